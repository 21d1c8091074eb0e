/*
 * Dispatches incoming requests on a POA servant for a remote object. Its own operations are alive,
 * stop and start, and it also takes the standard EJB object operations. The ORB calls the instance
 * _invoke with an operation name. The static _methods table maps that name to a pair: the first
 * element picks the handler (0 for this class's static _invoke, 1 for the EJB object dispatcher),
 * and the second is the command index that handler switches on. Subclasses supply the operation
 * bodies, and every reply is built through the ResponseHandler.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SFOApplicationSFSBProxyPOA extends Servant implements InvokeHandler, SFOApplicationSFSBProxyOperations
{
  /**
   * Returns a typed reference to this servant, narrowed with the checked form of the helper.
   */
  public SFOApplicationSFSBProxy _this()
  {
    return SFOApplicationSFSBProxyHelper.narrow(super._this_object());
  }
  
  public SFOApplicationSFSBProxy _this(org.omg.CORBA.ORB orb)
  {
    return SFOApplicationSFSBProxyHelper.narrow(super._this_object(orb));
  }
  
  // Methods
  
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }
  
  /**
   * Repository ids reported for every object id. The most derived interface comes first, then the
   * inherited EJB object interface.
   */
  private static String[] __ids = {
    "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  
  /**
   * Name to {handler, command} map, filled once by the static block and only read afterwards.
   */
  private static Dictionary _methods = new Hashtable();
  
  static
  {
    _methods.put("alive", new int[] { 0, 0 });
    _methods.put("stop", new int[] { 0, 1 });
    _methods.put("start", new int[] { 0, 2 });
    _methods.put("_get_handle", new int[] { 1, 0 });
    _methods.put("_get_EJBHome", new int[] { 1, 1 });
    _methods.put("_get_primaryKey", new int[] { 1, 2 });
    _methods.put("remove", new int[] { 1, 3 });
    _methods.put("isIdentical", new int[] { 1, 4 });
  }
  
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // Unknown names give null here and end in BAD_OPERATION. For example, "isIdentical" yields {1,
    // 4}, so the EJB object dispatcher runs its command 4.
    int[] methodPtr = (int[])_methods.get(method);
    
    if (methodPtr == null)
      throw new BAD_OPERATION();
    
    switch (methodPtr[0])
    {
      case 0:
        return _invoke(this, methodPtr[1], input, handler);
        
      case 1:
        return EJBObjectPOA._invoke(this, methodPtr[1], input, handler);
    }
    // Reached only if a table entry had a first element other than 0 or 1.
    throw new BAD_OPERATION();
  }
  
  /**
   * Static so it works with any Operations implementation. It decodes the arguments for the
   * command, calls the servant and writes the normal or exception reply.
   */
  public static OutputStream _invoke(SFOApplicationSFSBProxyOperations servant, int command, InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    
    try
    {
      switch (command)
      {
        case 0:
          servant.alive();
          out = handler.createReply();
          break;
          
        case 1:
          servant.stop();
          out = handler.createReply();
          break;
        
        case 2:
          try
          {
            // Arguments must be read in the order the caller wrote them: application info first,
            // then server info.
            SFOApplicationInfo applicationInfo = (SFOApplicationInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(com.elbelio.software.was.sfo.core.SFOApplicationInfo.class);
            J2EEServerInfo serverInfo = (J2EEServerInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(com.elbelio.software.was.sfo.core.J2EEServerInfo.class);
            SFOServerSLSBProxy result = servant.start(applicationInfo, serverInfo);
            
            out = handler.createReply();
            out.write_Object((org.omg.CORBA.Object)result);
          }
          catch (RemoteException e1)
          {
            // RemoteException is not a SystemException, so the outer Throwable catch wraps it in
            // UnknownException.
            throw e1;
          }
          catch (SFOServerNegotiateException e2)
          {
            // The reply carries the exception's repository id string before the value itself, and
            // the caller reads them in that order.
            out = handler.createExceptionReply();
            out.write_string("IDL:com/elbelio/software/was/sfo/core/SFOServerNegotiateEx:1.0");
            
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e2);
          }
          break;
        
        default:
          // BAD_OPERATION is a SystemException, so the outer catch passes it on unchanged.
          throw new BAD_OPERATION();
      }
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      // Any other failure, including a RemoteException from the servant, reaches the caller as
      // UnknownException.
      throw new UnknownException(e);
    }
    
    return out;
  }
}
