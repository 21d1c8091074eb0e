// Stand-in for the rmic stub of javax.ejb.EJBHome (not served by any registry): the client side
// of the operations that com.inprise.ejb.javax.ejb.EJBHomePOA dispatches, and the stub that the
// ORB makes for a reference read as an EJBHome.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _EJBHome_Stub extends Stub implements EJBHome {

    private static final String[] __ids = { "RMI:javax.ejb.EJBHome:0000000000000000" };

    @Override
    public String[] _ids() {
        return __ids;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return (EJBMetaData) StubCalls.call(this, "_get_EJBMetaData", StubCalls.NO_ARGUMENTS,
                in -> ((org.omg.CORBA_2_3.portable.InputStream) in).read_value());
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return (HomeHandle) StubCalls.call(this, "_get_homeHandle", StubCalls.NO_ARGUMENTS, StubCalls::readAbstract);
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        StubCalls.callWithRemove(this, "remove__java_lang_Object", out -> Util.writeAny(out, primaryKey), in -> null);
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        StubCalls.callWithRemove(this, "remove__javax_ejb_Handle",
                out -> Util.writeAbstractObject(out, handle), in -> null);
    }
}
