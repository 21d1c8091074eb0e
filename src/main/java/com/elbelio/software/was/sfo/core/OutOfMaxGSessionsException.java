package com.elbelio.software.was.sfo.core;

/**
 * Thrown when a new GSession would take the server past its maximum number of GSessions.
 */
public class OutOfMaxGSessionsException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only a new key can cause this; replacing a stored GSession never counts against the maximum.
     */
    public OutOfMaxGSessionsException(String message) {
        super(message);
    }
}
