package com.elbelio.software.was.sfo.core;

import java.io.Serializable;

/**
 * Names the J2EE server on whose behalf an application negotiates with the SFO server.
 */
public class J2EEServerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String serverName;

    public J2EEServerInfo(String serverName) {
        // start rejects a null or empty name with SFOServerNegotiateException.
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }
}
