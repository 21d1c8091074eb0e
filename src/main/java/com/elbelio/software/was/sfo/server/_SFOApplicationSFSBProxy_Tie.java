/*
 * Server-side tie for the bean's remote interface. The POA skeleton dispatches to this class,
 * which forwards each EJBObject method and each of alive, stop and start to the delegate set by
 * setTarget. An ORB must be supplied through orb(ORB) before thisObject or deactivate, because
 * both resolve RootPOA through it.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

public class _SFOApplicationSFSBProxy_Tie extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyPOA implements javax.rmi.CORBA.Tie {

  /**
   * This is null until setTarget runs. A call dispatched earlier fails.
   */
  private com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy _delegate;

  private ORB _orb;

	@Override
  public void setTarget(java.rmi.Remote target) { 
    // A target that does not implement the remote interface fails here with ClassCastException.
    _delegate = (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy)target;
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
      // This returns null when RootPOA cannot be resolved or the servant has no reference, rather
      // than throwing.
      return POAHelper.narrow(_orb.resolve_initial_references("RootPOA")).servant_to_reference(this);
    } catch ( Exception e ) {
      return null;
    }
  }

	@Override
  public void deactivate() { 
    try {
      // The ID is taken from the default POA and deactivated in RootPOA. All exceptions are
      // discarded silently.
      POAHelper.narrow(_orb.resolve_initial_references("RootPOA")).deactivate_object(_default_POA().servant_to_id(this));
    } catch ( Exception e ) {};
  }

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#getHandle()
	 */
	
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		return _delegate.getHandle();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#getEJBHome()
	 */
	
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		return _delegate.getEJBHome();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#getPrimaryKey()
	 */
	
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		return _delegate.getPrimaryKey();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#remove()
	 */
	
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		_delegate.remove();
	}

	/* (non-Javadoc)
	 * @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
	 */
	
	public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
		return _delegate.isIdentical(ejbObject);
	}

	/* (non-Javadoc)
	 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations#alive()
	 */
	
	public void alive() throws java.rmi.RemoteException {
		_delegate.alive();
	}

	/* (non-Javadoc)
	 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations#stop()
	 */
	
	public void stop() throws java.rmi.RemoteException {
		_delegate.stop();
	}

	/* (non-Javadoc)
	 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations#start(com.elbelio.software.was.sfo.core.SFOApplicationInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo)
	 */
	
	public com.elbelio.software.was.sfo.server.SFOServerSLSBProxy start(com.elbelio.software.was.sfo.core.SFOApplicationInfo appInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.SFOServerNegotiateException {
		// Both arguments and any SFOServerNegotiateException pass through unchanged.
		return _delegate.start(appInfo, serverInfo);
	}

}
