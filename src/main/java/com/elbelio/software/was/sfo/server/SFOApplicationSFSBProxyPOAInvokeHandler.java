/*
 * Implements the alive, stop, start and EJB object operations of the POA base by forwarding each
 * call to an InvocationTarget; it runs no logic of its own. Reflected Method objects for alive,
 * stop and start are looked up once at class load and kept in _MethodPtrs at indices 0, 1 and 2.
 * The static helpers hand the matching Method and the boxed arguments to the target, then unwrap
 * any InvocationTargetException. Instance methods pass the current _target, which
 * target(InvocationTarget) can replace. EJB object operations go to the shared EJB handler helpers
 * with that same target.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class SFOApplicationSFSBProxyPOAInvokeHandler extends SFOApplicationSFSBProxyPOA
{
  private InvocationTarget _target;
  /**
   * Index 0 is alive, 1 stop and 2 start. The static helpers depend on these positions, which
   * match the command numbers in the POA dispatch table.
   */
  private static Method[] _MethodPtrs = null;
  
  static
  {
    initMethodPointers();
  }
  
  private static void initMethodPointers()
  {
    try
    {
      // If any lookup fails, the Error thrown below aborts class initialization, so no instance
      // ever runs with a partly filled array.
      _MethodPtrs = new Method[3];
      
      Class[] _params = new Class[0];
      _MethodPtrs[0] = SFOApplicationSFSBProxy.class.getDeclaredMethod("alive", _params);
      _MethodPtrs[1] = SFOApplicationSFSBProxy.class.getDeclaredMethod("stop", _params);
      
      _params = new Class[] { com.elbelio.software.was.sfo.core.SFOApplicationInfo.class, com.elbelio.software.was.sfo.core.J2EEServerInfo.class };
      // These parameter types must match the declared start signature exactly, or
      // getDeclaredMethod throws NoSuchMethodException.
      _MethodPtrs[2] = SFOApplicationSFSBProxy.class.getDeclaredMethod("start", _params);
    }
    catch (Exception e)
    {
      throw new Error(e.getMessage());
    }
  }
  
  // Constructors
  
  public SFOApplicationSFSBProxyPOAInvokeHandler(InvocationTarget target)
  {
    // The target can be swapped later through target(InvocationTarget). Each call uses whichever
    // target is current when it runs.
    _target = target;
  }
  
  // Methods
  
  public InvocationTarget target()
  {
    return _target;
  }
  
  public void target(InvocationTarget target)
  {
    _target = target;
  }
  
  public static void alive(InvocationTarget target)
    throws RemoteException
  {
    Object[] _params = new Object[0];
    
    try
    {
      target.invoke(_MethodPtrs[0], _params);
    }
    catch (InvocationTargetException e)
    {
      // Only a RemoteException passes through unchanged, since that is the only checked exception
      // alive declares. Any other cause becomes a CORBA UNKNOWN that keeps only the cause's
      // message.
      Throwable _cause = e.getTargetException();
      if (_cause instanceof RemoteException) {
        throw ((RemoteException)_cause);
      }
      throw new UNKNOWN(_cause.getMessage());
    }
  }
  
  public static void stop(InvocationTarget target)
    throws RemoteException
  {
    Object[] _params = new Object[0];
    
    try
    {
      target.invoke(_MethodPtrs[1], _params);
    }
    catch (InvocationTargetException e)
    {
      Throwable _cause = e.getTargetException();
      if (_cause instanceof RemoteException) {
        throw ((RemoteException)_cause);
      }
      throw new UNKNOWN(_cause.getMessage());
    }
  }
  
  public static SFOServerSLSBProxy start(InvocationTarget target, SFOApplicationInfo applicationInfo, J2EEServerInfo serverInfo)
    throws RemoteException, SFOServerNegotiateException
  {
    Object[] _params = new Object[2];
    _params[0] = applicationInfo;
    _params[1] = serverInfo;
    
    try
    {
      // The target's result is cast here, so a result of any other type raises ClassCastException.
      return (SFOServerSLSBProxy)target.invoke(_MethodPtrs[2], _params);
    }
    catch (InvocationTargetException e)
    {
      Throwable _cause = e.getTargetException();
      // The negotiate exception is tested first because start declares it. RemoteException comes
      // next, and anything else becomes UNKNOWN.
      if (_cause instanceof SFOServerNegotiateException) {
        throw ((SFOServerNegotiateException)_cause);
      }
      if (_cause instanceof RemoteException) {
        throw ((RemoteException)_cause);
      }
      throw new UNKNOWN(_cause.getMessage());
    }
  }
  
  public Handle getHandle()
    throws RemoteException
  {
    // Handle, home, key, remove and identity calls go to the EJB handler helpers with the same
    // target, so they act on the same invocation target as alive, stop and start.
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }
  
  public EJBHome getEJBHome()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }
  
  public Object getPrimaryKey()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }
  
  public void remove()
    throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.remove(_target);
  }
  
  public boolean isIdentical(EJBObject anEJBObject)
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.isIdentical(_target, anEJBObject);
  }
  
  public void alive()
    throws RemoteException
  {
    alive(_target);
  }
  
  public void stop()
    throws RemoteException
  {
    stop(_target);
  }
  
  public SFOServerSLSBProxy start(SFOApplicationInfo applicationInfo, J2EEServerInfo serverInfo)
    throws RemoteException, SFOServerNegotiateException
  {
    return start(_target, applicationInfo, serverInfo);
  }
}
