// Part of the stand-in EJB container (the container is outside this project): the base of a
// stateful session bean's home wrapper.
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;

public abstract class SFSessionHomeBase extends SessionHomeBase {

    protected SFSessionHomeBase(EJBContainer container) {
        super(container);
    }

    /**
     * A new session object that owns the instance the context holds, exported; returns the stub for
     * it.
     */
    protected Object __create(J2EEContext context) throws Exception {
        SFSessionObjectBase object = (SFSessionObjectBase) __container.newComponent();
        object.__ejb = context.ejb;
        return __container.export(object);
    }
}
