/*
 * Signals that the hardware refuses remote control, carrying the MO type and the reason as
 * MoAccessException's two message arguments.
 */
package se.elnolia.crbs.supsys.efuse;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The hardware cannot be controlled remotely.
 */
public class NotRemoteControllableException extends MoAccessException {

    /**
     * @param moType the MO class that refuses
     * @param message why
     */
    public NotRemoteControllableException(String moType, String message) {
        // Type first, then message; the second superclass argument is always null.
        super(new String[] { moType, message }, null);
    }
}
