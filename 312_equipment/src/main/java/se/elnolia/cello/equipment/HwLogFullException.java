/*
 * Passes the detail to MoAccessException as a one-element string array, with null beside it.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The plug-in unit's hardware log has no room for another entry.
 */
public class HwLogFullException extends MoAccessException {

    public HwLogFullException(String detail) {
        super(new String[] { detail }, null);
    }
}
