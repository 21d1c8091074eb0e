/*
 * Uses the homes that Host provides to check the EJB contract on both beans: handles, identity,
 * metadata, removal and primary-key calls. It also binds homes by name, writes and reads
 * references through streams and Anys, and calls from inside the server's ORB. The GSession table
 * is static, so GSessions made in one test remain for the later ones, and each test uses its own
 * keys.
 */
package com.elbelio.software.was.sfo.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The EJBObject and EJBHome calls on both beans, locating homes with bind, marshalling references
 * with the Helpers and Holders, and a colocated client.
 */
class EJBObjectAndHomeTest {

    /**
     * One J2EE server info, reused by every start and getSFOServerInfo call in these tests.
     */
    private static final J2EEServerInfo SERVER = new J2EEServerInfo("server1");

    @Test
    void sessionStoreObjectsAnswerTheEJBObjectCalls() throws Exception {
        // Two creates from the stateless home. Because the GSession table is static, either object
        // sees the GSessions written through the other.
        SFOServerSLSBProxy sessions = Host.serverHome().create();
        SFOServerSLSBProxy other = Host.serverHome().create();
        SFOServerSLSBProxy fromHandle = (SFOServerSLSBProxy) PortableRemoteObject.narrow(
                sessions.getHandle().getEJBObject(), SFOServerSLSBProxy.class);
        // Stored unlocked with version 1. getAndLockGSession still returns the bytes when version
        // 0 is passed, and it leaves the GSession locked by A.
        fromHandle.createGSession("handle", 1, "A", "ext", new byte[] { 1 });
        assertArrayEquals(new byte[] { 1 }, sessions.getAndLockGSession("handle", 0, "A", "ext"));
        SFOServerSLSBProxyHome home = (SFOServerSLSBProxyHome) PortableRemoteObject.narrow(
                sessions.getEJBHome(), SFOServerSLSBProxyHome.class);
        // Stateless objects of one home count as identical, so even a newly created one matches.
        assertTrue(sessions.isIdentical(home.create()));
        assertTrue(sessions.isIdentical(other));
        assertFalse(sessions.isIdentical(Host.applicationHome().create()));
        // Session objects have no primary key, so this call fails with a RemoteException.
        assertThrows(RemoteException.class, sessions::getPrimaryKey);
        sessions.remove();
        // The removed reference fails with NoSuchObjectException, while other still reaches the
        // store.
        assertThrows(NoSuchObjectException.class, () -> sessions.createGSession("removed", 1, "A", "ext", null));
        other.createGSession("removed", 1, "A", "ext", null);
    }

    @Test
    void applicationProxiesAnswerTheEJBObjectCalls() throws Exception {
        // Each create on the stateful home makes a separate instance, so other does not share
        // proxy's state.
        SFOApplicationSFSBProxyEx proxy = Host.applicationHome().create();
        SFOApplicationSFSBProxyEx other = Host.applicationHome().create();
        SFOApplicationSFSBProxyEx fromHandle = (SFOApplicationSFSBProxyEx) PortableRemoteObject.narrow(
                proxy.getHandle().getEJBObject(), SFOApplicationSFSBProxyEx.class);
        // Starting through the handle's object and then calling alive on proxy shows that both
        // name one instance.
        fromHandle.start(new SFOApplicationInfo("shop"), SERVER);
        proxy.alive();
        assertTrue(proxy.isIdentical(fromHandle));
        assertFalse(proxy.isIdentical(other));
        SFOApplicationSFSBProxyHomeEx home = (SFOApplicationSFSBProxyHomeEx) PortableRemoteObject.narrow(
                proxy.getEJBHome(), SFOApplicationSFSBProxyHomeEx.class);
        // A fresh create is a distinct instance and is never identical to proxy.
        assertFalse(proxy.isIdentical(home.create()));
        assertThrows(RemoteException.class, proxy::getPrimaryKey);
        proxy.remove();
        // After remove, both alive and a second remove find no object.
        assertThrows(NoSuchObjectException.class, proxy::alive);
        assertThrows(NoSuchObjectException.class, proxy::remove);
        // other was never started, so its start succeeds even though proxy started the same
        // application.
        other.start(new SFOApplicationInfo("shop"), SERVER);
    }

    @Test
    void homesAnswerTheEJBHomeCalls() throws Exception {
        EJBMetaData sessionStore = Host.serverHome().getEJBMetaData();
        assertTrue(sessionStore.isStatelessSession());
        assertEquals(SFOServerSLSBProxyHome.class, sessionStore.getHomeInterfaceClass());
        assertEquals(SFOServerSLSBProxy.class, sessionStore.getRemoteInterfaceClass());
        ((SFOServerSLSBProxyHome) PortableRemoteObject.narrow(sessionStore.getEJBHome(), SFOServerSLSBProxyHome.class))
                .create().createGSession("metadata", 1, "A", "ext", null);

        SFOApplicationSFSBProxyHomeEx home = Host.applicationHome();
        EJBMetaData application = home.getEJBMetaData();
        assertTrue(application.isSession());
        assertFalse(application.isStatelessSession());
        assertEquals(SFOApplicationSFSBProxyEx.class, application.getRemoteInterfaceClass());
        SFOApplicationSFSBProxyHomeEx fromHandle = (SFOApplicationSFSBProxyHomeEx) PortableRemoteObject.narrow(
                home.getHomeHandle().getEJBHome(), SFOApplicationSFSBProxyHomeEx.class);
        SFOApplicationSFSBProxyEx proxy = fromHandle.create();
        proxy.start(new SFOApplicationInfo("shop"), SERVER);
        // Removing by handle ends the instance for every reference to it.
        home.remove(proxy.getHandle());
        assertThrows(NoSuchObjectException.class, proxy::alive);
        // Session beans have no primary key, so removing by one fails with RemoveException on both
        // homes.
        assertThrows(RemoveException.class, () -> home.remove("key"));
        assertThrows(RemoveException.class, () -> Host.serverHome().remove("key"));
    }

