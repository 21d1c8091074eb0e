// Part of the stand-in EJB container (the container is outside this project): the EJBObject
// operations that every session object answers alike, by the session-bean rules of EJB 2.1.
package com.elbelio.software.ejb.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class SessionObjectBase extends ContainerBase {

    protected SessionObjectBase(EJBContainer container) {
        super(container);
    }

    public EJBHome getEJBHome() {
        return __container.getEJBHome();
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    public Handle getHandle() {
        return new SessionHandle((EJBObject) __reference);
    }

    static final class SessionHandle implements Handle {

        private static final long serialVersionUID = 1L;

        private final EJBObject ejbObject;

        SessionHandle(EJBObject ejbObject) {
            this.ejbObject = ejbObject;
        }

        public EJBObject getEJBObject() {
            return ejbObject;
        }
    }
}
