/*
 * Adds create, which returns a new server proxy, to the standard EJB home operations.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public abstract interface  SFOServerSLSBProxyHomeOperations
  extends EJBHomeOperations
{
  public abstract SFOServerSLSBProxy create()
    throws RemoteException, CreateException;
}
