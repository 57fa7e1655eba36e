/*
 * A checked exception that carries only its message text, with no code or cause.
 */
package se.elnolia.cello.net;

/**
 * The node has no resource left for a file transfer (no connection or local file to be had).
 */
public class OutOfResourcesException extends Exception {

    public OutOfResourcesException(String message) {
        super(message);
    }
}
