/*
 * Wraps a stateless session bean for remote callers, forwarding seven session-storage calls to the
 * bean instance that __preinvoke places in the J2EEContext, cast to SFOServerSLSBProxyEJB. Every
 * business method follows one sequence: start response timing and an entry trace, call
 * __preinvoke, pass each argument through __valueOf, invoke the bean, pass any byte[] result
 * through __valueOf, then call __postinvoke and close timing and traces. Failures go to a single
 * catch block. It hands the throwable to __postinvoke at most once, writes exception traces, and
 * rethrows it as a declared checked type or RemoteException, or passes it to
 * __throwUncheckedApplicationException. Anything still left after that is wrapped in a
 * RemoteException. The integer constants at the end identify each wrapper to the logging, timing
 * and interceptor calls.
 */
package Wrappers;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.SLSessionObjectBase;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;
import com.elbelio.software.was.sfo.server.SFOServerSLSBProxy;
import com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.rmi.CORBA.Stub;

/**
 * The class is final and keeps no instance fields; all per-call state lives in method locals and
 * in the J2EEContext returned by __preinvoke.
 */
public final class SFOServerSLSBProxyEJB_b63c971b_RemoteComponentImpl extends SLSessionObjectBase implements SFOServerSLSBProxy  {

	/**
	 * The container is the only construction input and goes straight to SLSessionObjectBase.
	 */
	public SFOServerSLSBProxyEJB_b63c971b_RemoteComponentImpl(final EJBContainer c) {
		super(c);
	}




	//
	// Business method : createAndLockGSession(String,int,String,String,byte[])
	//
	public final void createAndLockGSession(String key, int version, String lockId, String extendedId, byte[] data)
	throws OutOfMaxGSessionsException, InternalSFOServerException, RemoteException {

		// _context stays null until __preinvoke returns, and the catch block tests it, so a
		// failure before or inside __preinvoke never leads to a __postinvoke call.
		J2EEContext _context = null;
		// This holds what __postinvoke returned on the success path. When it is non-null it is
		// thrown, and the catch block sees it set and does not call __postinvoke a second time.
		Throwable _finException = null;
		// Response timing starts before the try so that the finally block can close it on every
		// exit path.
		long _respTime = __responseTimeStart();
		// _methTime stays 0 until just before the bean call, and the catch block passes whatever
		// it holds to __methodTimeEnd.
		long _methTime = 0;
		CprfTime _prfTrace = null;
		// This stays null unless __putEnterEjbPrfTrace ran, and the catch block checks it before
		// writing the EJB-level exception trace.
		CprfTime _prfEjbTrace = null;

		// The entry trace is written before the try, so it is recorded even when __preinvoke
		// fails. The exit or exception trace uses the same label, where the number in parentheses
		// is the argument count.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5);

		try {
			// __unsetBindPolicy runs only when __isRemoteInv reports false, and always before the
			// interceptor is entered.
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5);
			__logEjbMethod(_context); 
			// The EJB-level trace opens only after __preinvoke and __logEjbMethod succeed, nested
			// inside the outer trace started before the try.
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			((SFOServerSLSBProxyEJB)_context.ejb).createAndLockGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId),(byte[])__valueOf(_context,data));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5, _methTime);
			// Zeroing here means that if __postinvoke then yields an exception, the catch block
			// passes 0 to __methodTimeEnd rather than the start time that was already closed.
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			// __logPostMethod and the exit trace run only when __postinvoke returned null.
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)", _prfTrace);

		}
		catch (Throwable ex) {
			// This runs again with _methTime, which is 0 when the failure came before
			// __methodTimeStart or after the successful end call.
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5);
			// This runs only when a context exists and __postinvoke has not yet run. The throwable
			// is stored on the context, __postinvoke is called with it, and whatever it returns
			// replaces ex for the rest of the handling. When _finException is already set, the
			// throwable came from __postinvoke itself and is used as it is.
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createAndLockGSession(5)", _prfTrace, ex);
	        __forRemote(ex);
