/*
 * Server-side tie for the extended home. It forwards create, metadata, handle and remove calls to
 * the Remote home set through setTarget, and manages its POA reference the same way as the object
 * tie.
 */
package com.elbelio.software.was.sfo.server;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

public class _SFOApplicationSFSBProxyHomeEx_Tie extends
        SFOApplicationSFSBProxyHomeExPOA implements Tie {

    private SFOApplicationSFSBProxyHomeEx _delegate;

    private ORB _orb;

    public void setTarget(Remote target) {
        // A target that is not an SFOApplicationSFSBProxyHomeEx fails this cast; until a target is
        // set, forwarded calls hit a null delegate.
        _delegate = (SFOApplicationSFSBProxyHomeEx) target;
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
        // Returns null when the ORB is unset or the root POA cannot produce a reference, since any
        // exception is caught here.
        try {
            _ref = POAHelper.narrow(_orb.resolve_initial_references("RootPOA"))
                    .servant_to_reference(this);
        } catch (Exception e) {
        }
        return _ref;
    }

    public void deactivate() {
        try {
            POAHelper.narrow(_orb.resolve_initial_references("RootPOA"))
                    .deactivate_object(_default_POA().servant_to_id(this));
        } catch (Exception e) {
        }
    }

    public com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx create()
            throws java.rmi.RemoteException, javax.ejb.CreateException {
        // The new proxy object comes straight from the delegate, and CreateException passes
        // through to the caller.
        return _delegate.create();
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        return _delegate.getEJBMetaData();
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        return _delegate.getHomeHandle();
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        _delegate.remove(primaryKey);
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        _delegate.remove(handle);
    }
}
