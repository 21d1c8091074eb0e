/*
 * Builds an EJB container for the application proxy bean on the server ORB and activates each of
 * the four ties over the container's home or object wrappers. It calls the ties through references
 * passed to the client ORB as stringified IORs. The first half checks that two ties over one bean
 * instance share its state, and that deactivating one tie leaves the other reference working. The
 * second half checks the plain home and proxy ties, including a call made before start.
 */
package com.elbelio.software.ejb.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.server.Host;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEJB;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyExHelper;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHelper;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeExHelper;
import com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeHelper;
import com.elbelio.software.was.sfo.server._SFOApplicationSFSBProxyEx_Tie;
import com.elbelio.software.was.sfo.server._SFOApplicationSFSBProxyHomeEx_Tie;
import com.elbelio.software.was.sfo.server._SFOApplicationSFSBProxyHome_Tie;
import com.elbelio.software.was.sfo.server._SFOApplicationSFSBProxy_Tie;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.rmi.CORBA.Tie;

import org.junit.jupiter.api.Test;

import Wrappers.SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl;
import Wrappers.SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl;

/**
 * The application proxy's RMI-IIOP ties, served in the host's ORB with the container's wrappers as
 * their targets and called from the client ORB.
 */
class TieTest {

    @Test
    void tiesServeTheApplicationProxyThroughTheContainersWrappers() throws Exception {
        EJBContainer container = new EJBContainer(Host.SERVER, SFOApplicationSFSBProxyEJB.class, false,
                SFOApplicationSFSBProxyEJB_d15b90c8_RemoteHomeImpl.class,
                SFOApplicationSFSBProxyEJB_d15b90c8_RemoteComponentImpl.class);
        // This one home wrapper serves both the extended home tie and the plain home tie below.
        ContainerBase homeWrapper = container.exported(container.getEJBHome());

        SFOApplicationSFSBProxyHomeEx homeEx = SFOApplicationSFSBProxyHomeExHelper.narrow(
                serve(new _SFOApplicationSFSBProxyHomeEx_Tie(), homeWrapper));
        // created is the client's stub to the object the container hands out. wrapperOf finds the
        // wrapper behind it, so that a second tie can serve the same bean.
        SFOApplicationSFSBProxyEx created = homeEx.create();
        _SFOApplicationSFSBProxyEx_Tie proxyExTie = new _SFOApplicationSFSBProxyEx_Tie();
        SFOApplicationSFSBProxyEx proxyEx = SFOApplicationSFSBProxyExHelper.narrow(
                serve(proxyExTie, wrapperOf(container, created)));
        // Starting through proxyEx and then calling alive through created shows that both
        // references reach one stateful instance.
        proxyEx.start(new SFOApplicationInfo("shop"), new J2EEServerInfo("server1"));
        created.alive();
        assertTrue(proxyEx.isIdentical(created));
        // Expects the default server name, so sfo.server.name must be unset when the test runs.
        assertEquals("SFOServer", proxyEx.getSFOServerInfo(new J2EEServerInfo("server1")).getServerName());
        proxyExTie.deactivate();
        // Once the tie is deactivated, the client sees the missing object as
        // NoSuchObjectException, while created still reaches the bean.
        assertThrows(NoSuchObjectException.class, proxyEx::alive);
        created.alive();

        SFOApplicationSFSBProxyHome home = SFOApplicationSFSBProxyHomeHelper.narrow(
                serve(new _SFOApplicationSFSBProxyHome_Tie(), homeWrapper));
        SFOApplicationSFSBProxy proxy = SFOApplicationSFSBProxyHelper.narrow(serve(new _SFOApplicationSFSBProxy_Tie(),
                wrapperOf(container, home.create())));
        // The bean's alive throws EJBException while the proxy is unstarted, and that reaches this
        // client as RemoteException.
        assertThrows(RemoteException.class, proxy::alive);
        proxy.start(new SFOApplicationInfo("shop"), new J2EEServerInfo("server1"));
        proxy.alive();
    }

    /**
     * The container's wrapper behind a client ORB's stub.
     */
    private static ContainerBase wrapperOf(EJBContainer container, Object stub) {
        // Stringifying in the client ORB and reading back in the server ORB gives the server-side
        // reference that the container looks up.
        return container.exported(Host.SERVER.string_to_object(Host.CLIENT.object_to_string((org.omg.CORBA.Object) stub)));
    }

    /**
     * Activates the tie for the wrapper in the host's ORB; returns the client ORB's reference to it.
     */
    private static org.omg.CORBA.Object serve(Tie tie, ContainerBase wrapper) {
        // Sets the target first, then the ORB, which connects the tie. The IOR is read back in the
        // client ORB so that calls cross IIOP.
        tie.setTarget((java.rmi.Remote) wrapper);
        tie.orb(Host.SERVER);
        return Host.CLIENT.string_to_object(Host.SERVER.object_to_string(tie.thisObject()));
    }
}
