// Stand-in for the ORB's skeleton of javax.ejb.EJBObject (not served by any registry): the
// dispatcher that the project's POAs hand the EJBObject operations to. Its wire format is the one
// org.omg.stub.javax.ejb._EJBObject_Stub writes and reads.
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class EJBObjectPOA {

  /**
   * Method 0 _get_handle, 1 _get_EJBHome, 2 _get_primaryKey, 3 remove, 4 isIdentical.
   */
  public static OutputStream _invoke(EJBObjectOperations self, int method, InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    try
    {
      switch (method)
      {
        case 0:
        {
          Object result = self.getHandle();
          out = handler.createReply();
          Util.writeAbstractObject(out, result);
          break;
        }
        case 1:
        {
          java.rmi.Remote result = self.getEJBHome();
          out = handler.createReply();
          Util.writeRemoteObject(out, result);
          break;
        }
        case 2:
        {
          Object result = self.getPrimaryKey();
          out = handler.createReply();
          Util.writeAny(out, result);
          break;
        }
        case 3:
          try
          {
            self.remove();
            out = handler.createReply();
          }
          catch (RemoteException e)
          {
            throw e;
          }
          catch (RemoveException e)
          {
            out = handler.createExceptionReply();
            out.write_string("IDL:javax/ejb/RemoveEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
          }
          break;
        case 4:
        {
          EJBObject other = (EJBObject) in.read_Object(EJBObject.class);
          boolean result = self.isIdentical(other);
          out = handler.createReply();
          out.write_boolean(result);
          break;
        }
        default:
          throw new BAD_OPERATION();
      }
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw new UnknownException(e);
    }
    return out;
  }
}
