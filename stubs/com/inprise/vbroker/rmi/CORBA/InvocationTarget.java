// Stand-in for the ORB's RMI-IIOP invocation target (not served by any registry): the object to
// which a POAInvokeHandler servant hands each call it receives.
package com.inprise.vbroker.rmi.CORBA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface InvocationTarget {

    /**
     * Calls method with args on the target; what the method throws comes back wrapped in an
     * InvocationTargetException.
     */
    Object invoke(Method method, Object[] args) throws InvocationTargetException;
}
