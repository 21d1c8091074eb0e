// Part of the stand-in rmic stubs of javax.ejb: one request and its reply, in the wire format of
// com.inprise.ejb.javax.ejb.EJBObjectPOA and EJBHomePOA.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

final class StubCalls {

    static final Consumer<OutputStream> NO_ARGUMENTS = out -> { };

    private StubCalls() {
    }

    /**
     * Sends the operation with the arguments written by arguments, and returns what result reads
     * from the reply. A CORBA system exception is mapped to its RemoteException.
     */
    static <T> T call(ObjectImpl stub, String operation, Consumer<OutputStream> arguments,
            Function<InputStream, T> result) throws RemoteException {
        try {
            return callWithRemove(stub, operation, arguments, result);
        } catch (RemoveException e) {
            throw new UnexpectedException("Unexpected User Exception: IDL:javax/ejb/RemoveEx:1.0", e);
        }
    }

    /**
     * Like call, for an operation whose user exception is RemoveException.
     */
    static <T> T callWithRemove(ObjectImpl stub, String operation, Consumer<OutputStream> arguments,
            Function<InputStream, T> result) throws RemoteException, RemoveException {
        InputStream in = null;
        try {
            // This always goes through the ORB, even for a servant in this process; rmic -iiop
            // stubs first test Util.isLocal and call a colocated servant directly.
            OutputStream out = stub._request(operation, true);
            arguments.accept(out);
            in = stub._invoke(out);
            return result.apply(in);
        } catch (ApplicationException e) {
            in = e.getInputStream();
            if (!e.getId().equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw new UnexpectedException("Unexpected User Exception: " + e.getId());
            }
            in.read_string();
            throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
        } catch (RemarshalException e) {
            return callWithRemove(stub, operation, arguments, result);
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            stub._releaseReply(in);
        }
    }

    static Object readAbstract(InputStream in) {
        return ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface();
    }
}
