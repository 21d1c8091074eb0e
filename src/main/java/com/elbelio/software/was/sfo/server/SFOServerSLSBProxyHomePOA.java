/*
 * Dispatches incoming requests on a POA servant for the remote home of server proxies. The ORB
 * calls the instance _invoke with an operation name, and the static _methods table turns it into a
 * handler choice and a command index. Handler 0 is this class's static _invoke, which only knows
 * create. Handler 1 is the EJB home dispatcher, which serves the inherited metadata, handle and
 * remove operations. Subclasses implement create.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SFOServerSLSBProxyHomePOA
  extends Servant
  implements InvokeHandler, SFOServerSLSBProxyHomeOperations
{

  public SFOServerSLSBProxyHome _this()
  {
    return SFOServerSLSBProxyHomeHelper.narrow(super._this_object());
  }

  public SFOServerSLSBProxyHome _this(org.omg.CORBA.ORB orb)
  {
    return SFOServerSLSBProxyHomeHelper.narrow(super._this_object(orb));
  }

  // Methods

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static String[] __ids = {
    "RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Name to {handler, command} map, filled once in the static block and only read afterwards.
   */
  private static Dictionary _methods = new Hashtable();

  static
  {
    _methods.put("create", new int[] {0, 0});
    _methods.put("_get_EJBMetaData", new int[] {1, 0});
    _methods.put("_get_homeHandle", new int[] {1, 1});
    // The two remove overloads get distinct operation names by parameter type, mapped to EJB home
    // commands 2 and 3.
    _methods.put("remove__java_lang_Object", new int[] {1, 2});
    _methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
  }

  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // For example, "remove__javax_ejb_Handle" yields {1, 3}, so the EJB home dispatcher runs its
    // command 3. Unknown names give null and end in BAD_OPERATION.
    int[] methodPtr = (int []) _methods.get(method);

    if (methodPtr == null)
      throw new BAD_OPERATION();

    switch(methodPtr[0]) {
      case 0: //SFOServerSLSBProxyHomeOperations
        return _invoke(this, methodPtr[1], input, handler);
      case 1: //EJBHomeOperations
        return EJBHomePOA._invoke(this, methodPtr[1], input, handler);
    }
    // Reached only for a table entry whose first element is neither 0 nor 1.
    throw new BAD_OPERATION();
  }

  /**
   * Static so any Operations implementation can be served. It runs the command and builds the
   * normal or exception reply.
   */
  public static OutputStream _invoke(SFOServerSLSBProxyHomeOperations servant, int command, InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    try
      {
        switch(command)
          {
          case 0: //create
            try
              {
                SFOServerSLSBProxy result =  servant.create();
                out = handler.createReply();
                out.write_Object((org.omg.CORBA.Object) result);
              }
            catch (RemoteException e1)
              {
                // A RemoteException is not a SystemException, so the outer Throwable catch turns
                // it into UnknownException.
                throw e1;
              }
            catch (CreateException e2)
              {
                // The repository id string is written before the exception value, the order in
                // which the caller reads them.
                out = handler.createExceptionReply();
                out.write_string("IDL:javax/ejb/CreateEx:1.0");
                ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e2);
              }
            break;
          default:
            // BAD_OPERATION is a SystemException and leaves through the outer catch unchanged.
            throw new BAD_OPERATION();
          }
      }
    catch (SystemException e)
      {
        throw e;
      }
    catch (Throwable e)
      {
        // Every other failure reaches the caller as UnknownException.
        throw new UnknownException(e);
      }

    return out;
  }
}
