// Stand-in for the ORB's EJBHome invoke handler (not served by any registry): the EJBHome
// operations of the project's home POAInvokeHandlers, each forwarded through their
// InvocationTarget.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public abstract class EJBHomePOAInvokeHandler {

  /**
   * 0 getEJBMetaData, 1 getHomeHandle, 2 remove(Object), 3 remove(Handle).
   */
  private static Method[] _MethodPtrs;

  static
  {
    try
    {
      _MethodPtrs = new Method[] {
        EJBHome.class.getDeclaredMethod("getEJBMetaData"),
        EJBHome.class.getDeclaredMethod("getHomeHandle"),
        EJBHome.class.getDeclaredMethod("remove", Object.class),
        EJBHome.class.getDeclaredMethod("remove", Handle.class) };
    }
    catch (Exception e)
    {
      throw new Error(e.getMessage());
    }
  }

  public static EJBMetaData getEJBMetaData(InvocationTarget target) throws RemoteException
  {
    try
    {
      return (EJBMetaData) invoke(target, 0, new Object[0]);
    }
    catch (RemoveException e)
    {
      throw new UNKNOWN(e.getMessage());
    }
  }

  public static HomeHandle getHomeHandle(InvocationTarget target) throws RemoteException
  {
    try
    {
      return (HomeHandle) invoke(target, 1, new Object[0]);
    }
    catch (RemoveException e)
    {
      throw new UNKNOWN(e.getMessage());
    }
  }

  public static void remove(InvocationTarget target, Object primaryKey) throws RemoteException, RemoveException
  {
    invoke(target, 2, new Object[] { primaryKey });
  }

  public static void remove(InvocationTarget target, Handle handle) throws RemoteException, RemoveException
  {
    invoke(target, 3, new Object[] { handle });
  }

  /**
   * RemoveException and RemoteException from the target are rethrown as they are; anything else
   * becomes UNKNOWN.
   */
  private static Object invoke(InvocationTarget target, int method, Object[] args) throws RemoteException, RemoveException
  {
    try
    {
      return target.invoke(_MethodPtrs[method], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (cause instanceof RemoveException)
        throw (RemoveException) cause;
      if (cause instanceof RemoteException)
        throw (RemoteException) cause;
      throw new UNKNOWN(cause.getMessage());
    }
  }
}
