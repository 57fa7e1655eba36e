/*
 * Signals that the hardware an action needs is absent, carrying the MO type and reason as
 * MoAccessException's two message arguments.
 */
package se.elnolia.crbs.supsys.efuse;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The hardware that the action works on is not present.
 */
public class HwNotPresentException extends MoAccessException {

    /**
     * @param moType the MO class that refuses
     * @param message why
     */
    public HwNotPresentException(String moType, String message) {
        // Same argument order as the other efuse exceptions: type first, then message, with null
        // as the second superclass argument.
        super(new String[] { moType, message }, null);
    }
}
