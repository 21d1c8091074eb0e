// Part of the stand-in EJB container (the container is outside this project): the base of a
// stateful session bean's component wrapper, which owns its bean instance until it is removed.
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext.InterfaceType;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract class SFSessionObjectBase extends SessionObjectBase {

    /** The bean instance, null once removed. */
    volatile Object __ejb;

    protected SFSessionObjectBase(EJBContainer container) {
        super(container);
    }

    @Override
    protected J2EEContext __preinvoke(InterfaceType type, int methodIndex) throws NoSuchObjectException {
        Object ejb = __ejb;
        if (ejb == null) {
            throw new NoSuchObjectException("The session object has been removed");
        }
        J2EEContext context = new J2EEContext();
        context.ejb = ejb;
        return context;
    }

    /**
     * A stateful session object is identical only to itself.
     */
    public boolean isIdentical(EJBObject ejbObject) {
        return __container.exported(ejbObject) == this;
    }

    protected void __remove(J2EEContext context) throws RemoteException {
        __ejb = null;
        __container.deactivate(this);
    }

    protected void __logRemove() {
        log("{0} remove", getClass().getSimpleName());
    }

    protected void __logPostRemove() {
        log("{0} removed", getClass().getSimpleName());
    }

    protected void __logRemoveThrowable(Throwable throwable) {
        log("{0} remove failed: {1}", getClass().getSimpleName(), throwable);
    }
}
