/*
 * Signals that an MO refuses an action, carrying the MO type and the reason as the two message
 * arguments of MoAccessException.
 */
package se.elnolia.crbs.supsys.efuse;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO does not support the action (or the value given to it).
 */
public class ActionNotSupportedException extends MoAccessException {

    /**
     * @param moType the MO class that refuses
     * @param message why
     */
    public ActionNotSupportedException(String moType, String message) {
        // The type and the message go on in that order; the second superclass argument is always
        // null here.
        super(new String[] { moType, message }, null);
    }
}
