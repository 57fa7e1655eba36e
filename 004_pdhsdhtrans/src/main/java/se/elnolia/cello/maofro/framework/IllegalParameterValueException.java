/*
 * Passes zero, one or two detail strings to MoAccessException, always with null as the second
 * argument.
 */
package se.elnolia.cello.maofro.framework;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A parameter value does not fit the FRO interface (unknown name, wrong type or range).
 */
public class IllegalParameterValueException extends MoAccessException {

    public IllegalParameterValueException() {
        super(new String[0], null);
    }

    public IllegalParameterValueException(String detail) {
        super(new String[] { detail }, null);
    }

    /**
     * Each form wraps its details in a new array, in the order given.
     */
    public IllegalParameterValueException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }
}
