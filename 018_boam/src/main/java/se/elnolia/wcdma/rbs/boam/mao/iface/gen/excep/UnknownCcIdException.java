/*
 * Refusal type for an MO operation, with no fields of its own.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Unknown cc id.
 */
public class UnknownCcIdException extends MoAccessException {

    /**
     * Hands MoAccessException an empty String array and null.
     */
    public UnknownCcIdException() {
        super(new String[0], null);
    }
}
