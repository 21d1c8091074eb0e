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
    return (Handle) invoke(target, _MethodPtrs[0], new Object[0], RemoteException.class);
  }

  public static EJBHome getEJBHome(InvocationTarget target) throws RemoteException
  {
    return (EJBHome) invoke(target, _MethodPtrs[1], new Object[0], RemoteException.class);
  }

  public static Object getPrimaryKey(InvocationTarget target) throws RemoteException
  {
    return invoke(target, _MethodPtrs[2], new Object[0], RemoteException.class);
  }

  public static void remove(InvocationTarget target) throws RemoteException, RemoveException
  {
    invoke(target, _MethodPtrs[3], new Object[0], RemoveException.class);
  }

  public static boolean isIdentical(InvocationTarget target, EJBObject ejbObject) throws RemoteException
  {
    return (Boolean) invoke(target, _MethodPtrs[4], new Object[] { ejbObject }, RemoteException.class);
  }

  /**
   * Calls the method through the target. A cause of the declared type or a RemoteException is
   * rethrown as it is; anything else becomes UNKNOWN. Shared with EJBHomePOAInvokeHandler.
   */
  static <X extends Exception> Object invoke(InvocationTarget target, Method method, Object[] args, Class<X> declared)
    throws RemoteException, X
  {
    try
    {
      return target.invoke(method, args);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (declared.isInstance(cause))
        throw declared.cast(cause);
      if (cause instanceof RemoteException)
        throw (RemoteException) cause;
      throw new UNKNOWN(cause.getMessage());
    }
  }
}
