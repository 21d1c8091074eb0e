/*
 * Server-side tie for the home interface. Requests reaching the POA skeleton are forwarded to the
 * delegate stored by setTarget, so setTarget must run before any dispatch. Both thisObject and
 * deactivate look up RootPOA through the ORB field, so orb(ORB) must be called first. Every
 * business and EJBHome method passes its arguments, results and exceptions straight through.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

public class _SFOApplicationSFSBProxyHome_Tie extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomePOA implements javax.rmi.CORBA.Tie {

  /**
   * This is null until setTarget is called. Any forwarded call made before then fails.
   */
  private com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome _delegate;

  private ORB _orb;

  @Override
  public void setTarget(java.rmi.Remote target) { 
    // A target that does not implement the home interface fails here with ClassCastException.
    _delegate = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome)target;
  }

  
  public java.rmi.Remote getTarget() { 
    return _delegate;
  }

  
  public ORB orb() {
    return _orb;
  }

  

  public void orb(org.omg.CORBA.ORB orb) {
    _orb = orb;
  }

  
  public org.omg.CORBA.Object thisObject() { 
    try {
      // If the lookup or reference creation fails, this returns null instead of throwing.
      return POAHelper.narrow(_orb.resolve_initial_references("RootPOA")).servant_to_reference(this);
    } catch ( Exception e ) {
      return null;
    }
  }

	@Override
  public void deactivate() { 
    try {
      // The object ID comes from the default POA but is deactivated in RootPOA. Every exception is
      // swallowed, so a failed deactivation gives no signal.
      POAHelper.narrow(_orb.resolve_initial_references("RootPOA")).deactivate_object(_default_POA().servant_to_id(this));
    } catch ( Exception e ) {};
  }

	/* (non-Javadoc)
	 * @see javax.ejb.EJBHome#getEJBMetaData()
	 */
	
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return _delegate.getEJBMetaData();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBHome#getHomeHandle()
	 */
	
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return _delegate.getHomeHandle();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBHome#remove(java.lang.Object)
	 */
	
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		_delegate.remove(primaryKey);
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBHome#remove(javax.ejb.Handle)
	 */
	
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		_delegate.remove(handle);
	}

	/* (non-Javadoc)
	 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations#create()
	 */
	
	public com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx create() throws java.rmi.RemoteException, javax.ejb.CreateException {
		// Exceptions from the delegate, including CreateException, propagate unchanged to the
		// skeleton.
		return _delegate.create();
	}

}
