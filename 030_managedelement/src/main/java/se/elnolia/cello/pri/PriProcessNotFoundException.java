/*
 * Checked exception that carries only a message, for a PRI process that cannot be reached.
 */
package se.elnolia.cello.pri;

/**
 * The node's PRI process (which holds the system parameters) cannot be reached.
 */
public class PriProcessNotFoundException extends Exception {

    public PriProcessNotFoundException(String message) {
        super(message);
    }
}
