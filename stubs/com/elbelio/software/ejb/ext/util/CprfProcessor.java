// Stand-in for the EJB container's client trace (the container is outside this project): the
// project's stubs trace each call here; the traces go to java.util.logging at FINE.
package com.elbelio.software.ejb.ext.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class CprfProcessor {

    private static final Logger LOG = Logger.getLogger(CprfProcessor.class.getName());

    private CprfProcessor() {
    }

    public static void putTraceEnter(String className, String methodName) {
        LOG.log(Level.FINE, "enter {0}.{1}", new Object[] { className, methodName });
    }

    public static void putTraceExit(String className, String methodName) {
        LOG.log(Level.FINE, "exit {0}.{1}", new Object[] { className, methodName });
    }

    public static void putTraceException(Throwable throwable) {
        LOG.log(Level.FINE, "exception", throwable);
    }
}
