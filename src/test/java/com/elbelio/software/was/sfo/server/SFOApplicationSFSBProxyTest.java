/*
 * Checks the application proxy over IIOP against the in-process host from Host. Each test gets a
 * fresh proxy from the application home, because a proxy keeps its own started or stopped state.
 * The tests cover the server settings it reports, the start, alive and stop cycle, the ways start
 * fails, and the release of a failed call's reply. One test also shows that two proxies negotiate
 * apart. All tests share one host and its session store, so GSession keys must not clash with the
 * other test class.
 */
package com.elbelio.software.was.sfo.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The application proxy's calls, called over IIOP through a proxy from its home.
 */
class SFOApplicationSFSBProxyTest {

    private static final SFOApplicationInfo APPLICATION = new SFOApplicationInfo("shop");

    private static final J2EEServerInfo SERVER = new J2EEServerInfo("server1");

    private SFOApplicationSFSBProxyEx proxy;

    @BeforeEach
    void createProxy() throws Exception {
        // A proxy created per test starts unstarted, which the alive checks rely on.
        proxy = Host.applicationHome().create();
    }

    @Test
    void homeCreatesAnApplicationProxy() {
        assertInstanceOf(_SFOApplicationSFSBProxyEx_Stub.class, proxy);
    }

    @Test
    void getSFOServerInfoGivesTheSessionStoresSettings() throws Exception {
        SFOServerInfo info = proxy.getSFOServerInfo(SERVER);
        assertEquals("SFOServer", info.getServerName());
        // 500 is the lock timeout Host sets; the other three values hold only while no test has
        // left the matching property set.
        assertEquals(500, info.getLockTimeout());
        assertEquals(10000, info.getMaxGSessions());
        assertEquals(1800000, info.getSessionTimeout());
    }

    @Test
    void startHandsOutTheSessionStore() throws Exception {
        SFOServerSLSBProxy sessions = proxy.start(APPLICATION, SERVER);
        sessions.createGSession("started", 1, "A", "ext", new byte[] { 7 });
        // A second proxy from the session home, locking as B at the older version 0, sees the
        // GSession, so start returns the shared store and not a private one.
        assertArrayEquals(new byte[] { 7 }, Host.serverHome().create().lockGSession("started", 0, "B", "ext"));
    }

    @Test
    void aliveAnswersOnlyWhileStarted() throws Exception {
        // Before any start, alive fails with a RemoteException.
        assertThrows(RemoteException.class, proxy::alive);
        proxy.start(APPLICATION, SERVER);
        proxy.alive();
        proxy.stop();
        assertThrows(RemoteException.class, proxy::alive);
        // A stopped proxy can be started again.
        proxy.start(APPLICATION, SERVER);
        proxy.alive();
    }

    @Test
    void startFailsWhenTheNegotiationCannotBeMade() throws Exception {
        // A null or empty application name, and a null server or a null server name, each fail the
        // negotiation.
        assertThrows(SFOServerNegotiateException.class, () -> proxy.start(null, SERVER));
        assertThrows(SFOServerNegotiateException.class, () -> proxy.start(new SFOApplicationInfo(""), SERVER));
        assertThrows(SFOServerNegotiateException.class, () -> proxy.start(APPLICATION, null));
        assertThrows(SFOServerNegotiateException.class, () -> proxy.start(APPLICATION, new J2EEServerInfo(null)));
        org.omg.CORBA.Object sessionHome = Host.NAMING.resolve_str("SFOServerSLSBProxyHome");
        // With the session home unbound, start cannot find the store and fails. The finally
        // rebinds the home so that the other tests sharing Host still resolve it.
        Host.NAMING.unbind(Host.NAMING.to_name("SFOServerSLSBProxyHome"));
        try {
            assertThrows(SFOServerNegotiateException.class, () -> proxy.start(APPLICATION, SERVER));
        } finally {
            Host.NAMING.rebind(Host.NAMING.to_name("SFOServerSLSBProxyHome"), sessionHome);
        }
        // A failed start leaves the proxy unstarted.
        assertThrows(RemoteException.class, proxy::alive);
        proxy.start(APPLICATION, SERVER);
        // Starting a proxy that is already started fails.
        assertThrows(SFOServerNegotiateException.class, () -> proxy.start(APPLICATION, SERVER));
    }

    @Test
    void aFailedStartReleasesItsReply() {
        List<InputStream> released = new ArrayList<>();
        // The subclass records each reply stream passed to _releaseReply before the stub releases
        // it.
        _SFOApplicationSFSBProxyEx_Stub watched = new _SFOApplicationSFSBProxyEx_Stub() {
            @Override
            public void _releaseReply(InputStream reply) {
                released.add(reply);
                super._releaseReply(reply);
            }
        };
        // Sharing the delegate sends the watched stub's calls to the same remote object as the
        // proxy.
        watched._set_delegate(((ObjectImpl) proxy)._get_delegate());
        assertThrows(SFOServerNegotiateException.class, () -> watched.start(null, SERVER));
        // get(0) throws if nothing was recorded, so the stub must release the reply of a call that
        // ended in a user exception.
        assertNotNull(released.get(0));
    }

    @Test
    void eachApplicationProxyNegotiatesAlone() throws Exception {
        SFOApplicationSFSBProxyEx other = Host.applicationHome().create();
        proxy.start(APPLICATION, SERVER);
        // Starting one proxy does not start another.
        assertThrows(RemoteException.class, other::alive);
        other.start(new SFOApplicationInfo("bank"), SERVER);
        proxy.stop();
        // Stopping proxy leaves other started.
        other.alive();
    }
}
