/*
 * Remote home wrapper whose create builds a new SFOApplicationSFSBProxyEJB instance. It runs the
 * bean's ejbCreate inside the same pre-invoke, trace, timing and post-invoke sequence used by the
 * component wrapper, then obtains the SFOApplicationSFSBProxyEx reference from __create. Failures
 * go through one catch block that runs __postinvoke with the exception if it has not run yet, then
 * maps the result onto RemoteException, CreateException or a wrapped RemoteException. __valueOf
 * gives the same copy-by-serialization helper as in the component class.
 */
package Wrappers;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.SFSessionHomeBase;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.rmi.CORBA.Stub;

/**
 * This class implements the home interface com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx.
 * @see com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx
 */
public final class SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl
    extends SFSessionHomeBase
    implements SFOApplicationSFSBProxyHomeEx {
    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    /**
     * Constructor.
     * @param container Container.
     */
    public SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl(EJBContainer container) {
        // The container goes to SFSessionHomeBase, which supplies the __ helpers used below.
        super(container);
    }

    //--------------------------------------------------------------------------
    // Java Method for SFOApplicationSFSBProxyHomeEx
    //--------------------------------------------------------------------------
    /**
     * Implements the javax.ejb.EJBHome.create() method.
     */
    public final SFOApplicationSFSBProxyEx create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        J2EEContext context = null;
        SFOApplicationSFSBProxyEJB ejb = null;
        Throwable throwable = null;
        // ref stays null unless __create returns; a failure before then leaves nothing to return.
        SFOApplicationSFSBProxyEx ref = null;
        // Response timing starts before the entry trace and ends in the finally block on every
        // exit.
        long rt = __responseTimeStart();
        long et = 0L;
        CprfTime prftime =
        __putEnterPrfTrace(
            (short)-31743,
            0,
            "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
            "create(0)"
        );
        CprfTime ejbprf = null;
        // Index 0 here is paired with EJB_REMOTE_HOME, so it is kept apart from the component
        // interface's index 0 used by alive.
        __logCreate(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0);
        try {
            // Inside the try, a failure in this step reaches the catch block with context null, so
            // __postinvoke is skipped.
            if (false == __isRemoteInv()) {
                 __unsetBindPolicy();
            }
            // Pre-invoke.
            context = __preinvoke(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0);
            __logEjbCreate(context);
            // PreCreate.
            ejbprf =
                __putEnterEjbCreatePrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "create(0)"
                );
            // et covers only ejbCreate; the later __create call falls outside the measured span.
            et = __methodTimeStart();
            // Invoke EJB create.
            ejb = (SFOApplicationSFSBProxyEJB) context.ejb;
            // ejbCreate runs without the synchronized block used by the component methods. If it
            // throws, __create is never reached and ref stays null.
            ejb.ejbCreate();
            // PostCreate.
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0, et);
            // Cleared after recording, so a failure in __create or later passes 0 to the catch
            // block's __methodTimeEnd instead of timing ejbCreate twice.
            et = 0L;
            __putExitEjbCreatePrfTrace(
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "create(0)",
                ejbprf
            );
            __logPostEjbCreate(context);
            // __create runs only after ejbCreate has succeeded and been logged. If the reference
            // it returns is not a SFOApplicationSFSBProxyEx, the cast fails and the
            // ClassCastException goes to the catch block.
            ref = (SFOApplicationSFSBProxyEx) __create(context);

            // Post-Invoke.
            throwable = __postinvoke(context);
            // A post-invoke throwable is thrown into the catch block below; since throwable is
            // then non-null, post-invoke is not repeated.
            if (null != throwable) {
                throw throwable;
            }

            __logPostCreate(context, ref);

            __putExitPrfTrace(
                (short)-31742,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "create(0)",
                prftime
            );


            // The reference is returned only after post-invoke, __logPostCreate and the exit trace
            // have all completed.
            return ref;
        } catch (Throwable t) {
            // postinvokeResult being non-null marks an exception that came from __postinvoke
            // itself.
            Throwable postinvokeResult = throwable;
            throwable = t;
            __methodTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0, et);
            __logThrowable(throwable);
            __logCreateThrowable(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0, throwable);
            // If postinvoke has not run yet,
            // run it with the caught exception.
            if ((null != context) && (null == postinvokeResult)) {
                // The caught exception is attached to the context so the second post-invoke sees
                // the failure; its return value replaces the throwable handled from here on.
                context.exception = t;
                throwable = __postinvoke(context);
            }

            if(ejbprf != null) {
                __putExceptionEjbCreatePrfTrace(
                    "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                    "create(0)",
                    ejbprf,
                    throwable
                );
            }

            __putExceptionPrfTrace(
                (short)-31742,
                0,
                "com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB",
                "create(0)",
                prftime,
                throwable
            );


            // Re-throw throwable.
            __forRemote(throwable);
            // Both checked exceptions declared by create are rethrown unchanged; anything else
            // goes to __throwUncheckedApplicationException and is wrapped if that returns.
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            } else if (throwable instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) throwable;
            } else {
                __throwUncheckedApplicationException(throwable);
                // The wrapper keeps the original throwable as its cause and names the home method.
                throw new java.rmi.RemoteException("Unexpected exception \"" + throwable.getClass().getName() + "\" occurred in \"com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx.create()\"", throwable);
            }
        } finally {
            // This runs once per call, whichever way create exits.
            __responseTimeEnd(MethodContext.InterfaceType.EJB_REMOTE_HOME, 0, rt);
        }
    }

    //--------------------------------------------------------------------------
    // Helper Method
    //--------------------------------------------------------------------------
    /**
     * Returns a serialized copy of the value when the container asks for
     * pass-by-value semantics; stubs and non-serializable values pass as is.
     */
    public final Object __valueOf(J2EEContext context, Object value) {
        // When __values(context) is false, the same reference comes back with no copy.
        if(!__values(context)) {
            return value;
        }

        if(value == null) {
            return null;
        }

        if(value instanceof Stub) {
            return value;
        }

        if(value instanceof Serializable) {
            java.io.ObjectOutputStream oos = null;
            java.io.ObjectInputStream ois = null;
            try {
                java.io.ByteArrayOutputStream baos =
                    new java.io.ByteArrayOutputStream();
                oos =
                new java.io.ObjectOutputStream(
                    new java.io.BufferedOutputStream(
                    baos
                    )
                );
                oos.writeObject(value);
                // The flush pushes buffered bytes into baos before toByteArray reads them.
                oos.flush();
                ois =
                new java.io.ObjectInputStream(
                    new java.io.BufferedInputStream(
                        new java.io.ByteArrayInputStream(
                            baos.toByteArray()
                        )
                    )
                );
                return ois.readObject();
            } catch(Exception e) {
                // Serialization or class-loading failures become an unchecked EJBException
                // carrying the cause.
                throw new EJBException("Unexpected exception", e);
            } finally {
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
        // Values that are not Serializable come back unchanged.
        return value;
    }
}
