/*
 * Passes the detail to MoAccessException as a one-element string array, with null beside it.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The plug-in unit's hardware log cannot be read or written.
 */
public class NoAccessToHwLogException extends MoAccessException {

    public NoAccessToHwLogException(String detail) {
        super(new String[] { detail }, null);
    }
}
