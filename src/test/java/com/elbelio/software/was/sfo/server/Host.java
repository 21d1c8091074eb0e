package com.elbelio.software.was.sfo.server;

import com.elbelio.software.ejb.EJBServer;

import java.net.ServerSocket;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The host, started once in this JVM as its main class starts it, and a client ORB of its own, so
 * that every call crosses IIOP. The lock timeout is short, for the tests that wait on a lock.
 */
public final class Host {

    public static final int PORT;

    public static final ORB SERVER;

    /** A bind-capable client ORB, whose NameService is the host's naming service. */
    public static final ORB CLIENT;

    public static final NamingContextExt NAMING;

    static {
        try {
            // This must be set before any ORB is made here, so that narrowing gives the static
            // _Stub classes the tests check.
            System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
            // Tests that wait on a held lock fail after 500 ms. Tests that raise it put 500 back
            // afterwards.
            System.setProperty("sfo.server.lockTimeout", "500");
            try (ServerSocket socket = new ServerSocket(0)) {
                PORT = socket.getLocalPort();
            }
            SERVER = EJBServer.start(PORT);
            CLIENT = client("com.inprise.vbroker.CORBA.ORB");
            NAMING = NamingContextExtHelper.narrow(CLIENT.resolve_initial_references("NameService"));
        } catch (Exception e) {
            // A failure here makes every later use of Host fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Host() {
    }

    /**
     * Each call makes a new ORB of the given class, with the host's naming service as its
     * NameService.
     */
    static ORB client(String orbClass) {
        Properties properties = new Properties();
        properties.setProperty("org.omg.CORBA.ORBClass", orbClass);
        return ORB.init(new String[] { "-ORBInitRef", "NameService=corbaloc::localhost:" + PORT + "/NameService" },
                properties);
    }

    static SFOServerSLSBProxyHome serverHome() throws Exception {
        return SFOServerSLSBProxyHomeHelper.narrow(NAMING.resolve_str("SFOServerSLSBProxyHome"));
    }

    public static SFOApplicationSFSBProxyHomeEx applicationHome() throws Exception {
        return SFOApplicationSFSBProxyHomeExHelper.narrow(NAMING.resolve_str("SFOApplicationSFSBProxyHome"));
    }
}
