// Stand-in for the rmic stub of javax.ejb.EJBObject (not served by any registry): the client side
// of the operations that com.inprise.ejb.javax.ejb.EJBObjectPOA dispatches, and the stub that the
// ORB makes for a reference read as an EJBObject.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _EJBObject_Stub extends Stub implements EJBObject {

    private static final String[] __ids = { "RMI:javax.ejb.EJBObject:0000000000000000" };

    @Override
    public String[] _ids() {
        return __ids;
    }

    public Handle getHandle() throws RemoteException {
        return (Handle) StubCalls.call(this, "_get_handle", StubCalls.NO_ARGUMENTS, StubCalls::readAbstract);
    }

    public EJBHome getEJBHome() throws RemoteException {
        return StubCalls.call(this, "_get_EJBHome", StubCalls.NO_ARGUMENTS, in -> (EJBHome) in.read_Object(EJBHome.class));
    }

    public Object getPrimaryKey() throws RemoteException {
        return StubCalls.call(this, "_get_primaryKey", StubCalls.NO_ARGUMENTS, Util::readAny);
    }

    public void remove() throws RemoteException, RemoveException {
        StubCalls.callWithRemove(this, "remove", StubCalls.NO_ARGUMENTS, in -> null);
    }

    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        return StubCalls.call(this, "isIdentical", out -> Util.writeRemoteObject(out, ejbObject), in -> in.read_boolean());
    }
}
