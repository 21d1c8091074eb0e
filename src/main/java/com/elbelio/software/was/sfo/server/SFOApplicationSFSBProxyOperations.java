/*
 * Declares the remote bean's business operations on top of the EJBObject ones. start takes
 * application and server info, returns an SFOServerSLSBProxy and may throw
 * SFOServerNegotiateException. stop and alive take no arguments and return nothing.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;

import java.rmi.RemoteException;

public interface SFOApplicationSFSBProxyOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{

    public SFOServerSLSBProxy start(SFOApplicationInfo applicationInfo, J2EEServerInfo serverInfo)
        throws RemoteException, SFOServerNegotiateException;
    public void stop()
        throws RemoteException;
    public void alive()
        throws RemoteException;
}
