/*
 * Forwards each call on the SFOServerSLSBProxy remote interface either over IIOP to a remote
 * server or directly to a servant in the same process, and hands back the result or the same
 * declared exception. Each method wraps its work in CprfProcessor trace calls and then loops. When
 * _is_local() is false, it marshals the arguments into a request, sends it, and unmarshals either
 * the reply or a user exception chosen by repository id. Otherwise it brackets a direct call with
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or a null servant restarts the
 * loop, which asks _is_local() again, and CORBA system and unknown exceptions are turned into
 * java.rmi exceptions before they leave.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.ejb.ext.util.CprfProcessor;
import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * The ORB calls _request, _invoke, _is_local, _servant_preinvoke, _servant_postinvoke and
 * _releaseReply come from the base stub class. The only shared state is the static _opsClass and
 * __ids, so every call works with its own locals for streams and servant objects.
 */
public class _SFOServerSLSBProxy_Stub extends _EJBObject_Stub implements
		SFOServerSLSBProxy, SFOServerSLSBProxyOperations {
	/**
	 * Passed to every _servant_preinvoke call as the type the local servant must have; each local
	 * path then casts servantObject.servant to this same interface before calling it.
	 */
	public static final Class _opsClass = SFOServerSLSBProxyOperations.class;

	/**
	 * Reports the repository ids this stub answers to, which the ORB consults when checking or
	 * narrowing the object's type. The static array itself is returned, so every instance hands
	 * out the same array object.
	 */
	@Override
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Lists the interface's own id before the EJB object id it extends; both strings are compared
	 * as written, so any change to them must match the server's ids exactly.
	 */
	private static String[] __ids = {
			"RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxy:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Sends key, version, lockId, extendedId and data and returns nothing.
	 * OutOfMaxGSessionsException and InternalSFOServerException reach the caller with their own
	 * types on both paths, while every other failure surfaces as a RemoteException, a
	 * RuntimeException or an Error.
	 */
	public void createAndLockGSession(String key, int version,
			String lockId, String extendedId, byte[] data)
			throws RemoteException, OutOfMaxGSessionsException,
			InternalSFOServerException {
		// Both names only feed the CprfProcessor trace calls. failed starts false and is set only
		// in the outer catch, so a call that ends in a throw records putTraceException and skips
		// putTraceExit.
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "createAndLockGSession";
		boolean failed = false;
		try {
			// Trace entry sits inside the outer try, so a throw from it is traced as an exception,
			// marks the call failed and is rethrown through the type checks below.
			CprfProcessor.putTraceEnter(className, methodName);

			// Every pass returns, throws or continues, and it continues only after a
			// RemarshalException or a null servant. No attempt count is kept, so retries go on for
			// as long as those two cases recur.
			while (true) {
				try {
					// Asked again on each pass, so a retry after a remarshal or a null servant may
					// switch between the remote and the local path.
					if (!_is_local()) {
						InputStream reply = null;
						try {
							// The true flag asks for a two-way request, so _invoke below waits for
							// the server's answer even though this operation returns nothing.
							OutputStream out = _request(
									"createAndLockGSession", true);
							// Arguments must be written in the same order and with the same
							// encodings the server reads them: key, version, lockId, extendedId, then
							// data. WStringValueHelper writes each String as a boxed wide-string
							// value type, not a plain IDL string, so the reader must use the
							// matching helper.
							WStringValueHelper.write(out,
									key);
							// A Java int goes out as a 32-bit CORBA long, so every version value,
							// negative ones included, crosses unchanged.
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							((org.omg.CORBA_2_3.portable.OutputStream) out)
									.write_value(data);
							// When _invoke returns normally the server has finished the operation.
							// Nothing is read from a void reply, and returning still runs the
							// finally that releases it.
							reply = _invoke(out);

							return;
						} catch (ApplicationException e) {
							// An ApplicationException means the server raised a user exception.
							// Its stream is kept in reply so the finally releases it after the
							// exception value has been read.
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							// Ids are compared as exact strings, so an exception sent under any
							// other id, including the same name with a different version suffix,
							// falls through to UnexpectedException.
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/OutOfMaxGSessionsEx:1.0")) {
								// Consumes the repository id string at the head of the exception
								// stream so that read_value starts at the exception value itself;
								// without this step the value would be read from the wrong
								// position.
								in.read_string();
								throw ((OutOfMaxGSessionsException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							// UnexpectedException is a RemoteException, so an undeclared user
							// exception leaves through the RemoteException branch of the outer
							// catch rather than the declared-type checks.
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							// Runs on every exit from the remote attempt, including the return
							// above and every throw. reply holds the user exception's stream if
							// _invoke threw one, and is still null if _request or _invoke threw
							// anything else, so in that case null is passed.
							_releaseReply(reply);
						}

						// Reached only through the empty RemarshalException catch, after the
						// finally has released any reply. The next pass builds a new request and
						// writes every argument again from the start.
						continue;
					}

					// Local path: the ORB returns the servant to call for this operation, or null
					// when the call cannot be made locally at this moment.
					ServantObject servantObject = _servant_preinvoke(
							"createAndLockGSession", _opsClass);
					// A null servant never enters the try below, so _servant_postinvoke is not
					// called for it; the loop starts over and may take the remote path.
					if (servantObject == null)
						continue;
					// normalCompletion is signalled only after the servant call returns without
					// throwing, and only when the servant object is a ServantObjectExt. A plain
					// ServantObject gets no completion notice.
					try {
						((SFOServerSLSBProxyOperations) servantObject.servant)
								.createAndLockGSession(key, version,
										lockId, extendedId,
										data);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
					} catch (OutOfMaxGSessionsException e) {
						// Each caught exception is reported through exceptionalCompletion and
						// rethrown unchanged, so a local caller sees the same type that a remote
						// caller gets from the user-exception decoding above.
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						// Pairs with _servant_preinvoke and runs on every exit from the try,
						// return or throw, after the completion notice has been sent.
						_servant_postinvoke(servantObject);
					}

					// Local success ends the call, and the outer finally then records the trace
					// exit.
					return;
				} catch (UnknownException e) {
					// UnknownException wraps a non-CORBA throwable raised during the call. An
					// unchecked exception is rethrown as it is, a checked one is wrapped in
					// ServerException, and anything else is cast to Error and wrapped in
					// ServerError.
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					// Util.mapSystemException turns the CORBA system exception into the matching
					// java.rmi exception, for example OBJECT_NOT_EXIST into NoSuchObjectException.
					// Throwing its result keeps system failures inside the RemoteException part of
					// the throws clause.
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			// Everything thrown in the try, declared or not, passes through here once. Setting the
			// flag first keeps the finally from also tracing an exit.
			failed = true;

			CprfProcessor.putTraceException(e);

			// The checks run in a fixed order: RemoteException, RuntimeException and Error first,
			// then the declared checked types. Each throwable is therefore rethrown under its own
			// static type, never wrapped.
			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			if ((e instanceof OutOfMaxGSessionsException))
				throw ((OutOfMaxGSessionsException) e);
			// By this point the declared checked exceptions are the only types left, so this cast
			// is what lets the rethrow fit the throws clause.
			throw ((InternalSFOServerException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Sends key, version, lockId and extendedId and returns the byte array the server produces.
	 * Its declared checked exceptions are InternalSFOServerException, LockTimeoutException,
	 * GSessionIdNotFoundException and InvalidatedException, decoded by repository id on the remote
	 * path and rethrown as they are on the local path.
	 */
	public byte[] lockGSession(String key, int version,
			String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, LockTimeoutException,
			GSessionIdNotFoundException, InvalidatedException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "lockGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							// This is the same four-argument layout shared by all calls without
							// data: a long between wide-string values, in the order key, version,
							// lockId, extendedId.
							OutputStream out = _request(
									"lockGSession", true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							// _invoke blocks until the reply arrives. A user exception comes back
							// as ApplicationException instead of a reply stream, and a system
							// failure as SystemException, which is caught two levels up.
							reply = _invoke(out);

							// The result is read as a byte[] value type, the counterpart of
							// write_value on the sending side.
							return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) reply)
									.read_value(byte[].class);
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							// The four ids are distinct, so the order of these checks does not
							// change which exception is thrown.
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/LockTimeoutEx:1.0")) {
								in.read_string();
								throw ((LockTimeoutException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0")) {
								in.read_string();
								throw ((GSessionIdNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0")) {
								in.read_string();
								throw ((InvalidatedException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					ServantObject servantObject = _servant_preinvoke(
							"lockGSession", _opsClass);
					if (servantObject == null)
						continue;
					// Both outcomes of this try either return or throw, so unlike the void methods
					// no return statement follows it.
					try {
						byte[] result = ((SFOServerSLSBProxyOperations) servantObject.servant)
								.lockGSession(key, version,
										lockId, extendedId);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
						// The result is returned from inside the try, so the finally runs
						// _servant_postinvoke before the caller receives the array.
						return result;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (LockTimeoutException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (GSessionIdNotFoundException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InvalidatedException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			// These last checks narrow by elimination; InvalidatedException is what remains once
			// the other three declared types are ruled out.
			if ((e instanceof InternalSFOServerException))
				throw ((InternalSFOServerException) e);
			if ((e instanceof LockTimeoutException))
				throw ((LockTimeoutException) e);
			if ((e instanceof GSessionIdNotFoundException))
				throw ((GSessionIdNotFoundException) e);
			throw ((InvalidatedException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Sends the same four arguments as lockGSession but returns nothing. Beside RemoteException it
	 * declares InternalSFOServerException, GSessionIdNotFoundException and InvalidatedException,
	 * with no LockTimeoutException.
	 */
	public void unlockAndInvalidateGSession(String key, int version,
			String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, GSessionIdNotFoundException,
			InvalidatedException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "unlockAndInvalidateGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							// The operation name written here is how the remote server picks the
							// operation. It must stay identical to the name given to
							// _servant_preinvoke below.
							OutputStream out = _request(
									"unlockAndInvalidateGSession", true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							reply = _invoke(out);

							return;
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							// Only three ids are recognised for this operation; a LockTimeoutEx id
							// arriving here would become an UnexpectedException.
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0")) {
								in.read_string();
								throw ((GSessionIdNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0")) {
								in.read_string();
								throw ((InvalidatedException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					ServantObject servantObject = _servant_preinvoke(
							"unlockAndInvalidateGSession", _opsClass);
					// With no local servant, the loop restarts without any trace call in between,
					// so the whole method still records a single entry and a single exit or
					// exception.
					if (servantObject == null)
						continue;
					try {
						((SFOServerSLSBProxyOperations) servantObject.servant)
								.unlockAndInvalidateGSession(key,
										version, lockId, extendedId);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (GSessionIdNotFoundException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InvalidatedException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}

					return;
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			if ((e instanceof InternalSFOServerException))
				throw ((InternalSFOServerException) e);
			if ((e instanceof GSessionIdNotFoundException))
				throw ((GSessionIdNotFoundException) e);
			throw ((InvalidatedException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Has the same argument list, wire layout and exceptions as createAndLockGSession. Only the
	 * operation name in the request and in _servant_preinvoke differs, so that name alone tells
	 * the server which operation to run.
	 */
	public void createGSession(String key, int version,
			String lockId, String extendedId, byte[] data)
			throws RemoteException, OutOfMaxGSessionsException,
			InternalSFOServerException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "createGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							// The request is named createGSession, and the encoded arguments that
							// follow are laid out exactly as in createAndLockGSession.
							OutputStream out = _request(
									"createGSession", true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							((org.omg.CORBA_2_3.portable.OutputStream) out)
									.write_value(data);
							// data goes out through write_value, which needs the CORBA 2.3 stream
							// type, hence the cast before it; _invoke then sends all five
							// arguments together.
							reply = _invoke(out);

							return;
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/OutOfMaxGSessionsEx:1.0")) {
								in.read_string();
								throw ((OutOfMaxGSessionsException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					ServantObject servantObject = _servant_preinvoke(
							"createGSession", _opsClass);
					// When _servant_preinvoke gives null, the local call is not attempted; the
					// loop retries and re-evaluates _is_local().
					if (servantObject == null)
						continue;
					try {
						((SFOServerSLSBProxyOperations) servantObject.servant)
								.createGSession(key, version,
										lockId, extendedId,
										data);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
					} catch (OutOfMaxGSessionsException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}

					return;
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			// OutOfMaxGSessionsException is tested before the final cast, which leaves
			// InternalSFOServerException as the only declared checked type remaining.
			if ((e instanceof OutOfMaxGSessionsException))
				throw ((OutOfMaxGSessionsException) e);
			throw ((InternalSFOServerException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Sends all five arguments including data, like the create calls, but declares the exceptions
	 * of unlockAndInvalidateGSession: InternalSFOServerException, GSessionIdNotFoundException and
	 * InvalidatedException.
	 */
	public void unlockAndUpdateGSession(String key, int version,
			String lockId, String extendedId, byte[] data)
			throws RemoteException, InternalSFOServerException,
			GSessionIdNotFoundException, InvalidatedException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "unlockAndUpdateGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							OutputStream out = _request(
									"unlockAndUpdateGSession", true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							((org.omg.CORBA_2_3.portable.OutputStream) out)
									.write_value(data);
							// A normal reply carries nothing, so success is known as soon as
							// _invoke returns without throwing.
							reply = _invoke(out);

							return;
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							// The three recognised ids are the same as for
							// unlockAndInvalidateGSession; OutOfMaxGSessionsEx is not among them
							// even though data is sent.
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0")) {
								in.read_string();
								throw ((GSessionIdNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0")) {
								in.read_string();
								throw ((InvalidatedException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					ServantObject servantObject = _servant_preinvoke(
							"unlockAndUpdateGSession", _opsClass);
					if (servantObject == null)
						continue;
					try {
						((SFOServerSLSBProxyOperations) servantObject.servant)
								.unlockAndUpdateGSession(key,
										version, lockId, extendedId,
										data);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (GSessionIdNotFoundException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InvalidatedException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}

					return;
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			if ((e instanceof InternalSFOServerException))
				throw ((InternalSFOServerException) e);
			if ((e instanceof GSessionIdNotFoundException))
				throw ((GSessionIdNotFoundException) e);
			throw ((InvalidatedException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Has the same arguments, wire layout, result decoding and declared exceptions as
	 * lockGSession. Only the operation name sent and passed to _servant_preinvoke differs.
	 */
	public byte[] getAndLockGSession(String key, int version,
			String lockId, String extendedId) throws RemoteException,
			InternalSFOServerException, LockTimeoutException,
			GSessionIdNotFoundException, InvalidatedException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "getAndLockGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							OutputStream out = _request(
									"getAndLockGSession", true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							reply = _invoke(out);

							// The array is read from reply before the finally hands the stream
							// back through _releaseReply, so this read has to stay inside the try.
							return (byte[]) ((org.omg.CORBA_2_3.portable.InputStream) reply)
									.read_value(byte[].class);
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/LockTimeoutEx:1.0")) {
								in.read_string();
								throw ((LockTimeoutException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0")) {
								in.read_string();
								throw ((GSessionIdNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0")) {
								in.read_string();
								throw ((InvalidatedException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					ServantObject servantObject = _servant_preinvoke(
							"getAndLockGSession", _opsClass);
					if (servantObject == null)
						continue;
					try {
						byte[] result = ((SFOServerSLSBProxyOperations) servantObject.servant)
								.getAndLockGSession(key, version,
										lockId, extendedId);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
						// Returning inside the try still runs _servant_postinvoke first, as in
						// lockGSession.
						return result;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (LockTimeoutException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (GSessionIdNotFoundException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InvalidatedException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(
								e.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			if ((e instanceof InternalSFOServerException))
				throw ((InternalSFOServerException) e);
			if ((e instanceof LockTimeoutException))
				throw ((LockTimeoutException) e);
			if ((e instanceof GSessionIdNotFoundException))
				throw ((GSessionIdNotFoundException) e);
			throw ((InvalidatedException) e);
		} finally {
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}

	/**
	 * Sends key, version, lockId and extendedId and returns nothing. No data travels, and the
	 * declared exceptions match those of unlockAndInvalidateGSession.
	 */
	public void updateLastAccessedTimeLockedGSession(String key,
			int version, String lockId, String extendedId)
			throws RemoteException, InternalSFOServerException,
			GSessionIdNotFoundException, InvalidatedException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxy";
		String methodName = "updateLastAccessedTimeLockedGSession";
		boolean failed = false;
		try {
			CprfProcessor.putTraceEnter(className, methodName);

			while (true) {
				try {
					if (!_is_local()) {
						InputStream reply = null;
						try {
							OutputStream out = _request(
									"updateLastAccessedTimeLockedGSession",
									true);
							WStringValueHelper.write(out,
									key);
							out.write_long(version);
							WStringValueHelper.write(out,
									lockId);
							WStringValueHelper.write(out,
									extendedId);
							reply = _invoke(out);

							return;
						} catch (ApplicationException e) {
							InputStream in = e.getInputStream();
							reply = in;
							String id = e.getId();
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0")) {
								in.read_string();
								throw ((InternalSFOServerException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0")) {
								in.read_string();
								throw ((GSessionIdNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							if (id
									.equals("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0")) {
								in.read_string();
								throw ((InvalidatedException) ((org.omg.CORBA_2_3.portable.InputStream) in)
										.read_value());
							}
							throw new UnexpectedException(
									"Unexpected User Exception: " + id);
						} catch (RemarshalException e) {
						} finally {
							_releaseReply(reply);
						}

						continue;
					}

					// The operation name passed here must be the same string that the remote
					// request uses, since both paths name the same servant operation.
					ServantObject servantObject = _servant_preinvoke(
							"updateLastAccessedTimeLockedGSession", _opsClass);
					if (servantObject == null)
						continue;
					try {
						((SFOServerSLSBProxyOperations) servantObject.servant)
								.updateLastAccessedTimeLockedGSession(
										key, version, lockId,
										extendedId);
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.normalCompletion();
					} catch (RemoteException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InternalSFOServerException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (GSessionIdNotFoundException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (InvalidatedException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (RuntimeException e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} catch (Error e) {
						if ((servantObject instanceof ServantObjectExt))
							((ServantObjectExt) servantObject)
									.exceptionalCompletion(e);
						throw e;
					} finally {
						_servant_postinvoke(servantObject);
					}

					return;
				} catch (UnknownException e) {
					if ((e.originalEx instanceof RuntimeException))
						throw ((RuntimeException) e.originalEx);
					if ((e.originalEx instanceof Exception))
						throw new ServerException(e
								.getMessage(),
								(Exception) e.originalEx);
					throw new ServerError(e.getMessage(),
							(Error) e.originalEx);
				} catch (SystemException e) {
					// Every method of this stub ends its loop this way, so a CORBA system
					// exception always leaves mapped to the java.rmi exception that
					// Util.mapSystemException returns.
					throw Util.mapSystemException(e);
				}
			}
		} catch (Throwable e) {
			failed = true;

			CprfProcessor.putTraceException(e);

			if ((e instanceof RemoteException))
				throw ((RemoteException) e);
			if ((e instanceof RuntimeException))
				throw ((RuntimeException) e);
			if ((e instanceof Error)) {
				throw ((Error) e);
			}

			if ((e instanceof InternalSFOServerException))
				throw ((InternalSFOServerException) e);
			if ((e instanceof GSessionIdNotFoundException))
				throw ((GSessionIdNotFoundException) e);
			throw ((InvalidatedException) e);
		} finally {
			// The exit is traced only when the outer catch never ran, which is the case after any
			// normal return from either path.
			if (!failed)
				CprfProcessor.putTraceExit(className, methodName);
		}
	}
}