    @Test
    void helpersBindHomesThroughTheNamingService() throws Exception {
        // Binds by the naming-service name and stores bound unlocked. The next two binds find the
        // home without a name, and then by its id with key bytes.
        SFOServerSLSBProxyHomeHelper.bind(Host.CLIENT, "SFOServerSLSBProxyHome").create()
                .createGSession("bound", 1, "A", "ext", null);
        // Both locks use lockId A, so the second one succeeds at once: a lock held by the same
        // lockId is taken again without waiting.
        SFOServerSLSBProxyHomeHelper.bind(Host.CLIENT).create().lockGSession("bound", 0, "A", "ext");
        SFOServerSLSBProxyHomeHelper.bind(Host.CLIENT, SFOServerSLSBProxyHomeHelper.id(),
                "SFOServerSLSBProxyHome".getBytes()).create().lockGSession("bound", 0, "A", "ext");
        SFOApplicationSFSBProxyHomeExHelper.bind(Host.CLIENT).create().getSFOServerInfo(SERVER);
        SFOApplicationSFSBProxyHomeHelper.bind(Host.CLIENT, "SFOApplicationSFSBProxyHome").create().getSFOServerInfo(SERVER);
        // An ORB from Host.client for another ORB class. The Helpers' bind is expected to fail on
        // it with BAD_PARAM.
        ORB plain = Host.client("com.sun.corba.ee.impl.orb.ORBImpl");
        assertThrows(BAD_PARAM.class, () -> SFOServerSLSBProxyHomeHelper.bind(plain, "SFOServerSLSBProxyHome"));
        assertThrows(BAD_PARAM.class, () -> SFOApplicationSFSBProxyHomeExHelper.bind(plain));
    }

    @Test
    void helpersAndHoldersMarshalReferences() throws Exception {
        SFOServerSLSBProxy sessions = Host.serverHome().create();
        OutputStream out = Host.CLIENT.create_output_stream();
        // Writes the store twice, through its Helper and then its Holder, and then writes the
        // application home. The reads below follow the same order.
        SFOServerSLSBProxyHelper.write(out, sessions);
        new SFOServerSLSBProxyHolder(sessions)._write(out);
        SFOApplicationSFSBProxyHomeExHelper.write(out, Host.applicationHome());
        InputStream in = out.create_input_stream();
        assertTrue(SFOServerSLSBProxyHelper.read(in).isIdentical(sessions));
        SFOServerSLSBProxyHolder holder = new SFOServerSLSBProxyHolder();
        holder._read(in);
        assertTrue(holder.value.isIdentical(sessions));
        assertInstanceOf(_SFOApplicationSFSBProxyHomeEx_Stub.class, SFOApplicationSFSBProxyHomeExHelper.read(in));

        Any any = Host.CLIENT.create_any();
        // Inserting sets the Any's type code, and its id matches both the Helper's id and the
        // Holder's.
        SFOServerSLSBProxyHelper.insert(any, sessions);
        assertEquals(SFOServerSLSBProxyHelper.id(), any.type().id());
        assertEquals(SFOServerSLSBProxyHelper.id(), holder._type().id());
        assertTrue(SFOServerSLSBProxyHelper.extract(any).isIdentical(sessions));
        // Replacing the Any's content with the application home makes extraction as a session
        // store fail with BAD_PARAM.
        SFOApplicationSFSBProxyHomeExHelper.insert(any, Host.applicationHome());
        assertThrows(BAD_PARAM.class, () -> SFOServerSLSBProxyHelper.extract(any));
    }

    @Test
    void aClientInTheServersOrbCallsTheServantsDirectly() throws Exception {
        // Resolved in the server ORB itself, the reference is local, so the stub calls the servant
        // directly.
        org.omg.CORBA.Object reference = NamingContextExtHelper.narrow(
                Host.SERVER.resolve_initial_references("NameService")).resolve_str("SFOServerSLSBProxyHome");
        SFOServerSLSBProxyHome home = SFOServerSLSBProxyHomeHelper.narrow(reference);
        assertTrue(((ObjectImpl) home)._is_local());
        SFOServerSLSBProxy sessions = home.create();
        sessions.createAndLockGSession("colocated", 1, "A", "ext", new byte[] { 2 });
        // Version 1 is stored and 0 is passed, so lockGSession returns the bytes. A already holds
        // the lock, so the call does not wait.
        assertArrayEquals(new byte[] { 2 }, sessions.lockGSession("colocated", 0, "A", "ext"));
        SFOApplicationSFSBProxyEx proxy = SFOApplicationSFSBProxyHomeExHelper.narrow(NamingContextExtHelper.narrow(
                Host.SERVER.resolve_initial_references("NameService")).resolve_str("SFOApplicationSFSBProxyHome")).create();
        // Before start, alive fails here too, and the failure is reported as a RemoteException.
        assertThrows(RemoteException.class, proxy::alive);
        proxy.start(new SFOApplicationInfo("shop"), SERVER);
        proxy.alive();
        assertEquals("SFOServer", proxy.getSFOServerInfo(SERVER).getServerName());
    }
}
