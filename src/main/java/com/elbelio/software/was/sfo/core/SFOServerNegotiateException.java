package com.elbelio.software.was.sfo.core;

/**
 * Thrown when an application cannot start using the SFO server.
 */
public class SFOServerNegotiateException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * start also wraps naming lookup failures in this, with the cause's text in the message.
     */
    public SFOServerNegotiateException(String message) {
        super(message);
    }
}