// The tests run in order, so a throwable matching a declared checked type leaves as that type, and
// RemoteException is tested after them.
if(ex instanceof OutOfMaxGSessionsException) {
	throw (OutOfMaxGSessionsException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 // A throwable that matched none of the tests above goes to __throwUncheckedApplicationException.
 // If that call returns, the throwable becomes the cause of a RemoteException whose message names
 // its class and the full interface signature.
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.createAndLockGSession(java.lang.String, int, java.lang.String, java.lang.String, byte[])\"", ex);
		}
		finally {
			// This runs on every exit, normal or thrown, and closes the response timing opened
			// before the try.
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEANDLOCKGSESSION_5, _respTime);

		}

	}

	//
	// Business method : createGSession(String,int,String,String,byte[])
	//
	public final void createGSession(String key, int version, String lockId, String extendedId, byte[] data)
	throws OutOfMaxGSessionsException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// The sequence is the same as in createAndLockGSession, differing only in method ID, trace
		// label and the bean method called; both declare the same three exception types.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			((SFOServerSLSBProxyEJB)_context.ejb).createGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId),(byte[])__valueOf(_context,data));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)", _prfTrace);

		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5);
			// This guard keeps __postinvoke from running twice for one invocation.
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "createGSession(5)", _prfTrace, ex);
	        __forRemote(ex);
// OutOfMaxGSessionsException and InternalSFOServerException are the checked types this method
// declares, and they are tested before RemoteException.
if(ex instanceof OutOfMaxGSessionsException) {
	throw (OutOfMaxGSessionsException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.createGSession(java.lang.String, int, java.lang.String, java.lang.String, byte[])\"", ex);
		}
		finally {
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_CREATEGSESSION_5, _respTime);

		}

	}

	//
	// Business method : getAndLockGSession(String,int,String,String)
	//
	public final byte[] getAndLockGSession(String key, int version, String lockId, String extendedId)
	throws LockTimeoutException, GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// Unlike the create wrappers, this one returns data. Its declared exceptions add
		// LockTimeoutException, GSessionIdNotFoundException and InvalidatedException.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			byte[] result = (byte[])__valueOf(_context,((SFOServerSLSBProxyEJB)_context.ejb).getAndLockGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId)));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)", _prfTrace);

			// result is returned only after __postinvoke reported no exception and the exit trace
			// was written; on any other path the catch block throws and the value is dropped.
			return result;
		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4);
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			// When __preinvoke itself failed, no EJB-level trace was opened, so only the outer
			// exception trace below is written.
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "getAndLockGSession(4)", _prfTrace, ex);
	        __forRemote(ex);
// Four checked types are tested before RemoteException, in the order the method declares them.
if(ex instanceof LockTimeoutException) {
	throw (LockTimeoutException)ex;
}
if(ex instanceof GSessionIdNotFoundException) {
	throw (GSessionIdNotFoundException)ex;
}
if(ex instanceof InvalidatedException) {
	throw (InvalidatedException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.getAndLockGSession(java.lang.String, int, java.lang.String, java.lang.String)\"", ex);
		}
		finally {
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_GETANDLOCKGSESSION_4, _respTime);

		}

	}

	//
	// Business method : lockGSession(String,int,String,String)
	//
	public final byte[] lockGSession(String key, int version, String lockId, String extendedId)
	throws LockTimeoutException, GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// The structure matches getAndLockGSession, including the copied byte[] result and the
		// same five declared exception types; only the ID, label and target bean method differ.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			byte[] result = (byte[])__valueOf(_context,((SFOServerSLSBProxyEJB)_context.ejb).lockGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId)));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)", _prfTrace);

			return result;
		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4);
			if (null != _context && null == _finException) {
				_context.exception = ex;
				// If __postinvoke returns a different throwable, that one is traced, mapped and
				// thrown instead of the bean's original.
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "lockGSession(4)", _prfTrace, ex);
	        __forRemote(ex);
