/*
 * Concrete servant that implements each operation by delegating to an InvocationTarget. Inherited
 * operations go through the static helpers of SFOApplicationSFSBProxyPOAInvokeHandler and
 * EJBObjectPOAInvokeHandler. getSFOServerInfo is invoked reflectively through a Method cached in
 * _MethodPtrs. The target is set in the constructor and can be swapped through
 * target(InvocationTarget), and later calls use the new one.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Servant that forwards every call to an InvocationTarget.
public class SFOApplicationSFSBProxyExPOAInvokeHandler
	extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyExPOA
{
	
	private InvocationTarget _target;
	
	/**
	 * This is filled once during class initialisation. Index 0 is the interface's
	 * getSFOServerInfo(J2EEServerInfo), which the static getSFOServerInfo uses.
	 */
	private static Method _MethodPtrs[];
	static 
	{
		initMethodPointers();
	}
	private static void initMethodPointers() 
	{
		try 
		{
			_MethodPtrs = new Method[] { com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.class.getDeclaredMethod("getSFOServerInfo", new Class[] { com.elbelio.software.was.sfo.core.J2EEServerInfo.class }) };
		} 
		catch ( Exception ex ) 
		{
			// A failed lookup becomes an Error that carries only the message, so class
			// initialisation fails and no instance can be created.
			throw new java.lang.Error(ex.getMessage());
		}
		}
	

		public SFOApplicationSFSBProxyExPOAInvokeHandler(InvocationTarget target) 
		{
			_target = target;
		}


    public InvocationTarget target()
    {
        return _target;
    }

    public void target(InvocationTarget target) 
	{ 
		_target = target; 
	}

		/**
		 * The arguments are packed into an array in declared order and passed with the cached
		 * Method to the given target. A RemoteException thrown by the target method is rethrown;
		 * any other exception becomes CORBA UNKNOWN carrying only its message. Exceptions other
		 * than InvocationTargetException propagate unchanged.
		 */
		public static com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(
			InvocationTarget _target
			
			, com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo

			
			) 
			throws java.rmi.RemoteException 
		{


		java.lang.Object[] _in = new java.lang.Object[] {
		serverInfo, }; 

		try {
			return (com.elbelio.software.was.sfo.core.SFOServerInfo) _target.invoke(_MethodPtrs[0], _in);
		}
		catch (InvocationTargetException ex) 
		{
			Throwable thrown = ex.getTargetException(); // get real thrown exception
			if (thrown instanceof java.rmi.RemoteException) 
			{ 
				throw (java.rmi.RemoteException) thrown; 
			}
			else 
			{
				throw new org.omg.CORBA.UNKNOWN(thrown.getMessage());
			}
		}
	}



	/**
	 * Each inherited operation passes the current _target to the shared static helper of its
	 * interface.
	 */
	public void alive()
		throws java.rmi.RemoteException 
	{
		SFOApplicationSFSBProxyPOAInvokeHandler.alive(_target); 

	}


	public void stop()
		throws java.rmi.RemoteException 
	{
		SFOApplicationSFSBProxyPOAInvokeHandler.stop(_target); 

	}


	public com.elbelio.software.was.sfo.server.SFOServerSLSBProxy start(com.elbelio.software.was.sfo.core.SFOApplicationInfo applicationInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
		throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.SFOServerNegotiateException 
	{
		return SFOApplicationSFSBProxyPOAInvokeHandler.start(_target, applicationInfo, serverInfo); 

	}


	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException 
	{
		return EJBObjectPOAInvokeHandler.getHandle(_target); 

	}


	public javax.ejb.EJBHome getEJBHome()
		throws java.rmi.RemoteException 
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(_target); 

	}


	public java.lang.Object getPrimaryKey()
		throws java.rmi.RemoteException 
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target); 

	}


	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException 
	{
		EJBObjectPOAInvokeHandler.remove(_target); 

	}


	public boolean isIdentical(javax.ejb.EJBObject ejbObject)
		throws java.rmi.RemoteException 
	{
		return EJBObjectPOAInvokeHandler.isIdentical(_target, ejbObject); 

	}

	// Operations specific to SFOApplicationSFSBProxyEx
	
	

	public com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
		throws java.rmi.RemoteException 
	{
		// The instance form supplies this servant's current target to the static form.
		return getSFOServerInfo(_target, serverInfo);
	}
	
}
