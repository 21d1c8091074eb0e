/*
 * Implements the remote home's no-argument create() for a stateless session bean. The bean object
 * itself comes from the base class's __create. This class wraps that call in response-time
 * measurement, enter/exit/exception trace records and create logging, with
 * __preinvoke/__postinvoke around the creation. It then maps any failure onto the exception types
 * the home interface declares.
 */
package Wrappers;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.SLSessionHomeBase;
import com.elbelio.software.ejb.prf.CprfTime;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public final class SFOServerSLSBProxyEJB_b63c971b_RemoteHomeImpl extends SLSessionHomeBase implements com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome  {



  public SFOServerSLSBProxyEJB_b63c971b_RemoteHomeImpl(EJBContainer ejbContainer)
  {
    super(ejbContainer);
  }


  /**
   * Steps run in this order: start the timer, write the enter trace, log, unset the bind policy
   * when the call is not a remote invocation, preinvoke, create, postinvoke, log the post-create,
   * then write the exit trace. A failure at any step jumps to the catch block.
   */
  public final com.elbelio.software.was.sfo.server.SFOServerSLSBProxy create() throws RemoteException, CreateException
  {
    J2EEContext context = null;
    Throwable postException = null;
    com.elbelio.software.was.sfo.server.SFOServerSLSBProxy __ejb_object=null;

    long __pt = __responseTimeStart();
    CprfTime __ptw = __putEnterPrfTrace(
      (short) -31743, 0,
      "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB",
      "create(0)"
 );
    __logCreate();

    try 
    {
      // Uncheck bind policy
      if(!__isRemoteInv()) {
        __unsetBindPolicy();
      }

      context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_HOME,
                       /* methodIndex in home */ 0
        );
      __ejb_object = (com.elbelio.software.was.sfo.server.SFOServerSLSBProxy) __create();
      postException = __postinvoke(context);
      // A throwable returned by __postinvoke is thrown into the catch block. Because postException
      // is already set by then, the catch block does not call __postinvoke a second time.
      if (null != postException) throw postException;
      __logPostCreate(__ejb_object);
      __putExitPrfTrace(
        (short) -31742, 0,
        "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB",
        "create(0)", __ptw
 );

      return __ejb_object;
    }
    catch( Throwable t )
    {
      __logThrowable(t);
      __logCreateThrowable(t);
      // __postinvoke runs in the catch block only if __preinvoke produced a context and postinvoke
      // has not yet run. The caught throwable is stored on the context first, and whatever
      // __postinvoke returns becomes the throwable handled below.
      if (null != context)
      {
        if (null == postException)
        {
          context.exception = t;
          t = __postinvoke(context);
        }
      }
      __putExceptionPrfTrace(
          (short) -31742, 0,
        "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB",
        "create(0)", __ptw, t);
      __forRemote(t);
      // RemoteException and CreateException are rethrown unchanged. Any other throwable goes to
      // __throwUncheckedApplicationException; if that returns, the throwable is wrapped in a
      // RemoteException that names its class.
      if( t instanceof RemoteException ) throw (RemoteException)t;
      if( t instanceof CreateException ) throw (CreateException)t;
      __throwUncheckedApplicationException(t);
      throw new RemoteException("Unexpected exception \"" + t.getClass().getName()
        +"\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome.create()\"", t);

    }
    finally
    {
      // This runs on success and on failure alike, closing the measurement with the same interface
      // type and method index 0 that __preinvoke used.
      __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_HOME, /* methodIndex in home */ 0, __pt);
    }
  }

}
