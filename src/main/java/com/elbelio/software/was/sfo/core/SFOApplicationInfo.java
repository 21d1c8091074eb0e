package com.elbelio.software.was.sfo.core;

import java.io.Serializable;

/**
 * Names the J2EE application that negotiates the use of the SFO server.
 */
public class SFOApplicationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String applicationName;

    public SFOApplicationInfo(String applicationName) {
        // start rejects a null or empty name, and a started proxy keeps this info until stop.
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
