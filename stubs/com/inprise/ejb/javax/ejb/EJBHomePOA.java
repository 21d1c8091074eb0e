// Stand-in for the ORB's skeleton of javax.ejb.EJBHome (not served by any registry): the
// dispatcher that the project's home POAs hand the EJBHome operations to. Its wire format is the
// one org.omg.stub.javax.ejb._EJBHome_Stub writes and reads.
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class EJBHomePOA {

  /**
   * Method 0 _get_EJBMetaData, 1 _get_homeHandle, 2 remove__java_lang_Object,
   * 3 remove__javax_ejb_Handle.
   */
  public static OutputStream _invoke(EJBHomeOperations self, int method, InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    try
    {
      switch (method)
      {
        case 0:
        {
          java.io.Serializable result = (java.io.Serializable) self.getEJBMetaData();
          out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(result);
          break;
        }
        case 1:
        {
          Object result = self.getHomeHandle();
          out = handler.createReply();
          Util.writeAbstractObject(out, result);
          break;
        }
        case 2:
        case 3:
          try
          {
            if (method == 2)
              self.remove(Util.readAny(in));
            else
              self.remove((Handle) ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface());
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
