package com.elbelio.software.was.sfo.core;

/**
 * Thrown when a GSession stays locked by another lock id for longer than the lock timeout.
 */
public class LockTimeoutException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * When this is thrown the caller has not taken the lock, and the holder keeps it.
     */
    public LockTimeoutException(String message) {
        super(message);
    }
}
