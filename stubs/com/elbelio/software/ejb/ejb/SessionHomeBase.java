// Part of the stand-in EJB container (the container is outside this project): the EJBHome
// operations of a session bean's home, by the session-bean rules of EJB 2.1, and the logs of
// create.
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext.InterfaceType;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class SessionHomeBase extends ContainerBase {

    protected SessionHomeBase(EJBContainer container) {
        super(container);
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(__container);
    }

    public HomeHandle getHomeHandle() {
        return new SessionHomeHandle(__container.getEJBHome());
    }

    /**
     * A session object is removed through its handle.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    // Logs of create

    protected void __logCreate() {
        log("{0} create", getClass().getSimpleName());
    }

    protected void __logCreate(InterfaceType type, int methodIndex) {
        __logMethod(type, methodIndex);
    }

    protected void __logEjbCreate(J2EEContext context) {
        __logEjbMethod(context);
    }

    protected void __logPostEjbCreate(J2EEContext context) {
        __logPostEjbMethod(context);
    }

    protected void __logPostCreate(Object ejbObject) {
        log("{0} created {1}", getClass().getSimpleName(), ejbObject);
    }

    protected void __logPostCreate(J2EEContext context, Object ejbObject) {
        __logPostCreate(ejbObject);
    }

    protected void __logCreateThrowable(Throwable throwable) {
        log("{0} create failed: {1}", getClass().getSimpleName(), throwable);
    }

    protected void __logCreateThrowable(InterfaceType type, int methodIndex, Throwable throwable) {
        __logMethodThrowable(throwable, type, methodIndex);
    }

    static final class SessionHomeHandle implements HomeHandle {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        SessionHomeHandle(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    static final class MetaData implements EJBMetaData, Serializable {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        private final Class<?> homeInterface;

        private final Class<?> remoteInterface;

        private final boolean stateless;

        MetaData(EJBContainer container) {
            home = container.getEJBHome();
            homeInterface = container.homeInterface;
            remoteInterface = container.remoteInterface;
            stateless = container.stateless;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("A session bean has no primary key class");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return stateless;
        }
    }
}
