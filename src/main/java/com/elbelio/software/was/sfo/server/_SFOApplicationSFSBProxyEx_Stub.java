/*
 * Client-side stub for the extended application proxy interface, adding getSFOServerInfo to the
 * operations of the inherited stub. The call is traced through CprfProcessor on entry, on
 * exception and on normal exit. Its body loops until the request completes, either over the ORB
 * or, when the servant is in the same process, by calling the servant directly. CORBA failures are
 * mapped to RMI exceptions before the tracing layer sees them.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.ejb.ext.util.CprfProcessor;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObjectExt;

public class _SFOApplicationSFSBProxyEx_Stub extends
        _SFOApplicationSFSBProxy_Stub implements SFOApplicationSFSBProxyEx,
        SFOApplicationSFSBProxyExOperations {

    /**
     * Passed to _servant_preinvoke as the type the local servant must be usable as.
     */
    public static final Class _opsClass = SFOApplicationSFSBProxyExOperations.class;

    /**
     * Repository IDs this stub reports: the most derived interface first, then its base interface
     * and EJBObject.
     */
    private static String __ids[] = {
            "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx:0000000000000000",
            "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    public String[] _ids() {
        return __ids;
    }

    public com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(
            com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
            throws RemoteException {
        final String className = "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx";
        final String methodName = "getSFOServerInfo";
        // Set when the outer catch runs, so the finally block records an exit only for calls that
        // returned normally.
        boolean isCPRFException = false;
        try {
            CprfProcessor.putTraceEnter(className, methodName);
            try {
                // Each pass re-checks _is_local, so after a remarshal or a missing servant the
                // call can switch between the remote and local paths.
                while (true) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // The second argument true asks for a reply; serverInfo is written as
                            // a value type so its state is marshalled with the request.
                            org.omg.CORBA.portable.OutputStream _out = _request(
                                    "getSFOServerInfo", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _out)
                                    .write_value(serverInfo);

                            _in = _invoke(_out);
                            // The reply is read back as an SFOServerInfo value.
                            return (com.elbelio.software.was.sfo.core.SFOServerInfo) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                    .read_value(
                                            com.elbelio.software.was.sfo.core.SFOServerInfo.class);

                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // The reply stream is kept for the release below; the method declares
                            // no user exceptions, so any one is reported as unexpected.
                            _in = _ex.getInputStream();
                            String _id = _ex.getId();
                            throw new UnexpectedException(
                                    "Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // The ORB asks for the request to be sent again, so the loop rebuilds
                            // it from the start.
                            continue;
                        } finally {
                            // Runs on return, exception and retry alike, releasing whichever reply
                            // stream was obtained; _in stays null if none arrived.
                            _releaseReply(_in);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                "getSFOServerInfo", _opsClass);
                        // A null servant means the local call cannot proceed now, so the loop
                        // starts over and may take the remote path.
                        if (_so == null)
                            continue;

                        com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyExOperations _self = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyExOperations) _so.servant;
                        try {
                            com.elbelio.software.was.sfo.core.SFOServerInfo _value = _self
                                    .getSFOServerInfo(serverInfo);
                            // Servant objects of the extended type are told how the call ended
                            // before _servant_postinvoke runs in the finally block.
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt) _so).normalCompletion();
                            return _value;

                        } catch (java.rmi.RemoteException ex) {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(ex);
                            throw ex;
                        } catch (java.lang.RuntimeException ex) {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(ex);
                            throw ex;
                        } catch (java.lang.Error ex) {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt) _so)
                                        .exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException ex) {
                // An unknown exception is unpacked: runtime exceptions are rethrown as they are,
                // other exceptions are wrapped in ServerException, and errors in ServerError.
                if (ex.originalEx instanceof java.lang.RuntimeException) {
                    throw (java.lang.RuntimeException) ex.originalEx;
                } else if (ex.originalEx instanceof java.lang.Exception) {
                    throw new java.rmi.ServerException(ex.getMessage(),
                            (Exception) ex.originalEx);
                } else {
                    throw new java.rmi.ServerError(ex.getMessage(),
                            (Error) ex.originalEx);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Other CORBA system exceptions become the RemoteException chosen by the RMI-IIOP
                // mapping.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable t) {
            isCPRFException = true;
            CprfProcessor.putTraceException(t);
            // Only a RemoteException, RuntimeException or Error can reach here, since the method
            // declares no other checked exception, so the last cast holds.
            if (t instanceof RemoteException) {
                throw (RemoteException) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw (Error) t;
            }
        } finally {
            if (!isCPRFException) {
                CprfProcessor.putTraceExit(className, methodName);
            }
        }
    }
}
