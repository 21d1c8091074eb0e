// Part of the stand-in EJB container (the container is outside this project): the base of a
// stateless session bean's component wrapper.
package com.elbelio.software.ejb.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract class SLSessionObjectBase extends SessionObjectBase {

    protected SLSessionObjectBase(EJBContainer container) {
        super(container);
    }

    /**
     * The session objects of one stateless home are all identical.
     */
    public boolean isIdentical(EJBObject ejbObject) {
        ContainerBase other = __container.exported(ejbObject);
        return other instanceof SLSessionObjectBase && other.__container == __container;
    }

    public void remove() throws RemoteException {
        __container.deactivate(this);
    }
}
