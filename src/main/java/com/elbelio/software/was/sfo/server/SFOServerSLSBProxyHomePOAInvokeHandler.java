/*
 * Server-side dispatch for the home of SFOServerSLSBProxy, where every home operation is passed on
 * to the InvocationTarget held in _target. Metadata, the home handle and both remove forms go to
 * static helpers of EJBHomePOAInvokeHandler. create instead invokes a Method that is looked up
 * once at class load, and unwraps the exception the target raised.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class SFOServerSLSBProxyHomePOAInvokeHandler extends SFOServerSLSBProxyHomePOA
{
	private InvocationTarget _target;

	public SFOServerSLSBProxyHomePOAInvokeHandler(InvocationTarget targetImpl)
	{
		_target = targetImpl;
	}

	public InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Replacing the target redirects every later call, including create, because each method reads
	 * _target at call time.
	 */
	public void target(InvocationTarget target)
	{
		_target = target;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException
	{
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public HomeHandle getHomeHandle()
			throws RemoteException
	{
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(Object o) throws RemoteException, RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, o);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException
	{
		EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	public SFOServerSLSBProxy create()
			throws RemoteException, CreateException
	{
		return create(_target);
	}

	private static Method[] _MethodPtrs;

	static
	{
		initMethodPointers();
	}

	private static void initMethodPointers()
	{
		try
		{
			// Index 0 is the only entry; if the lookup fails, the Error below aborts class
			// initialization.
			_MethodPtrs = new Method[] { SFOServerSLSBProxyHome.class.getDeclaredMethod("create") };
		}
		catch (Exception e)
		{
			throw new Error(e.getMessage());
		}
	}

	public static SFOServerSLSBProxy create(InvocationTarget target)
			throws RemoteException, CreateException
	{
		Object[] _arguments = new Object[0];
		try
		{
			return (SFOServerSLSBProxy) target.invoke(_MethodPtrs[0],
					_arguments);
		}
		catch (InvocationTargetException ite)
		{
			// Checked CreateException and RemoteException are rethrown as they are; anything else
			// becomes a CORBA UNKNOWN carrying only the message.
			Throwable _ex = ite.getTargetException();
			if (_ex instanceof CreateException)
			{
				throw (CreateException) _ex;
			}
			if (_ex instanceof RemoteException)
			{
				throw (RemoteException) _ex;
			}
			throw new UNKNOWN(_ex.getMessage());
		}
	}
}
