// Stand-in for the ORB's EJBHome invoke handler (not served by any registry): the EJBHome
// operations of the project's home POAInvokeHandlers, each forwarded through their
// InvocationTarget.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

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
    return (EJBMetaData) EJBObjectPOAInvokeHandler.invoke(target, _MethodPtrs[0], new Object[0], RemoteException.class);
  }

  public static HomeHandle getHomeHandle(InvocationTarget target) throws RemoteException
  {
    return (HomeHandle) EJBObjectPOAInvokeHandler.invoke(target, _MethodPtrs[1], new Object[0], RemoteException.class);
  }

  public static void remove(InvocationTarget target, Object primaryKey) throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.invoke(target, _MethodPtrs[2], new Object[] { primaryKey }, RemoveException.class);
  }

  public static void remove(InvocationTarget target, Handle handle) throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.invoke(target, _MethodPtrs[3], new Object[] { handle }, RemoveException.class);
  }
}
