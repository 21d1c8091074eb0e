package com.elbelio.software.was.sfo.core;

import java.io.Serializable;

/**
 * The limits the SFO server's session store runs with, read from system properties when the
 * info is made. Times are in milliseconds.
 */
public class SFOServerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String serverName = System.getProperty("sfo.server.name", "SFOServer");

    /**
     * A value that does not parse as an int falls back to 10000; 0 or less refuses every new key.
     */
    private final int maxGSessions = Integer.getInteger("sfo.server.maxGSessions", 10000);

    private final long lockTimeout = Long.getLong("sfo.server.lockTimeout", 30000L);

    /**
     * 1800000 ms is 30 minutes of idleness before a GSession expires.
     */
    private final long sessionTimeout = Long.getLong("sfo.server.sessionTimeout", 1800000L);

    public String getServerName() {
        return serverName;
    }

    public int getMaxGSessions() {
        return maxGSessions;
    }

    public long getLockTimeout() {
        return lockTimeout;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }
}
