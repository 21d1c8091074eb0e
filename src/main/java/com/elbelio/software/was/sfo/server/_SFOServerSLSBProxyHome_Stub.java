/*
 * Carries the remote home's create call for the session store. Each call is wrapped in trace enter
 * and exit records. It then loops until it completes, and on each pass it chooses either IIOP or a
 * direct servant call. CORBA failures are mapped into the RMI and EJB exceptions that the home
 * interface declares.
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

/**
 * Client-side stub for the session store's home; create goes over IIOP when the target is remote,
 * or straight to the servant when it lives in the same ORB.
 */
public class _SFOServerSLSBProxyHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome, com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHomeOperations
{

	 public com.elbelio.software.was.sfo.server.SFOServerSLSBProxy create()
	  throws java.rmi.RemoteException, javax.ejb.CreateException {
		String className = "com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome";
		String methodName = "create";
		// trace is set only after the enter record is written and is cleared when an exception is
		// recorded, so the exit record is written only on a normal return.
		boolean trace = false;
		try{
			CprfProcessor.putTraceEnter(className, methodName);
			trace = true;
		  try {
			// Each pass checks again whether the target is local, so a retry can switch between
			// the remote path and the colocated path.
			while (true) {
		 if(!_is_local()) {
 	  		  InputStream $in = null;
			  try {
				OutputStream $out = _request("create", true);
				$in = _invoke($out);
				return (com.elbelio.software.was.sfo.server.SFOServerSLSBProxy)PortableRemoteObject.narrow($in.read_Object(com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.class),com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.class);
			  } catch (ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();

				// The user exception's repository id picks the Java type. The id string is read
				// off the stream first, then the value itself.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
				{ $in.read_string(); 
				throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(); }
				else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			  } catch (RemarshalException $rm) {
			  } finally {
				// Runs after success, after a user exception and after a remarshal. The empty
				// RemarshalException catch lets the loop send the request again.
				_releaseReply($in);
			  }
		
		 } else {
			// Null means the servant cannot be called in place, so the loop tries again.
			ServantObject $so = _servant_preinvoke("create", _opsClass);
			if ($so == null)
			continue;
		
			com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHomeOperations $self = (com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHomeOperations) $so.servant;
		
			try {
		        
			com.elbelio.software.was.sfo.server.SFOServerSLSBProxy result = $self.create();
			// Extended servant objects are told how the call ended before postinvoke releases the
			// servant.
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
		// An unknown exception carries the server-side throwable. Runtime exceptions pass through
		// as they are, other exceptions are wrapped in ServerException, and anything else is
		// treated as an Error inside ServerError.
		if ($ex.originalEx instanceof java.lang.RuntimeException) {
		    throw (java.lang.RuntimeException) $ex.originalEx;
		} else if ($ex.originalEx instanceof java.lang.Exception) {
		        throw new java.rmi.ServerException($ex.getMessage(), (java.lang.Exception)$ex.originalEx);
		} else {
		    throw new java.rmi.ServerError($ex.getMessage(), (java.lang.Error)$ex.originalEx);					    
		}
		  } catch ( org.omg.CORBA.SystemException $ex ) {
		// Other CORBA system exceptions become the matching RemoteException, for example
		// NoSuchObjectException when the object is missing.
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
				// Among checked throwables, only CreateException can reach this point, since
				// create declares no other.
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
 * The repository ids this stub answers to, most derived first.
 */
private static java.lang.String[] __ids = {
  "RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome:0000000000000000", 
  "RMI:javax.ejb.EJBHome:0000000000000000"};

/**
 * The operations type that _servant_preinvoke checks the colocated servant against.
 */
public static final java.lang.Class _opsClass = com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHomeOperations.class;
}
