/*
 * Client stub for the home interface, used over RMI-IIOP. The create() method records trace enter,
 * exit and exception events through CprfProcessor around a CORBA call. When the target is remote,
 * that call sends a "create" request and narrows the returned reference. When the target is in the
 * same ORB, it calls the servant directly between _servant_preinvoke and _servant_postinvoke. Any
 * CORBA failure is mapped back to an RMI or EJB exception before it reaches the caller.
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

public class _SFOApplicationSFSBProxyHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations
{

	 public com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx create()
	  throws java.rmi.RemoteException, javax.ejb.CreateException {
		String className = "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome";
		String methodName = "create";
		// This is set only after putTraceEnter returns. It is cleared on any throwable, so the
		// finally block writes an exit record only on a normal return.
		boolean trace = false;
		try{
			CprfProcessor.putTraceEnter(className, methodName);
			trace = true;
		  try {
			// The loop repeats when the ORB raises RemarshalException, which the empty catch
			// swallows, or when no local servant is available. A single create() can therefore
			// send more than one request.
			while (true) {
		 if(!_is_local()) {
 	  		  InputStream $in = null;
			  try {
				OutputStream $out = _request("create", true);
				$in = _invoke($out);
				// The reply is read as a reference of the remote interface's class and then
				// narrowed, so the caller receives a typed stub rather than a bare CORBA object.
				return (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx)PortableRemoteObject.narrow($in.read_Object(com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.class),com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.class);
			  } catch (ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();

				// CreateException is the only user exception this method recognises. The reply
				// carries its repository ID as a string ahead of the value, so that string is read
				// and discarded before read_value.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
				{ $in.read_string(); 
				throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(); }
				else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			  } catch (RemarshalException $rm) {
			  } finally {
				// This releases the reply on every exit from the remote branch, including a retry,
				// even when $in is still null.
				_releaseReply($in);
			  }
		
		 } else {
			// This is the local path. The result is null when the servant cannot be used
			// in-process, and the loop then retries.
			ServantObject $so = _servant_preinvoke("create", _opsClass);
			if ($so == null)
			continue;
		
			com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations $self = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations) $so.servant;
		
			try {
		        
			com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx result = $self.create();
			// A ServantObjectExt is told how the call ended, by normal or exceptional completion,
			// before the result or exception leaves this stub.
			if ($so instanceof ServantObjectExt) {
				((ServantObjectExt)$so).normalCompletion();
			}
			return result;
		        
			} catch (javax.ejb.CreateException createException) {
				if ($so instanceof ServantObjectExt) {
					((ServantObjectExt)$so).exceptionalCompletion(createException);
				}
				throw createException;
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
		
		 }
			}
		  } catch (org.omg.CORBA.portable.UnknownException $ex) {
		// The wrapped cause decides the outcome. Runtime exceptions are rethrown as they are,
		// other exceptions are wrapped in ServerException, and anything else is assumed to be an
		// Error and wrapped in ServerError.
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
			// This is cleared before the exception is recorded, so the finally block does not also
			// write an exit record.
			trace = false;
			CprfProcessor.putTraceException(t);
			if(t instanceof java.rmi.RemoteException){
				throw (java.rmi.RemoteException)t;
			}else if(t instanceof java.lang.RuntimeException){
				throw (java.lang.RuntimeException)t;
			}else if(t instanceof java.lang.Error){
				throw (java.lang.Error)t;
			}else {
				// Anything that is not remote, runtime or an Error is cast to CreateException,
				// which is the only other checked type create() declares.
				throw (javax.ejb.CreateException)t;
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
 * These are the repository IDs returned by _ids(), the home interface first and EJBHome second.
 */
private static java.lang.String[] __ids = {
  "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome:0000000000000000", 
  "RMI:javax.ejb.EJBHome:0000000000000000"};

/**
 * This is passed to _servant_preinvoke so that a local servant is checked against the operations
 * interface before it is cast.
 */
public static final java.lang.Class _opsClass = com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations.class;
}
