// Stand-in for the ORB's EJBObject invoke handler (not served by any registry): the EJBObject
// operations of the project's POAInvokeHandlers, each forwarded through their InvocationTarget.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public abstract class EJBObjectPOAInvokeHandler {

  /**
   * 0 getHandle, 1 getEJBHome, 2 getPrimaryKey, 3 remove, 4 isIdentical.
   */
  private static Method[] _MethodPtrs;

  static
  {
    try
    {
      _MethodPtrs = new Method[] {
        EJBObject.class.getDeclaredMethod("getHandle"),
        EJBObject.class.getDeclaredMethod("getEJBHome"),
        EJBObject.class.getDeclaredMethod("getPrimaryKey"),
        EJBObject.class.getDeclaredMethod("remove"),
        EJBObject.class.getDeclaredMethod("isIdentical", EJBObject.class) };
    }
    catch (Exception e)
    {
      throw new Error(e.getMessage());
    }
  }

  public static Handle getHandle(InvocationTarget target) throws RemoteException
  {
    return (Handle) invoke(target, 0, new Object[0]);
  }

  public static EJBHome getEJBHome(InvocationTarget target) throws RemoteException
  {
    return (EJBHome) invoke(target, 1, new Object[0]);
  }

  public static Object getPrimaryKey(InvocationTarget target) throws RemoteException
  {
    return invoke(target, 2, new Object[0]);
  }

  public static void remove(InvocationTarget target) throws RemoteException, RemoveException
  {
    try
    {
      target.invoke(_MethodPtrs[3], new Object[0]);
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

  public static boolean isIdentical(InvocationTarget target, EJBObject ejbObject) throws RemoteException
  {
    return (Boolean) invoke(target, 4, new Object[] { ejbObject });
  }

  /**
   * A RemoteException from the target is rethrown as is; anything else becomes UNKNOWN.
   */
  private static Object invoke(InvocationTarget target, int method, Object[] args) throws RemoteException
  {
    try
    {
      return target.invoke(_MethodPtrs[method], args);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (cause instanceof RemoteException)
        throw (RemoteException) cause;
      throw new UNKNOWN(cause.getMessage());
    }
  }
}
