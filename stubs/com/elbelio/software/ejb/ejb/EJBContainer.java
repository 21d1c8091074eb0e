// Stand-in for the EJB container (the container is outside this project). One container serves
// one session bean: it exports the bean's home wrapper and each component wrapper through the
// project's <RemoteInterface>POAInvokeHandler servant, whose InvocationTarget calls the wrapper,
// and it hands out the bean's instances.
package com.elbelio.software.ejb.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.NoSuchObjectException;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class EJBContainer {

    private final POA poa;

    private final Class<?> beanClass;

    final boolean stateless;

    final Class<?> homeInterface;

    final Class<?> remoteInterface;

    private final Constructor<? extends ContainerBase> componentWrapper;

    /** Instances of a stateless bean that serve no call now. */
    private final Queue<Object> pool = new ConcurrentLinkedQueue<>();

    /** The wrapper behind each servant this container exported. */
    private final Map<Servant, ContainerBase> exported = new ConcurrentHashMap<>();

    private final EJBHome home;

    /**
     * Deploys the bean: its home wrapper is exported at once.
     */
    public EJBContainer(ORB orb, Class<?> beanClass, boolean stateless,
            Class<? extends ContainerBase> homeWrapper, Class<? extends ContainerBase> componentWrapper) throws Exception {
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        this.beanClass = beanClass;
        this.stateless = stateless;
        this.componentWrapper = componentWrapper.getConstructor(EJBContainer.class);
        homeInterface = homeWrapper.getInterfaces()[0];
        remoteInterface = componentWrapper.getInterfaces()[0];
        home = (EJBHome) export(homeWrapper.getConstructor(EJBContainer.class).newInstance(this));
    }

    /**
     * The stub for the bean's home.
     */
    public EJBHome getEJBHome() {
        return home;
    }

    /**
     * A bean instance for a call: for a stateless bean any free one, for a stateful bean a new one.
     */
    Object instance() {
        Object ejb = stateless ? pool.poll() : null;
        if (ejb != null) {
            return ejb;
        }
        try {
            return beanClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new EJBException(e);
        }
    }

    /**
     * A stateless bean's instance is free again once its call is done.
     */
    void release(Object ejb) {
        if (stateless && ejb != null) {
            pool.add(ejb);
        }
    }

    ContainerBase newComponent() throws ReflectiveOperationException {
        return componentWrapper.newInstance(this);
    }

    /**
     * Exports the wrapper through its remote interface's POAInvokeHandler and returns the stub for
     * it.
     */
    Object export(ContainerBase wrapper) throws Exception {
        Class<?> remote = wrapper.getClass().getInterfaces()[0];
        InvocationTarget target = (method, args) -> {
            try {
                return method.invoke(wrapper, args);
            } catch (IllegalAccessException e) {
                throw new InvocationTargetException(e);
            }
        };
        Servant servant = (Servant) Class.forName(remote.getName() + "POAInvokeHandler", true, remote.getClassLoader())
                .getConstructor(InvocationTarget.class).newInstance(target);
        wrapper.__servant = servant;
        exported.put(servant, wrapper);
        wrapper.__reference = PortableRemoteObject.narrow(poa.servant_to_reference(servant), remote);
        ContainerBase.log("exported {0} as {1}", wrapper.getClass().getSimpleName(), wrapper.__reference);
        return wrapper.__reference;
    }

    void deactivate(ContainerBase wrapper) throws NoSuchObjectException {
        try {
            poa.deactivate_object(poa.servant_to_id(wrapper.__servant));
        } catch (UserException e) {
            throw new NoSuchObjectException(e.toString());
        }
        exported.remove(wrapper.__servant);
    }

    /**
     * The wrapper that this container exported as the object, or null.
     */
    ContainerBase exported(Object object) {
        try {
            return exported.get(poa.reference_to_servant((org.omg.CORBA.Object) object));
        } catch (UserException | RuntimeException e) {
            return null;
        }
    }
}
