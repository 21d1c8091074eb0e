package com.elbelio.software.was.sfo.core;

/**
 * Thrown when a call breaks the server's own rules, such as unlocking a GSession with a lock id that does not hold its lock.
 */
public class InternalSFOServerException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Takes only a message, so no cause reaches the caller.
     */
    public InternalSFOServerException(String message) {
        super(message);
    }
}
