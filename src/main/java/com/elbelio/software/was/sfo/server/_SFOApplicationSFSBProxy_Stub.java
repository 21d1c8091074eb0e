/*
 * Client stub for the bean's remote interface. It carries three operations, alive, stop and start,
 * and each one follows the same pattern. A trace-enter record comes first. The call itself either
 * marshals a remote request or, when the target shares the ORB, invokes the servant between
 * _servant_preinvoke and _servant_postinvoke. Failures are mapped back to RMI or application
 * exceptions, followed by a trace exit or exception record. The alive and stop operations take no
 * arguments and return nothing. The start operation sends two values and returns a narrowed remote
 * reference.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.ejb.ext.util.CprfProcessor;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _SFOApplicationSFSBProxy_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations
{



	public void alive() throws java.rmi.RemoteException
	{
		String className = "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy";
		String methodName = "alive";
		// The exit record is written only when this stays true. It stays true only on a normal
		// return, because any throwable clears it first.
		boolean trace = false;
		try{
			CprfProcessor.putTraceEnter(className, methodName);
			trace = true;
		  try {
			// The loop retries on RemarshalException, whose catch is empty, and when no local
			// servant is obtained. A call can therefore be sent more than once.
			while (true) {
		 if(!_is_local()) {
 	  		  InputStream $in = null;
			  try {
				OutputStream $out = _request("alive", true);
				$in = _invoke($out);
				// A void reply has nothing to read. The finally block still releases the reply
				// stream after this return.
				return;
			  } catch (ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
			  
				// alive declares no application exception, so every user exception ID is reported
				// as UnexpectedException.
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			  } catch (RemarshalException $rm) {
			  } finally {
				_releaseReply($in);
			  }
		
		 } else {
			// The result is null when the servant cannot be used locally, and the loop then
			// retries.
			ServantObject $so = _servant_preinvoke("alive", _opsClass);
			if ($so == null)
			continue;
		
			com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations $self = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations) $so.servant;
		
			try {
		        $self.alive();
			// Completion is reported only to a ServantObjectExt. A plain ServantObject just gets
			// postinvoke.
			if ($so instanceof ServantObjectExt) {
				((ServantObjectExt)$so).normalCompletion();
			}
		        
			} catch (java.rmi.RemoteException remoteException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(remoteException);
				}
				throw remoteException;
			} catch (java.lang.RuntimeException runtimeException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(runtimeException);
				}
				throw runtimeException;
			} catch (java.lang.Error error) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(error);
				}
				throw error;
			} finally {
				_servant_postinvoke($so);
			}
			// This is reached only when the local call finished without throwing and
			// _servant_postinvoke has run.
			return;
		
		 }
			}
		  } catch (org.omg.CORBA.portable.UnknownException $ex) {
		// Runtime causes are rethrown as they are, other exceptions are wrapped in
		// ServerException, and any remaining cause is treated as an Error inside ServerError.
		if ($ex.originalEx instanceof java.lang.RuntimeException) {
		    throw (java.lang.RuntimeException) $ex.originalEx;
		} else if ($ex.originalEx instanceof java.lang.Exception) {
		        throw new java.rmi.ServerException($ex.getMessage(), (java.lang.Exception)$ex.originalEx);
		} else {
		    throw new java.rmi.ServerError($ex.getMessage(), (java.lang.Error)$ex.originalEx);					    
		}
		  } catch ( org.omg.CORBA.SystemException $ex ) {
		// The CORBA system exception is converted to the RMI exception that mapSystemException
		// returns and then thrown.
		throw javax.rmi.CORBA.Util.mapSystemException( $ex );
		  }
		} catch (java.lang.Throwable t) {
			// This is cleared before recording the exception, so no exit record follows it.
			trace = false;
			CprfProcessor.putTraceException(t);
			if(t instanceof java.rmi.RemoteException){
				throw (java.rmi.RemoteException)t;
			}else if(t instanceof java.lang.RuntimeException){
				throw (java.lang.RuntimeException)t;
			}else {
				// alive declares only RemoteException, so anything left after the remote and
				// runtime checks is cast to Error.
				throw (java.lang.Error)t;
			}
		} finally {
			if(trace){
				CprfProcessor.putTraceExit(className, methodName);
			}
		}
	}


	/**
	 * Same flow as alive, except that the operation name "stop" is used for both the remote
	 * request and the local preinvoke.
	 */
	public void stop() throws java.rmi.RemoteException
	{
		String className = "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy";
		String methodName = "stop";
		boolean trace = false;
		try{
			CprfProcessor.putTraceEnter(className, methodName);
			trace = true;
		  try {
			while (true) {
		 if(!_is_local()) {
 	  		  InputStream $in = null;
			  try {
				OutputStream $out = _request("stop", true);
				$in = _invoke($out);
				return;
			  } catch (ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
			  
				// No user exceptions are declared for stop, so any user exception ID becomes
				// UnexpectedException.
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			  } catch (RemarshalException $rm) {
			  } finally {
				_releaseReply($in);
			  }
		
		 } else {
			ServantObject $so = _servant_preinvoke("stop", _opsClass);
			if ($so == null)
			continue;
		
			com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations $self = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations) $so.servant;
		
			try {
		        $self.stop();
			if ($so instanceof ServantObjectExt) {
				((ServantObjectExt)$so).normalCompletion();
			}
		        
			} catch (java.rmi.RemoteException remoteException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(remoteException);
				}
				throw remoteException;
			} catch (java.lang.RuntimeException runtimeException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(runtimeException);
				}
				throw runtimeException;
			} catch (java.lang.Error error) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(error);
				}
				throw error;
			} finally {
				_servant_postinvoke($so);
			}
			return;
		
		 }
			}
		  } catch (org.omg.CORBA.portable.UnknownException $ex) {
		if ($ex.originalEx instanceof java.lang.RuntimeException) {
		    throw (java.lang.RuntimeException) $ex.originalEx;
		} else if ($ex.originalEx instanceof java.lang.Exception) {
		        throw new java.rmi.ServerException($ex.getMessage(), (java.lang.Exception)$ex.originalEx);
		} else {
		    throw new java.rmi.ServerError($ex.getMessage(), (java.lang.Error)$ex.originalEx);					    
		}
		  } catch ( org.omg.CORBA.SystemException $ex ) {
		throw javax.rmi.CORBA.Util.mapSystemException( $ex );
		  }
		} catch (java.lang.Throwable t) {
			trace = false;
			CprfProcessor.putTraceException(t);
			if(t instanceof java.rmi.RemoteException){
				throw (java.rmi.RemoteException)t;
			}else if(t instanceof java.lang.RuntimeException){
				throw (java.lang.RuntimeException)t;
			}else {
				throw (java.lang.Error)t;
			}
		} finally {
			if(trace){
				CprfProcessor.putTraceExit(className, methodName);
			}
		}
	}


	/**
	 * This is the only operation here with arguments and a declared application exception. The two
	 * argument values travel by value on the remote path and by reference on the local path.
	 */
	public com.elbelio.software.was.sfo.server.SFOServerSLSBProxy start(com.elbelio.software.was.sfo.core.SFOApplicationInfo appInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.SFOServerNegotiateException
	{
		String className = "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy";
		String methodName = "start";
		boolean trace = false;
		try{
			CprfProcessor.putTraceEnter(className, methodName);
			trace = true;
		  try {
			while (true) {
		 if(!_is_local()) {
 	  		  InputStream $in = null;
			  try {
				// The arguments are written as values in parameter order, application info then
				// server info. The receiving side reads them back in that same order.
				OutputStream $out = _request("start", true);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(appInfo);
				((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(serverInfo);
				$in = _invoke($out);
				// The returned stateless proxy arrives as an object reference and is narrowed to
				// its interface before being returned.
				return (com.elbelio.software.was.sfo.server.SFOServerSLSBProxy)PortableRemoteObject.narrow($in.read_Object(com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.class),com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.class);
			  } catch (ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();

				// Only SFOServerNegotiateException is recognised. Its ID string precedes the value
				// and is skipped before read_value.
				if (_id.equals("IDL:com/elbelio/software/was/sfo/core/SFOServerNegotiateEx:1.0"))
				{ $in.read_string(); 
				throw (com.elbelio.software.was.sfo.core.SFOServerNegotiateException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(); }
				else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			  } catch (RemarshalException $rm) {
			  } finally {
				_releaseReply($in);
			  }
		
		 } else {
			ServantObject $so = _servant_preinvoke("start", _opsClass);
			if ($so == null)
			continue;
		
			com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations $self = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations) $so.servant;
		
			try {
		        
			// Locally the servant receives the caller's own argument objects.
			com.elbelio.software.was.sfo.server.SFOServerSLSBProxy result = $self.start(appInfo, serverInfo);
			if ($so instanceof ServantObjectExt) {
				((ServantObjectExt)$so).normalCompletion();
			}
			return result;
		        
			} catch (java.rmi.RemoteException remoteException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(remoteException);
				}
				throw remoteException;
			} catch (com.elbelio.software.was.sfo.core.SFOServerNegotiateException negotiateException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(negotiateException);
				}
				throw negotiateException;
			} catch (java.lang.RuntimeException runtimeException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(runtimeException);
				}
				throw runtimeException;
			} catch (java.lang.Error error) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(error);
				}
				throw error;
			} finally {
				_servant_postinvoke($so);
			}
		
		 }
			}
		  } catch (org.omg.CORBA.portable.UnknownException $ex) {
		if ($ex.originalEx instanceof java.lang.RuntimeException) {
		    throw (java.lang.RuntimeException) $ex.originalEx;
		} else if ($ex.originalEx instanceof java.lang.Exception) {
		        throw new java.rmi.ServerException($ex.getMessage(), (java.lang.Exception)$ex.originalEx);
		} else {
		    throw new java.rmi.ServerError($ex.getMessage(), (java.lang.Error)$ex.originalEx);					    
		}
		  } catch ( org.omg.CORBA.SystemException $ex ) {
		throw javax.rmi.CORBA.Util.mapSystemException( $ex );
		  }
		} catch (java.lang.Throwable t) {
			trace = false;
			CprfProcessor.putTraceException(t);
			if(t instanceof java.rmi.RemoteException){
				throw (java.rmi.RemoteException)t;
			}else if(t instanceof java.lang.RuntimeException){
				throw (java.lang.RuntimeException)t;
			}else if(t instanceof java.lang.Error){
				throw (java.lang.Error)t;
			}else {
				// Any checked throwable that is not remote is cast to SFOServerNegotiateException,
				// the only other checked type start declares.
				throw (com.elbelio.software.was.sfo.core.SFOServerNegotiateException)t;
			}
		} finally {
			if(trace){
				CprfProcessor.putTraceExit(className, methodName);
			}
		}
	}


@Override
public java.lang.String[] _ids()
 {
  return __ids;
 }

/**
 * These are the repository IDs reported by _ids(), this interface first and EJBObject second.
 */
private static java.lang.String[] __ids = {
  "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy:0000000000000000", 
  "RMI:javax.ejb.EJBObject:0000000000000000"};

/**
 * _servant_preinvoke uses this to check that a local servant implements the operations interface.
 */
public static final java.lang.Class _opsClass = com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations.class;
}
