/*
 * Signals that no log file is in use. Its message is wrapped in a one-element array, without a
 * cause.
 */
package se.elnolia.cello.upgradepackage.trace.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The trace does not write to a log file now.
 */
public class LogFileNotInUseException extends MoAccessException {

    public LogFileNotInUseException(String message) {
        super(new String[] { message }, null);
    }
}
