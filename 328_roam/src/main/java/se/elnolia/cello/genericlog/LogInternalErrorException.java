/*
 * Checked exception thrown when a log directory cannot be made, or a record cannot be encoded or
 * appended.
 */
package se.elnolia.cello.genericlog;

/**
 * The log could not be read or written.
 */
public class LogInternalErrorException extends Exception {

    public LogInternalErrorException(String message) {
        super(message);
    }
}
