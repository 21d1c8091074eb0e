// Stand-in for the EJB container's invocation context (the container is outside this project):
// what __preinvoke hands a wrapper and __postinvoke takes back.
package com.elbelio.software.ejb.core;

public class J2EEContext {

    /** The bean instance that serves the call. */
    public Object ejb;

    /** What the call failed with, set by the wrapper before __postinvoke; null when it did not. */
    public Throwable exception;
}
