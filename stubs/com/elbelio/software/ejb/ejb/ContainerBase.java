// Part of the stand-in EJB container (the container is outside this project): what every home and
// component wrapper inherits. It hands out bean instances, and sends the wrappers' traces, logs
// and timers to java.util.logging at FINE.
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext.InterfaceType;
import com.elbelio.software.ejb.prf.CprfTime;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.PortableServer.Servant;

public abstract class ContainerBase {

    static final Logger LOG = Logger.getLogger("com.elbelio.software.ejb");

    protected final EJBContainer __container;

    /** The servant this wrapper is exported through, and the stub for it. */
    Servant __servant;

    Object __reference;

    protected ContainerBase(EJBContainer container) {
        __container = container;
    }

    // Invocation

    /**
     * Every call reaches a wrapper through the ORB.
     */
    protected boolean __isRemoteInv() {
        return true;
    }

    /**
     * The ORB here has no bind policy to unset.
     */
    protected void __unsetBindPolicy() {
    }

    protected J2EEContext __preinvoke(InterfaceType type, int methodIndex) throws RemoteException {
        J2EEContext context = new J2EEContext();
        context.ejb = __container.instance();
        return context;
    }

    /**
     * Returns the exception the wrapper is to throw: the call's own, if any.
     */
    protected Throwable __postinvoke(J2EEContext context) {
        __container.release(context.ejb);
        return context.exception;
    }

    /**
     * Every exception the beans throw can go to a remote client as it is.
     */
    protected void __forRemote(Throwable throwable) {
    }

    /**
     * EJB 2.x knows no unchecked application exception: anything unchecked is a system exception,
     * which the wrapper turns into a RemoteException.
     */
    protected void __throwUncheckedApplicationException(Throwable throwable) {
    }

    /**
     * Arguments and results are passed by value.
     */
    protected boolean __values(J2EEContext context) {
        return true;
    }

    // Performance traces

    protected CprfTime __putEnterPrfTrace(short event, int level, String className, String methodName) {
        log("enter {0}.{1}", className, methodName);
        return new CprfTime();
    }

    protected void __putExitPrfTrace(short event, int level, String className, String methodName, CprfTime time) {
        log("exit {0}.{1} after {2} us", className, methodName, time.elapsedMicros());
    }

    protected void __putExceptionPrfTrace(short event, int level, String className, String methodName, CprfTime time, Throwable throwable) {
        log("exit {0}.{1} after {2} us with {3}", className, methodName, time.elapsedMicros(), throwable);
    }

    protected CprfTime __putEnterEjbPrfTrace(String className, String methodName) {
        return __putEnterPrfTrace((short) 0, 0, className, methodName);
    }

    protected void __putExitEjbPrfTrace(String className, String methodName, CprfTime time) {
        __putExitPrfTrace((short) 0, 0, className, methodName, time);
    }

    protected void __putExceptionEjbPrfTrace(String className, String methodName, CprfTime time, Throwable throwable) {
        __putExceptionPrfTrace((short) 0, 0, className, methodName, time, throwable);
    }

    protected CprfTime __putEnterEjbCreatePrfTrace(String className, String methodName) {
        return __putEnterPrfTrace((short) 0, 0, className, methodName);
    }

    protected void __putExitEjbCreatePrfTrace(String className, String methodName, CprfTime time) {
        __putExitPrfTrace((short) 0, 0, className, methodName, time);
    }

    protected void __putExceptionEjbCreatePrfTrace(String className, String methodName, CprfTime time, Throwable throwable) {
        __putExceptionPrfTrace((short) 0, 0, className, methodName, time, throwable);
    }

    // Logs

    protected void __logMethod(InterfaceType type, int methodIndex) {
        log("{0} {1} method {2}", getClass().getSimpleName(), type, methodIndex);
    }

    protected void __logPostMethod(InterfaceType type, int methodIndex) {
        log("{0} {1} method {2} done", getClass().getSimpleName(), type, methodIndex);
    }

    protected void __logMethodThrowable(Throwable throwable, InterfaceType type, int methodIndex) {
        log("{0} {1} method {2} failed: {3}", getClass().getSimpleName(), type, methodIndex, throwable);
    }

    protected void __logEjbMethod(J2EEContext context) {
        log("{0} calls {1}", getClass().getSimpleName(), context.ejb);
    }

    protected void __logPostEjbMethod(J2EEContext context) {
        log("{0} called {1}", getClass().getSimpleName(), context.ejb);
    }

    protected void __logThrowable(Throwable throwable) {
        LOG.log(Level.FINE, getClass().getSimpleName(), throwable);
    }

    // Timers

    protected long __responseTimeStart() {
        return System.nanoTime();
    }

    protected void __responseTimeEnd(InterfaceType type, int methodIndex, long start) {
        log("{0} {1} method {2} answered in {3} us", getClass().getSimpleName(), type, methodIndex,
                (System.nanoTime() - start) / 1000);
    }

    protected long __methodTimeStart() {
        return System.nanoTime();
    }

    /**
     * A start of 0 is a timer already ended, or never started.
     */
    protected void __methodTimeEnd(InterfaceType type, int methodIndex, long start) {
        if (start != 0L) {
            log("{0} {1} method {2} ran {3} us in the bean", getClass().getSimpleName(), type, methodIndex,
                    (System.nanoTime() - start) / 1000);
        }
    }

    static void log(String message, Object... parameters) {
        LOG.log(Level.FINE, message, parameters);
    }
}
