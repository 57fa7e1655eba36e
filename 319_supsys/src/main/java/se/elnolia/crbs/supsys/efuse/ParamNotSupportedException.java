/*
 * Signals an unsupported action parameter value, carrying the MO type and the reason as
 * MoAccessException's two message arguments.
 */
package se.elnolia.crbs.supsys.efuse;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A parameter of the action has a value that is not supported.
 */
public class ParamNotSupportedException extends MoAccessException {

    /**
     * @param moType the MO class that refuses
     * @param message why
     */
    public ParamNotSupportedException(String moType, String message) {
        // Type first, then message; the second superclass argument is always null.
        super(new String[] { moType, message }, null);
    }
}
