package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of an application's proxy to the SFO server. The methods are declared here,
 * not inherited, since SFOApplicationSFSBProxyPOAInvokeHandler looks them up with
 * getDeclaredMethod.
 */
public interface SFOApplicationSFSBProxy extends EJBObject
{
    /**
     * Only a first start, or one after stop, returns the session store.
     */
    public SFOServerSLSBProxy start(SFOApplicationInfo applicationInfo, J2EEServerInfo serverInfo)
        throws RemoteException, SFOServerNegotiateException;
    public void stop()
        throws RemoteException;
    /**
     * Fails unless started; remote callers see that failure as a RemoteException.
     */
    public void alive()
        throws RemoteException;
}