if(ex instanceof LockTimeoutException) {
	throw (LockTimeoutException)ex;
}
if(ex instanceof GSessionIdNotFoundException) {
	throw (GSessionIdNotFoundException)ex;
}
if(ex instanceof InvalidatedException) {
	throw (InvalidatedException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			// The message names the interface SFOServerSLSBProxy and its full method signature,
			// while the traces above use the bean class name.
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.lockGSession(java.lang.String, int, java.lang.String, java.lang.String)\"", ex);
		}
		finally {
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_LOCKGSESSION_4, _respTime);

		}

	}

	//
	// Business method : unlockAndInvalidateGSession(String,int,String,String)
	//
	public final void unlockAndInvalidateGSession(String key, int version, String lockId, String extendedId)
	throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// This is a void wrapper with no data argument. Unlike the lock wrappers it does not
		// declare LockTimeoutException, and its mapping tests only GSessionIdNotFoundException,
		// InvalidatedException, InternalSFOServerException and RemoteException.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			((SFOServerSLSBProxyEJB)_context.ejb).unlockAndInvalidateGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)", _prfTrace);

		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4);
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndInvalidateGSession(4)", _prfTrace, ex);
	        // __forRemote receives the final throwable, which __postinvoke may already have
	        // replaced, before any of the type tests run.
	        __forRemote(ex);
if(ex instanceof GSessionIdNotFoundException) {
	throw (GSessionIdNotFoundException)ex;
}
if(ex instanceof InvalidatedException) {
	throw (InvalidatedException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.unlockAndInvalidateGSession(java.lang.String, int, java.lang.String, java.lang.String)\"", ex);
		}
		finally {
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDINVALIDATEGSESSION_4, _respTime);

		}

	}

	//
	// Business method : unlockAndUpdateGSession(String,int,String,String,byte[])
	//
	public final void unlockAndUpdateGSession(String key, int version, String lockId, String extendedId, byte[] data)
	throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// The shape matches unlockAndInvalidateGSession, with an extra byte[] data argument and
		// the same four declared exceptions.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			((SFOServerSLSBProxyEJB)_context.ejb).unlockAndUpdateGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId),(byte[])__valueOf(_context,data));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)", _prfTrace);

		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5);
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "unlockAndUpdateGSession(5)", _prfTrace, ex);
	        __forRemote(ex);
if(ex instanceof GSessionIdNotFoundException) {
	throw (GSessionIdNotFoundException)ex;
}
if(ex instanceof InvalidatedException) {
	throw (InvalidatedException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.unlockAndUpdateGSession(java.lang.String, int, java.lang.String, java.lang.String, byte[])\"", ex);
		}
		finally {
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UNLOCKANDUPDATEGSESSION_5, _respTime);

		}

	}

	//
	// Business method : updateLastAccessedTimeLockedGSession(String,int,String,String)
	//
	public final void updateLastAccessedTimeLockedGSession(String key, int version, String lockId, String extendedId)
	throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException, RemoteException {

		J2EEContext _context = null;
		Throwable _finException = null;
		long _respTime = __responseTimeStart();
		long _methTime = 0;
		CprfTime _prfTrace = null;
		CprfTime _prfEjbTrace = null;

		// This is a void wrapper with four arguments and the same declared exceptions as
		// unlockAndInvalidateGSession; it differs only in ID, label and the bean method called.
		_prfTrace = __putEnterPrfTrace((short) -31739, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)");
		__logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4);

		try {
			if (!__isRemoteInv()) {
				__unsetBindPolicy();
			}
			// Call interceptor.
			_context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4);
			__logEjbMethod(_context); 
			_prfEjbTrace = __putEnterEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)");
			_methTime = __methodTimeStart();
			// Invoke business method.
			((SFOServerSLSBProxyEJB)_context.ejb).updateLastAccessedTimeLockedGSession((java.lang.String)__valueOf(_context,key),(int)__valueOf(_context,version),(java.lang.String)__valueOf(_context,lockId),(java.lang.String)__valueOf(_context,extendedId));
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4, _methTime);
			_methTime = 0;
			__putExitEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)", _prfEjbTrace);
			__logPostEjbMethod(_context); 
			// Call interceptor.
		    _finException = this.__postinvoke(_context);
		    if (null != _finException) {
		        throw _finException;
		    }
			__logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4);
			__putExitPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)", _prfTrace);

		}
		catch (Throwable ex) {
			__methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4, _methTime);
			__logThrowable(ex);
			__logMethodThrowable(ex, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4);
			if (null != _context && null == _finException) {
				_context.exception = ex;
				ex = this.__postinvoke(_context);
			}
			if (_prfEjbTrace != null) {
				__putExceptionEjbPrfTrace("com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)", _prfEjbTrace, ex);
			}
			__putExceptionPrfTrace((short) -31738, 0, "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB", "updateLastAccessedTimeLockedGSession(4)", _prfTrace, ex);
	        __forRemote(ex);
