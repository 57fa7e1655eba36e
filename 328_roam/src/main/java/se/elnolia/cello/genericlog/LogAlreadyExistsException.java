/*
 * Checked exception that LogMgr throws, with the name as its message, for a name already
 * registered.
 */
package se.elnolia.cello.genericlog;

/**
 * A log of that name exists already.
 */
public class LogAlreadyExistsException extends Exception {

    public LogAlreadyExistsException(String message) {
        super(message);
    }
}
