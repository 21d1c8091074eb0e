// Stand-in for the EJB container's method context (the container is outside this project): the
// kinds of interface a wrapper method belongs to.
package com.elbelio.software.ejb.core;

public class MethodContext {

    public enum InterfaceType {
        EJB_REMOTE_HOME,
        EJB_REMOTE_COMPONENT
    }
}
