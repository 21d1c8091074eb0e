// Part of the stand-in EJB container (the container is outside this project): the base of a
// stateless session bean's home wrapper.
package com.elbelio.software.ejb.ejb;

public abstract class SLSessionHomeBase extends SessionHomeBase {

    protected SLSessionHomeBase(EJBContainer container) {
        super(container);
    }

    /**
     * A new session object, exported; returns the stub for it.
     */
    protected Object __create() throws Exception {
        return __container.export(__container.newComponent());
    }
}
