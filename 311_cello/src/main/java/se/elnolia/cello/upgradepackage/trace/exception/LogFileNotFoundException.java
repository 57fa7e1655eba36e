/*
 * Signals a missing log file. The message goes to MoAccessException as a one-element array, with
 * no cause.
 */
package se.elnolia.cello.upgradepackage.trace.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * There is no log file of the name.
 */
public class LogFileNotFoundException extends MoAccessException {

    public LogFileNotFoundException(String message) {
        super(new String[] { message }, null);
    }
}