if(ex instanceof GSessionIdNotFoundException) {
	throw (GSessionIdNotFoundException)ex;
}
if(ex instanceof InvalidatedException) {
	throw (InvalidatedException)ex;
}
if(ex instanceof InternalSFOServerException) {
	throw (InternalSFOServerException)ex;
}
if(ex instanceof RemoteException) {
	throw (RemoteException)ex;
}
 __throwUncheckedApplicationException(ex);
			throw new RemoteException("Unexpected exception \"" + ex.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.updateLastAccessedTimeLockedGSession(java.lang.String, int, java.lang.String, java.lang.String)\"", ex);
		}
		finally {
			// Response time is closed with this method's own ID even when the throwable leaves as
			// an unchecked exception.
			__responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4, _respTime);

		}

	}

	/**
	 * The argument comes back unchanged unless __values(context) is true. In that case null stays
	 * null, a CORBA Stub passes through as the same reference, and any other Serializable is
	 * deep-copied by writing it to an in-memory ObjectOutputStream and reading it back. A
	 * non-serializable object is returned as is. For example, Integer 3 comes back as an equal
	 * Integer 3, and a byte[] of length 10 comes back as a new array holding the same 10 bytes.
	 */
	public final Object __valueOf(J2EEContext context,Object value) {
		if (!this.__values(context)) {
			return value;
		}

		if (null == value) {
			return null;
		}

		// Stub is tested before Serializable, so a remote reference keeps its identity instead of
		// being copied.
		if (value instanceof Stub) {
			return value;
		}

		if (value instanceof Serializable) {
			ObjectOutputStream oos = null;
			ObjectInputStream ois = null;

			try {
				// serialize & deserialize to get a copy
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				oos = new ObjectOutputStream(new BufferedOutputStream(baos));
				oos.writeObject(value);
				// The flush pushes bytes held in the BufferedOutputStream into baos before
				// toByteArray; without it the captured bytes could be incomplete and readObject
				// would fail.
				oos.flush();
				ois = new ObjectInputStream(new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray())));
				return ois.readObject();
			}
			catch(Exception ex) {
				// Any serialization or class-loading failure surfaces as an unchecked
				// EJBException. Because every __valueOf call in the wrappers sits inside their
				// try, it reaches their catch block like a bean failure.
				throw new EJBException("Unexpected exception", ex);
			}
			finally {
				// Close failures are swallowed, so they cannot replace the copied result or the
				// EJBException already being thrown.
				if (null != ois) {
					try { ois.close(); }
					catch(IOException ioex) { /* ignored */ }
				}

				if (null != oos) {
					try { oos.close(); }
					catch(IOException ioex) { /* ignored */ }
				}
			}

		}

		// This is reached when copying is on but the value is neither null, a Stub nor
		// Serializable.
		return value;
	}

//
// Constant values of method IDs
//
	final static int METHODID_CREATEANDLOCKGSESSION_5 = 0;
	/**
	 * Each wrapper passes its own ID to every logging, timing and interceptor call. The values are
	 * not contiguous, so an ID cannot be found by counting the methods.
	 */
	final static int METHODID_CREATEGSESSION_5 = 1;
	final static int METHODID_GETANDLOCKGSESSION_4 = 2;
	final static int METHODID_LOCKGSESSION_4 = 7;
	final static int METHODID_UNLOCKANDINVALIDATEGSESSION_4 = 9;
	final static int METHODID_UNLOCKANDUPDATEGSESSION_5 = 10;
	final static int METHODID_UPDATELASTACCESSEDTIMELOCKEDGSESSION_4 = 11;
}
