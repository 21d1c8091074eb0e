/*
 * A stateful bean that records which application and J2EE server started it. start checks that
 * both are named and refuses a second start, then creates a session store object through JNDI, and
 * only after that succeeds keeps the two infos. stop clears the infos, and alive then fails until
 * the next start.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOApplicationInfo;
import com.elbelio.software.was.sfo.core.SFOServerInfo;
import com.elbelio.software.was.sfo.core.SFOServerNegotiateException;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * An application's proxy to the SFO server, a stateful session bean: one instance for each J2EE
 * server application. start negotiates the application's use of the server and hands out the
 * session store; stop ends it.
 */
public class SFOApplicationSFSBProxyEJB {

    /** Null while the proxy is not started. */
    private SFOApplicationInfo applicationInfo;

    private J2EEServerInfo j2eeServerInfo;

    /**
     * Nothing to set up, so a new instance begins unstarted, with both infos null.
     */
    public void ejbCreate() {
    }

    /**
     * Ignores serverInfo; each call builds a new SFOServerInfo, so it reports the system
     * properties as they stand at the moment of the call.
     */
    public SFOServerInfo getSFOServerInfo(J2EEServerInfo serverInfo) {
        return new SFOServerInfo();
    }

    public SFOServerSLSBProxy start(SFOApplicationInfo applicationInfo, J2EEServerInfo serverInfo)
            throws SFOServerNegotiateException {
        if (applicationInfo == null || applicationInfo.getApplicationName() == null
                || applicationInfo.getApplicationName().isEmpty()) {
            throw new SFOServerNegotiateException("No application is named");
        }
        if (serverInfo == null || serverInfo.getServerName() == null || serverInfo.getServerName().isEmpty()) {
            throw new SFOServerNegotiateException("No J2EE server is named");
        }
        // A started proxy must be stopped before it can start again, even for the same
        // application.
        if (this.applicationInfo != null) {
            throw new SFOServerNegotiateException("Already started for " + this.applicationInfo.getApplicationName());
        }
        SFOServerSLSBProxy proxy;
        try {
            // The infos are stored only after this lookup and create succeed, so a failure leaves
            // the proxy unstarted and start can be tried again.
            Object home = new InitialContext().lookup("SFOServerSLSBProxyHome");
            proxy = ((SFOServerSLSBProxyHome) PortableRemoteObject.narrow(home, SFOServerSLSBProxyHome.class)).create();
        } catch (Exception e) {
            throw new SFOServerNegotiateException("The SFO server's session home cannot be reached: " + e);
        }
        this.applicationInfo = applicationInfo;
        this.j2eeServerInfo = serverInfo;
        return proxy;
    }

    /**
     * Stopping an unstarted proxy does nothing, and the instance can then be started again.
     */
    public void stop() {
        applicationInfo = null;
        j2eeServerInfo = null;
    }

    public void alive() {
        // Remote clients see this EJBException as a RemoteException, as the tests expect.
        if (applicationInfo == null) {
            throw new EJBException("The SFO application proxy is not started");
        }
    }
}
