/*
 * Checked exception, carrying a message, thrown by the log classes for a bad name, size or record.
 */
package se.elnolia.cello.genericlog;

/**
 * A parameter of a log operation is not valid.
 */
public class InvalidParameterException extends Exception {

    public InvalidParameterException(String message) {
        super(message);
    }
}
