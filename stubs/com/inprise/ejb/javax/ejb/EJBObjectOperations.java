// Stand-in for the ORB's IDL operations of javax.ejb.EJBObject (not served by any registry).
package com.inprise.ejb.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public interface EJBObjectOperations {

    Handle getHandle() throws RemoteException;

    EJBHome getEJBHome() throws RemoteException;

    Object getPrimaryKey() throws RemoteException;

    void remove() throws RemoteException, RemoveException;

    boolean isIdentical(EJBObject ejbObject) throws RemoteException;
}
