/*
 * Routes each SFOServerSLSBProxy business operation to an InvocationTarget by reflection. Seven
 * Method objects are resolved once when the class loads. Each static business method boxes its
 * arguments into an Object array and invokes the target with the matching Method. It then unwraps
 * any InvocationTargetException, so the declared checked exceptions reach the caller unchanged and
 * anything else becomes a CORBA UNKNOWN. Instance methods pass the held target to those static
 * methods, and the EJBObject methods pass the same target to EJBObjectPOAInvokeHandler helpers.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

public class SFOServerSLSBProxyPOAInvokeHandler extends SFOServerSLSBProxyPOA {
	/**
	 * Receiver of every reflective call made by the instance methods. It is read at call time, so
	 * a later call to target(InvocationTarget) changes where subsequent calls go.
	 */
	private InvocationTarget _target;

	/**
	 * Indexed by position: 0 createAndLockGSession, 1 lockGSession, 2 unlockAndInvalidateGSession,
	 * 3 createGSession, 4 unlockAndUpdateGSession, 5 getAndLockGSession, 6
	 * updateLastAccessedTimeLockedGSession. Each business method uses a hard-coded index, so
	 * reordering this array changes which operation is invoked.
	 */
	private static Method _MethodPtrs[];

	static {
		// Runs once during class initialisation, before any static or instance method can read the
		// table.
		initMethodPointers();
	}

	private static void initMethodPointers() {
		try {
			// getDeclaredMethod needs the exact parameter types, so Integer.TYPE stands for the
			// primitive int version; if a signature in SFOServerSLSBProxy changes, the lookup
			// throws.
			_MethodPtrs = new Method[] {
					SFOServerSLSBProxy.class.getDeclaredMethod(
							"createAndLockGSession", new Class[] {
									String.class, Integer.TYPE, String.class,
									String.class, byte[].class }),
					SFOServerSLSBProxy.class.getDeclaredMethod("lockGSession",
							new Class[] { String.class, Integer.TYPE,
									String.class, String.class }),
					SFOServerSLSBProxy.class.getDeclaredMethod(
							"unlockAndInvalidateGSession", new Class[] {
									String.class, Integer.TYPE, String.class,
									String.class }),
					SFOServerSLSBProxy.class.getDeclaredMethod("createGSession",
							new Class[] { String.class, Integer.TYPE,
									String.class, String.class,
									byte[].class }),
					SFOServerSLSBProxy.class.getDeclaredMethod(
							"unlockAndUpdateGSession", new Class[] {
									String.class, Integer.TYPE, String.class,
									String.class, byte[].class }),
					SFOServerSLSBProxy.class.getDeclaredMethod(
							"getAndLockGSession", new Class[] { String.class,
									Integer.TYPE, String.class, String.class }),
					SFOServerSLSBProxy.class.getDeclaredMethod(
							"updateLastAccessedTimeLockedGSession",
							new Class[] { String.class, Integer.TYPE,
									String.class, String.class }), };
		} catch (Exception e) {
			// A failed lookup becomes an Error, which aborts class initialisation, so the whole
			// class becomes unusable instead of failing call by call.
			throw new Error(e.getMessage());
		}
	}

	// Constructor
	public SFOServerSLSBProxyPOAInvokeHandler(InvocationTarget target) {
		_target = target;
	}

	// Getter and Setter
	public InvocationTarget target() {
		return _target;
	}

	public void target(InvocationTarget target) {
		_target = target;
	}

	// Business methods
	public static void createAndLockGSession(InvocationTarget target,
			String key, int version, String lockId, String extendedId, byte[] data)
			throws RemoteException, OutOfMaxGSessionsException,
			InternalSFOServerException {
		// Arguments follow the interface parameter order, and version is boxed because reflective
		// invocation takes only objects; for example, version 3 becomes Integer 3 at index 1.
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId, data };

		try {
			// Index 0 is createAndLockGSession; its void result is ignored.
			target.invoke(_MethodPtrs[0], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			// The exception thrown by the target operation itself sits inside the
			// InvocationTargetException wrapper.
			Throwable cause = uex.getTargetException();

			// Each declared checked exception is rethrown as itself, tested in this order with the
			// first match winning. Any other cause, unchecked ones included, becomes a CORBA
			// UNKNOWN that keeps only the message.
			if (cause instanceof OutOfMaxGSessionsException)
				throw ((OutOfMaxGSessionsException) cause);
			else if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static byte[] lockGSession(InvocationTarget target, String key,
			int version, String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, LockTimeoutException,

			GSessionIdNotFoundException, InvalidatedException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId };

		try {
			// The result is cast to byte[], so a null result passes through as null and a result
			// of another type fails with ClassCastException.
			return (byte[]) target.invoke(_MethodPtrs[1], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			// Same unwrapping as createAndLockGSession, with LockTimeoutException,
			// GSessionIdNotFoundException and InvalidatedException also passed through.
			if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof LockTimeoutException)
				throw ((LockTimeoutException) cause);
			else if (cause instanceof GSessionIdNotFoundException)
				throw ((GSessionIdNotFoundException) cause);
			else if (cause instanceof InvalidatedException)
				throw ((InvalidatedException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static void unlockAndInvalidateGSession(InvocationTarget target,
			String key, int version, String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, GSessionIdNotFoundException,
			InvalidatedException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId };

		try {
			// Index 2 is unlockAndInvalidateGSession.
			target.invoke(_MethodPtrs[2], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof GSessionIdNotFoundException)
				throw ((GSessionIdNotFoundException) cause);
			else if (cause instanceof InvalidatedException)
				throw ((InvalidatedException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static void createGSession(InvocationTarget target, String key,
			int version, String lockId, String extendedId, byte data[]) throws RemoteException,
			OutOfMaxGSessionsException, InternalSFOServerException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId, data };

		try {
			// Index 3 takes the same arguments as index 0 but names a different operation, so the
			// two indexes must not be swapped.
			target.invoke(_MethodPtrs[3], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			if (cause instanceof OutOfMaxGSessionsException)
				throw ((OutOfMaxGSessionsException) cause);
			else if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static void unlockAndUpdateGSession(InvocationTarget target,
			String key, int version, String lockId, String extendedId, byte[] data)
			throws RemoteException, InternalSFOServerException,
			GSessionIdNotFoundException, InvalidatedException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId, data };

		try {
			// Index 4 is unlockAndUpdateGSession; data goes last, matching its declared parameter
			// list.
			target.invoke(_MethodPtrs[4], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof GSessionIdNotFoundException)
				throw ((GSessionIdNotFoundException) cause);
			else if (cause instanceof InvalidatedException)
				throw ((InvalidatedException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static byte[] getAndLockGSession(InvocationTarget target, String key,
			int version, String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, LockTimeoutException,
			GSessionIdNotFoundException, InvalidatedException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId };

		try {
			// Index 5; unwrapped like lockGSession, with the same declared exceptions.
			return (byte[]) target.invoke(_MethodPtrs[5], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof LockTimeoutException)
				throw ((LockTimeoutException) cause);
			else if (cause instanceof GSessionIdNotFoundException)
				throw ((GSessionIdNotFoundException) cause);
			else if (cause instanceof InvalidatedException)
				throw ((InvalidatedException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	public static void updateLastAccessedTimeLockedGSession(
			InvocationTarget target, String key, int version, String lockId, String extendedId)
			throws RemoteException, InternalSFOServerException,
			GSessionIdNotFoundException, InvalidatedException {
		Object _ARG[] = new Object[] { key, new Integer(version), lockId, extendedId };

		try {
			// Index 6 takes no data array, only the four identifying arguments.
			target.invoke(_MethodPtrs[6], _ARG);
		} catch (java.lang.reflect.InvocationTargetException uex) {
			Throwable cause = uex.getTargetException();

			if (cause instanceof InternalSFOServerException)
				throw ((InternalSFOServerException) cause);
			else if (cause instanceof GSessionIdNotFoundException)
				throw ((GSessionIdNotFoundException) cause);
			else if (cause instanceof InvalidatedException)
				throw ((InvalidatedException) cause);
			else if (cause instanceof RemoteException)
				throw ((RemoteException) cause);
			else
				throw new UNKNOWN(cause.getMessage());
		}
	}

	// Remote methods
	public javax.ejb.Handle getHandle() throws RemoteException {
		// The EJBObject operations are not in the reflective table; shared helpers handle them,
		// given the same target.
		return EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public javax.ejb.EJBHome getEJBHome() throws RemoteException {
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public java.lang.Object getPrimaryKey() throws RemoteException {
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public void remove() throws RemoteException, javax.ejb.RemoveException {
		EJBObjectPOAInvokeHandler.remove(_target);
	}

	public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws RemoteException {
		return EJBObjectPOAInvokeHandler.isIdentical(_target, ejbObject);
	}

	// Business methods
	public void createAndLockGSession(String key, int version, String lockId, String extendedId,
			byte[] data) throws RemoteException, OutOfMaxGSessionsException,
			InternalSFOServerException {
		// Each business instance method forwards to its static form with the current target, so
		// invocation and exception mapping live only in the static methods.
		createAndLockGSession(_target, key, version, lockId, extendedId, data);
	}

	public byte[] lockGSession(String key, int version, String lockId, String extendedId)
			throws RemoteException, InternalSFOServerException,
			LockTimeoutException, GSessionIdNotFoundException,
			InvalidatedException {
		// Returns the byte array from the static lockGSession unchanged.
		return lockGSession(_target, key, version, lockId, extendedId);
	}

	public void unlockAndInvalidateGSession(String key, int version, String lockId,
			String extendedId) throws RemoteException, InternalSFOServerException,
			GSessionIdNotFoundException, InvalidatedException {
		unlockAndInvalidateGSession(_target, key, version, lockId, extendedId);
	}

	public void createGSession(String key, int version, String lockId, String extendedId,
			byte data[]) throws RemoteException, OutOfMaxGSessionsException,
			InternalSFOServerException {
		createGSession(_target, key, version, lockId, extendedId, data);
	}

	public void unlockAndUpdateGSession(String key, int version, String lockId,
			String extendedId, byte[] data) throws RemoteException,
			InternalSFOServerException, GSessionIdNotFoundException,
			InvalidatedException {
		unlockAndUpdateGSession(_target, key, version, lockId, extendedId, data);
	}

	public byte[] getAndLockGSession(String key, int version, String lockId, String extendedId)
			throws RemoteException, InternalSFOServerException,
			LockTimeoutException, GSessionIdNotFoundException,
			InvalidatedException {
		return getAndLockGSession(_target, key, version, lockId, extendedId);
	}

	public void updateLastAccessedTimeLockedGSession(String key, int version,
			String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, GSessionIdNotFoundException,
			InvalidatedException {
		updateLastAccessedTimeLockedGSession(_target, key, version, lockId, extendedId);
	}
}
