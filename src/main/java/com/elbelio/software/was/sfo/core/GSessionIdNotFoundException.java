package com.elbelio.software.was.sfo.core;

/**
 * Thrown when no GSession is stored under a key, or when the one stored there has been idle past the session timeout.
 */
public class GSessionIdNotFoundException extends Exception {

    /**
     * Sender and receiver must agree on this value for the exception to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public GSessionIdNotFoundException(String message) {
        super(message);
    }
}
