/*
 * Refusal exception built with either no details or exactly two; both constructors pass null as
 * the second argument.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Operation not allowed.
 */
public class OperationNotAllowedException extends MoAccessException {

    public OperationNotAllowedException() {
        super(new String[0], null);
    }

    /**
     * detail1 and detail2 keep their order in the array passed up.
     */
    public OperationNotAllowedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }
}
