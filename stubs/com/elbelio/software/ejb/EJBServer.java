// Stand-in for the EJB server that hosts the beans (the host program is outside this project):
// it starts the ORB and an in-process naming service on a localhost port, deploys both beans in
// the stand-in container, binds their homes in the naming service and serves them over IIOP.
package com.elbelio.software.ejb;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB;
import com.elbelio.software.was.sfo.server.SFOServerSLSBProxyEJB;
import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import java.util.Properties;

import javax.naming.Context;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

import Wrappers.SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl;
import Wrappers.SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl;
import Wrappers.SFOServerSLSBProxyEJB_b63c971b_RemoteComponentImpl;
import Wrappers.SFOServerSLSBProxyEJB_b63c971b_RemoteHomeImpl;

public final class EJBServer {

    private EJBServer() {
    }

    /**
     * Serves on the port given as the only argument, 2809 by default, until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2809;
        ORB orb = start(port);
        System.out.println("Naming service at corbaloc::localhost:" + port + "/NameService");
        orb.run();
    }

    public static ORB start(int port) throws Exception {
        // Static stubs, so that the project's _X_Stub classes are the ones made for references;
        // as a system property, it holds for the ORB that JNDI starts too.
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        Properties properties = new Properties();
        properties.setProperty("org.omg.CORBA.ORBClass", "com.inprise.vbroker.CORBA.ORB");
        properties.setProperty("org.omg.CORBA.ORBInitialPort", Integer.toString(port));
        properties.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(port));
        properties.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
        ORB orb = ORB.init(new String[0], properties);
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.glassfish.jndi.cosnaming.CNCtxFactory");
        System.setProperty(Context.PROVIDER_URL, "corbaloc::localhost:" + port + "/NameService");

        NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        naming.rebind(naming.to_name("SFOServerSLSBProxyHome"), (org.omg.CORBA.Object) new EJBContainer(orb,
                SFOServerSLSBProxyEJB.class, true, SFOServerSLSBProxyEJB_b63c971b_RemoteHomeImpl.class,
                SFOServerSLSBProxyEJB_b63c971b_RemoteComponentImpl.class).getEJBHome());
        naming.rebind(naming.to_name("SFOApplicationSFSBProxyHome"), (org.omg.CORBA.Object) new EJBContainer(orb,
                SFOApplicationSFSBProxyEJB.class, false, SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl.class,
                SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl.class).getEJBHome());
        return orb;
    }
}
