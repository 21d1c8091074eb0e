/*
 * Wraps a SFOApplicationSFSBProxyEJB bean instance for remote callers. Each of alive,
 * getSFOServerInfo, start and stop runs the same fixed sequence: entry trace, __preinvoke, a call
 * on context.ejb while holding that object's lock, exit trace, then __postinvoke. remove instead
 * hands the context to __remove and calls no bean method. On failure, each method's catch block
 * runs __postinvoke with the exception if it has not run yet, records exception traces, and maps
 * the result onto the declared exceptions or a RemoteException. Arguments and results of
 * getSFOServerInfo and start pass through __valueOf, which may swap them for serialized copies.
 */
package Wrappers;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.SFSessionObjectBase;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.rmi.CORBA.Stub;

/**
 * This class implements the com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx component interface.
 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx
 */
public final class SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl
    extends SFSessionObjectBase
    implements SFOApplicationSFSBProxyEx {
    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    /**
     * Constructor.
     * @param container Container.
     */
    public SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl(EJBContainer container) {
        // The container is passed to SFSessionObjectBase; the unqualified __ helpers called
        // throughout this class come from the supertypes.
        super(container);
    }

    //--------------------------------------------------------------------------
    // Method Accessible from Remote Client of SFOApplicationSFSBProxy
    //--------------------------------------------------------------------------
    /**
     * Implements the javax.ejb.EJBObject.remove() methods.
     */
    public final void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // context stays null until __preinvoke returns, and the catch block relies on that to skip
        // __postinvoke when pre-invoke itself failed.
        J2EEContext context = null;
        // throwable holds what __postinvoke returned; if it is non-null when the catch block
        // starts, the exception being handled came from post-invoke.
        Throwable throwable = null;
        // The entry trace is taken before anything can fail, so the same prftime reaches either
        // the exit trace or the exception trace.
        CprfTime prftime =
        __putEnterPrfTrace(
            (short)-31739,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "remove(0)"
        );

        // remove keeps no response or method timing and has no finally block, unlike the bean
        // methods below; it logs through __logRemove and __logPostRemove instead of __logMethod
        // and __logPostMethod.
        __logRemove();
        try {
            // This step sits inside the try, so a failure here reaches the catch block with
            // context still null and no post-invoke is attempted.
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 6);
            // Remove.
            __remove(context);
            // Post-invoke.
            throwable = __postinvoke(context);
            // A throwable returned by post-invoke is thrown into this method's own catch block;
            // because throwable is then non-null, that block does not run __postinvoke a second
            // time.
            if (null != throwable) {
                throw throwable;
            }

            // The post-remove log and the exit trace are reached only when both __remove and
            // __postinvoke succeeded.
            __logPostRemove();

            __putExitPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "remove(0)",
                prftime
            );
        } catch (Throwable t) {
            // Trace: if __remove throws, throwable is still null and context is set, so
            // __postinvoke runs with the exception. If instead __postinvoke returned X and X was
            // thrown at the check above, postinvokeResult is X and post-invoke is skipped.
            Throwable postinvokeResult = throwable;
            throwable = t;
            __logThrowable(throwable);
            __logRemoveThrowable(throwable);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                // The exception is stored on the context before the second __postinvoke call.
                // Whatever that call returns replaces t as the throwable handled from here on.
                context.exception = t;
                throwable = __postinvoke(context);
            }

            // The exception trace records the final throwable, which may be post-invoke's
            // replacement rather than the exception first caught.
            __putExceptionPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "remove(0)",
                prftime,
                throwable
            );

            // Re-throw throwable.
            __forRemote(throwable);
            // RemoteException and RemoveException, the checked types remove declares, are rethrown
            // unchanged. Anything else goes to __throwUncheckedApplicationException, and only if
            // that returns normally is it wrapped below.
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else if (throwable instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                // The wrapper names the caught class and the interface method, and keeps the
                // original throwable as its cause.
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.remove()\"", throwable);
            }
        }
    }

    /**
     * Implements the com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx component interface method.
     */
    public final void alive() throws java.rmi.RemoteException {
        J2EEContext context = null;
        SFOApplicationSFSBProxyEJB ejb = null;
        Throwable throwable = null;
        // rt is taken before any tracing, and the finally block closes it on every exit, including
        // throws from the catch block.
        long rt = __responseTimeStart();
        long et = 0L;
        CprfTime prftime =
        __putEnterPrfTrace(
            (short)-31739,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "alive(0)"
        );
        // ejbprf stays null until the bean-level trace is entered; the catch block tests it so a
        // failure before that point writes no bean-level exception trace.
        CprfTime ejbprf = null;
        // The index 0 passed here must match the one given to __preinvoke, __methodTimeEnd,
        // __logMethodThrowable and __responseTimeEnd in this method; keep them in step when
        // editing.
        __logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0);
        try {
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0);
            // __logEjbMethod needs the context, so it can only run after __preinvoke has
            // succeeded.
            __logEjbMethod(context);
            // PreMethod.
            ejbprf =
                __putEnterEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "alive(0)"
                );
            // et is taken before the synchronized block, so the measured bean time includes any
            // wait for the lock on context.ejb.
            et = __methodTimeStart();
            // Invoke EJB method.
            synchronized(context.ejb) {
                // The lock is on the bean instance itself, so concurrent calls reaching the same
                // instance run their bodies one at a time. A context.ejb of another type fails the
                // cast, and the ClassCastException goes to the catch block.
                ejb = (SFOApplicationSFSBProxyEJB) context.ejb;
                // Method body.
                ejb.alive();
            }
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0, et);
            // et is cleared once recorded, so a failure later in the try passes 0 rather than the
            // same start time to the second __methodTimeEnd call in the catch block.
            et = 0L;
            // PostMethod.
            __putExitEjbPrfTrace(
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "alive(0)",
                ejbprf
            );
            // The bean-level log and trace close before __postinvoke, so they record the bean
            // method's own outcome even if post-invoke later fails.
            __logPostEjbMethod(context);

            // Post-Invoke.
            throwable = __postinvoke(context);
            if (null != throwable) {
                throw throwable;
            }

            __logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0);

            __putExitPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "alive(0)",
                prftime
            );

        } catch (Throwable t) {
            Throwable postinvokeResult = throwable;
            throwable = t;
            // et here is the start time only when the bean call or the timing right after it
            // failed. It is 0 when the failure came before __methodTimeStart or after the reset.
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0, et);
            __logThrowable(throwable);
            __logMethodThrowable(throwable, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                context.exception = t;
                throwable = __postinvoke(context);
            }

            // This skips the bean-level exception trace when the failure came before
            // __putEnterEjbPrfTrace returned.
            if(ejbprf != null) {
                __putExceptionEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "alive(0)",
                    ejbprf,
                    throwable
                );
            }

            __putExceptionPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "alive(0)",
                prftime,
                throwable
            );


            // Re-throw throwable.
            __forRemote(throwable);
            // alive declares only RemoteException, so every other throwable goes through
            // __throwUncheckedApplicationException and, if that returns, is wrapped.
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.alive()\"", throwable);
            }
        } finally {
            // This runs after the catch block's rethrow as well as after a normal return, so
            // response time is recorded once per call.
            __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 0, rt);
        }
    }

    /**
     * Implements the com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx component interface method.
     */
    public final com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo) throws java.rmi.RemoteException {
        J2EEContext context = null;
        SFOApplicationSFSBProxyEJB ejb = null;
        Throwable throwable = null;
        // ret is returned only after __postinvoke reports no throwable; on any failure the method
        // exits by throwing instead.
        com.elbelio.software.was.sfo.core.SFOServerInfo ret = null;
        long rt = __responseTimeStart();
        long et = 0L;
        CprfTime prftime = 
        __putEnterPrfTrace(
            (short)-31739,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "getSFOServerInfo(1)"
        );
        CprfTime ejbprf = null;
        // This method's index is 4, used consistently across the logging, pre-invoke, timing and
        // response-time calls.
        __logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4);
        try {
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4);
            __logEjbMethod(context);
            // PreMethod.
           ejbprf =
                __putEnterEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "getSFOServerInfo(1)"
                );
            et = __methodTimeStart();
            // Invoke EJB method.
            synchronized(context.ejb) {
                // Inside the lock, serverInfo goes through __valueOf before the bean sees it, and
                // the bean's result goes through __valueOf before it is stored in ret. Both use
                // the same context, so either both are copied or neither is.
                ejb = (SFOApplicationSFSBProxyEJB) context.ejb;
                // Method body.
                ret = (com.elbelio.software.was.sfo.core.SFOServerInfo) __valueOf(context, ejb.getSFOServerInfo((com.elbelio.software.was.sfo.core.J2EEServerInfo) __valueOf(context, serverInfo)));
            }
            // A failure in __valueOf surfaces as an EJBException before this line, so the catch
            // block records the method time with et still set.
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4, et);
            et = 0L;
            // PostMethod.
            __putExitEjbPrfTrace(
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "getSFOServerInfo(1)",
                ejbprf
            );
            __logPostEjbMethod(context);

            // Post-Invoke.
            throwable = __postinvoke(context);
            if (null != throwable) {
                throw throwable;
            }

            __logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4);

            __putExitPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "getSFOServerInfo(1)",
                prftime
            );

            // The value returned is the one __valueOf produced, not necessarily the object the
            // bean returned.
            return ret;
        } catch (Throwable t) {
            Throwable postinvokeResult = throwable;
            throwable = t;
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4, et);
            __logThrowable(throwable);
            __logMethodThrowable(throwable, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                context.exception = t;
                throwable = __postinvoke(context);
            }

            if(ejbprf != null) {
                __putExceptionEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "getSFOServerInfo(1)",
                    ejbprf,
                    throwable
                );
            }

            __putExceptionPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "getSFOServerInfo(1)",
                prftime,
                throwable
            );


            // Re-throw throwable.
            __forRemote(throwable);
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                // The message carries the full parameter signature to tell the method apart in
                // logs.
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.getSFOServerInfo(com.elbelio.software.was.sfo.core.J2EEServerInfo)\"", throwable);
            }
        } finally {
            // Index 4 again, matching __preinvoke above.
            __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 4, rt);
        }
    }

    /**
     * Implements the com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx component interface method.
     */
    public final com.elbelio.software.was.sfo.server.SFOServerSLSBProxy start(com.elbelio.software.was.sfo.core.SFOApplicationInfo applicationInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo) throws com.elbelio.software.was.sfo.core.SFOServerNegotiateException, java.rmi.RemoteException {
        J2EEContext context = null;
        SFOApplicationSFSBProxyEJB ejb = null;
        Throwable throwable = null;
        // ret stays null unless the bean call and __valueOf both complete.
        com.elbelio.software.was.sfo.server.SFOServerSLSBProxy ret = null;
        long rt = __responseTimeStart();
        long et = 0L;
        CprfTime prftime =
        __putEnterPrfTrace(
            (short)-31739,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "start(2)"
        );
        CprfTime ejbprf = null;
        // start uses index 7 in every indexed call of this method.
        __logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7);
        try {
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7);
            __logEjbMethod(context);
            // PreMethod.
           ejbprf =
                __putEnterEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "start(2)"
                );
            et = __methodTimeStart();
            // Invoke EJB method.
            synchronized(context.ejb) {
                // Both arguments are passed through __valueOf in parameter order before the bean
                // runs, and the returned SFOServerSLSBProxy is passed through __valueOf
                // afterwards. If it is a Stub or not Serializable, the same reference comes back.
                ejb = (SFOApplicationSFSBProxyEJB) context.ejb;
                // Method body.
                ret = (com.elbelio.software.was.sfo.server.SFOServerSLSBProxy) __valueOf(context, ejb.start((com.elbelio.software.was.sfo.core.SFOApplicationInfo) __valueOf(context, applicationInfo),(com.elbelio.software.was.sfo.core.J2EEServerInfo) __valueOf(context, serverInfo)));
            }
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7, et);
            et = 0L;
            // PostMethod.
            __putExitEjbPrfTrace(
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "start(2)",
                ejbprf
            );
            __logPostEjbMethod(context);

            // Post-Invoke.
            throwable = __postinvoke(context);
            if (null != throwable) {
                throw throwable;
            }

            __logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7);

            __putExitPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "start(2)",
                prftime
            );

            // Reached only after __postinvoke returned null and the exit trace was written.
            return ret;
        } catch (Throwable t) {
            Throwable postinvokeResult = throwable;
            throwable = t;
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7, et);
            __logThrowable(throwable);
            __logMethodThrowable(throwable, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                context.exception = t;
                throwable = __postinvoke(context);
            }

            if(ejbprf != null) {
                __putExceptionEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "start(2)",
                    ejbprf,
                    throwable
                );
            }

            __putExceptionPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "start(2)",
                prftime,
                throwable
            );


            // Re-throw throwable.
            __forRemote(throwable);
            // SFOServerNegotiateException, a declared exception of start, is rethrown unchanged
            // ahead of the RemoteException test.
            if (throwable instanceof com.elbelio.software.was.sfo.core.SFOServerNegotiateException) {
                throw (com.elbelio.software.was.sfo.core.SFOServerNegotiateException) throwable;
            } else if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.start(com.elbelio.software.was.sfo.core.SFOApplicationInfo, com.elbelio.software.was.sfo.core.J2EEServerInfo)\"", throwable);
            }
        } finally {
            // Index 7 again; it must match the one given to __logMethod.
            __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 7, rt);
        }
    }

    /**
     * Implements the com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx component interface method.
     */
    public final void stop() throws java.rmi.RemoteException {
        J2EEContext context = null;
        SFOApplicationSFSBProxyEJB ejb = null;
        Throwable throwable = null;
        long rt = __responseTimeStart();
        long et = 0L;
        CprfTime prftime =
        __putEnterPrfTrace(
            (short)-31739,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "stop(0)"
        );
        CprfTime ejbprf = null;
        // stop uses index 8 throughout.
        __logMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8);
        try {
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8);
            __logEjbMethod(context);
            // PreMethod.
           ejbprf =
                __putEnterEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "stop(0)"
                );
            et = __methodTimeStart();
            // Invoke EJB method.
            synchronized(context.ejb) {
                // Same locking as alive: stop on one bean instance cannot overlap another locked
                // call on that instance.
                ejb = (SFOApplicationSFSBProxyEJB) context.ejb;
                // Method body.
                ejb.stop();
            }
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8, et);
            et = 0L;
            // PostMethod.
            __putExitEjbPrfTrace(
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "stop(0)",
                ejbprf
            );
            __logPostEjbMethod(context);

            // Post-Invoke.
            throwable = __postinvoke(context);
            if (null != throwable) {
                // This is the only path by which a post-invoke failure escapes the try after a
                // successful stop.
                throw throwable;
            }

            __logPostMethod(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8);

            __putExitPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "stop(0)",
                prftime
            );

        } catch (Throwable t) {
            Throwable postinvokeResult = throwable;
            throwable = t;
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8, et);
            __logThrowable(throwable);
            __logMethodThrowable(throwable, MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                context.exception = t;
                throwable = __postinvoke(context);
            }

            if(ejbprf != null) {
                __putExceptionEjbPrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "stop(0)",
                    ejbprf,
                    throwable
                );
            }

            __putExceptionPrfTrace(
                (short)-31738,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "stop(0)",
                prftime,
                throwable
            );


            // Re-throw throwable.
            __forRemote(throwable);
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                // Wrapped only when __throwUncheckedApplicationException returns normally.
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx.stop()\"", throwable);
            }
        } finally {
            // Closes the rt taken at entry, whether stop returned or threw.
            __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_COMPONENT, 8, rt);
        }
    }

    /**
     * Returns a serialized copy of the value when the container asks for
     * pass-by-value semantics; stubs and non-serializable values pass as is.
     */
    public final Object __valueOf(J2EEContext context, Object value) {
        // When __values(context) is false, the caller's reference is passed straight through, so
        // caller and bean share the same object.
        if(!__values(context)) {
            return value;
        }

        if(value == null) {
            return null;
        }

        // A Stub is returned as-is, even when it is also Serializable.
        if(value instanceof Stub) {
            return value;
        }

        // Values that are neither a Stub nor Serializable skip this block and come back unchanged
        // at the end.
        if(value instanceof Serializable) {
            java.io.ObjectOutputStream oos = null;
            java.io.ObjectInputStream ois = null;
            try {
                // The copy is made entirely in memory: the object is written to this buffer and
                // read back from its bytes.
                java.io.ByteArrayOutputStream baos =
                    new java.io.ByteArrayOutputStream();
                oos =
                new java.io.ObjectOutputStream(
                    new java.io.BufferedOutputStream(
                    baos
                    )
                );
                oos.writeObject(value);
                // The BufferedOutputStream may still hold bytes; without this flush, baos could
                // miss the end of the stream and readObject would fail.
                oos.flush();
                ois =
                new java.io.ObjectInputStream(
                    new java.io.BufferedInputStream(
                        new java.io.ByteArrayInputStream(
                            baos.toByteArray()
                        )
                    )
                );
                // The result is a new object graph; references shared inside the value stay shared
                // within the copy, but nothing in it is the caller's object.
                return ois.readObject();
            } catch(Exception e) {
                // A NotSerializableException from a nested field or a ClassNotFoundException while
                // reading both end up here, wrapped as an unchecked EJBException.
                throw new EJBException("Unexpected exception", e);
            } finally {
                // Close failures are ignored; by the time the finally runs, the copy has already
                // been produced or the failure has already been wrapped.
                if(null != ois) {
                    try {
                        ois.close();
                    } catch(java.io.IOException e) {
                    }
                }
                if(null != oos) {
                    try {
                        oos.close();
                    } catch(java.io.IOException e) {
                    }
                }
            }
        }
        return value;
    }
}
