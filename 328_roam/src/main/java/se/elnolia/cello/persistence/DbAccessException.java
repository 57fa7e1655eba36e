/*
 * Checked exception of DbWrapper, with a message and, through the second constructor, a cause that
 * getCause returns.
 */
package se.elnolia.cello.persistence;

/**
 * Thrown when a table of the persistent database cannot be opened, read or closed.
 */
public class DbAccessException extends Exception {

    public DbAccessException(String message) {
        super(message);
    }

    public DbAccessException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
