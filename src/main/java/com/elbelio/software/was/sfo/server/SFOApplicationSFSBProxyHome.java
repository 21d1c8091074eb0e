/*
 * The remote home through which clients create application proxies.
 */
package com.elbelio.software.was.sfo.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the application proxy.
 */
public interface SFOApplicationSFSBProxyHome extends EJBHome
{
    /**
     * Each call makes a new instance, which starts out unstarted.
     */
    public SFOApplicationSFSBProxyEx create()
        throws RemoteException, CreateException;
}
