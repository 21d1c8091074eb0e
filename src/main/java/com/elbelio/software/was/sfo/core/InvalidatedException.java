package com.elbelio.software.was.sfo.core;

/**
 * Thrown when a GSession has been invalidated.
 */
public class InvalidatedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * An invalidated GSession stays stored, so calls on it keep throwing this until it expires.
     */
    public InvalidatedException(String message) {
        super(message);
    }
}
