// Stand-in for the ORB's IDL operations of javax.ejb.EJBHome (not served by any registry).
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public interface EJBHomeOperations {

    EJBMetaData getEJBMetaData() throws RemoteException;

    HomeHandle getHomeHandle() throws RemoteException;

    void remove(Object primaryKey) throws RemoteException, RemoveException;

    void remove(Handle handle) throws RemoteException, RemoveException;
}
