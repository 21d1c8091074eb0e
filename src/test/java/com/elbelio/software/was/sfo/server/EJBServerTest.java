/*
 * Starts the host's main class in a child JVM on a free port and waits for the naming-service line
 * it prints. A client ORB then resolves both homes from that naming service and drives one
 * GSession end to end. The session proxy creates, locks and updates the GSession. The store that
 * the application proxy's start hands out then reads it back. The child is destroyed whatever the
 * outcome.
 */
package com.elbelio.software.was.sfo.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The host started in a JVM of its own, as the README starts it, and called by a client that finds
 * both homes in its naming service.
 */
class EJBServerTest {

    /**
     * The test runs in a thread of its own, so a readLine that blocks on a silent child cannot
     * hold the run past 120 seconds.
     */
    @Test
    @Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aClientInAnotherJvmReachesBothHomes() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed at once so that
        // the child can bind it.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Uses the same java binary and class path as this JVM, so the child finds the host and
        // the beans. The port is the only argument, in place of the default 2809. Standard error
        // is merged so that one reader sees all output.
        Process host = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "com.elbelio.software.ejb.EJBServer", Integer.toString(port))
                .redirectErrorStream(true).start();
        ORB client = null;
        try {
            BufferedReader output = new BufferedReader(new InputStreamReader(host.getInputStream()));
            String line = output.readLine();
            // The host prints this line only after start has bound both homes, so reaching it
            // means the homes are ready; a null line means the child ended first, and the assert
            // then fails.
            while (line != null && !line.startsWith("Naming service")) {
                line = output.readLine();
            }
            assertEquals("Naming service at corbaloc::localhost:" + port + "/NameService", line);
            // Static stubs must be chosen before ORB.init, so that narrow yields the _X_Stub
            // classes the asserts check for.
            System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
            client = ORB.init(new String[] { "-ORBInitRef", "NameService=corbaloc::localhost:" + port + "/NameService" }, null);
            NamingContextExt naming = NamingContextExtHelper.narrow(client.resolve_initial_references("NameService"));

            SFOServerSLSBProxy sessions = SFOServerSLSBProxyHomeHelper.narrow(naming.resolve_str("SFOServerSLSBProxyHome")).create();
            assertInstanceOf(_SFOServerSLSBProxy_Stub.class, sessions);
            // Version 1 is stored; the lock at version 0 is older, so it gets the data back.
            sessions.createGSession("key", 1, "A", "ext", new byte[] { 1 });
            assertArrayEquals(new byte[] { 1 }, sessions.lockGSession("key", 0, "A", "ext"));
            // A, the holder, stores version 2 and unlocks, which lets B take the lock below.
            sessions.unlockAndUpdateGSession("key", 2, "A", "ext", new byte[] { 2 });

            SFOApplicationSFSBProxyEx proxy = SFOApplicationSFSBProxyHomeExHelper.narrow(
                    naming.resolve_str("SFOApplicationSFSBProxyHome")).create();
            // The child gets no sfo.server properties, so this is the default timeout in
            // milliseconds.
            assertEquals(1800000, proxy.getSFOServerInfo(new J2EEServerInfo("server1")).getSessionTimeout());
            SFOServerSLSBProxy started = proxy.start(new SFOApplicationInfo("shop"), new J2EEServerInfo("server1"));
            // B gets the data A stored at version 2, so start hands out the same store that the
            // session home serves.
            assertArrayEquals(new byte[] { 2 }, started.getAndLockGSession("key", 0, "B", "ext"));
            proxy.alive();
            proxy.stop();
        } finally {
            host.destroy();
            if (client != null) {
                client.destroy();
            }
        }
    }
}
