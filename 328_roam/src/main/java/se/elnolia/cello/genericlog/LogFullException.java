/*
 * Checked exception that writeRecord throws, with the log's name, when a line would pass maxSize.
 */
package se.elnolia.cello.genericlog;

/**
 * The log has reached its size and takes no more records.
 */
public class LogFullException extends Exception {

    public LogFullException(String message) {
        super(message);
    }
}
