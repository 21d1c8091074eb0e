/*
 * Server-side tie that receives calls for the extended application proxy and forwards each one to
 * the Remote object set through setTarget. It keeps the ORB used to look up the root POA.
 */
package com.elbelio.software.was.sfo.server;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

public class _SFOApplicationSFSBProxyEx_Tie extends
        SFOApplicationSFSBProxyExPOA implements Tie {

    private SFOApplicationSFSBProxyEx _delegate;

    private ORB _orb;

    public void setTarget(Remote target) {
        // The target must implement SFOApplicationSFSBProxyEx, or the cast throws
        // ClassCastException; forwarded calls made before a target is set hit a null delegate.
        _delegate = (SFOApplicationSFSBProxyEx) target;
    }

    public Remote getTarget() {
        return _delegate;
    }

    public ORB orb() {
        return _orb;
    }

    public void orb(ORB orb) {
        _orb = orb;
    }

    public org.omg.CORBA.Object thisObject() {
        org.omg.CORBA.Object _ref = null;
        try {
            // Needs orb(ORB) to have been called first; if the root POA lookup or the reference
            // creation fails, the exception is caught and null is returned.
            _ref = POAHelper.narrow(_orb.resolve_initial_references("RootPOA"))
                    .servant_to_reference(this);
        } catch (Exception e) {
        }
        return _ref;
    }

    public void deactivate() {
        try {
            // The object id comes from this servant's default POA, while the root POA is asked to
            // deactivate it.
            POAHelper.narrow(_orb.resolve_initial_references("RootPOA"))
                    .deactivate_object(_default_POA().servant_to_id(this));
        } catch (Exception e) {
        }
    }

    public void alive() throws java.rmi.RemoteException {
        // This and every operation below forward unchanged to the delegate, so its results and
        // exceptions pass straight to the caller.
        _delegate.alive();
    }

    public void stop() throws java.rmi.RemoteException {
        _delegate.stop();
    }

    public com.elbelio.software.was.sfo.server.SFOServerSLSBProxy start(
            com.elbelio.software.was.sfo.core.SFOApplicationInfo applicationInfo,
            com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
            throws java.rmi.RemoteException,
            com.elbelio.software.was.sfo.core.SFOServerNegotiateException {
        // Returns the delegate's SFOServerSLSBProxy reference as it is.
        return _delegate.start(applicationInfo, serverInfo);
    }

    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        return _delegate.getHandle();
    }

    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        return _delegate.getEJBHome();
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        return _delegate.getPrimaryKey();
    }

    public void remove() throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        _delegate.remove();
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
            throws java.rmi.RemoteException {
        return _delegate.isIdentical(ejbObject);
    }

    public com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(
            com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
            throws java.rmi.RemoteException {
        return _delegate.getSFOServerInfo(serverInfo);
    }
}
