/*
 * Declares the single home operation create, which returns an SFOApplicationSFSBProxyEx, alongside
 * the inherited EJBHome operations.
 */
package com.elbelio.software.was.sfo.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface SFOApplicationSFSBProxyHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{

    public SFOApplicationSFSBProxyEx create()
        throws RemoteException, CreateException;
}
