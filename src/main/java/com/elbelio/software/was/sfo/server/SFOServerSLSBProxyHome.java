package com.elbelio.software.was.sfo.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session store.
 */
public interface SFOServerSLSBProxyHome extends EJBHome
{
  SFOServerSLSBProxy create() throws RemoteException, CreateException;
}
