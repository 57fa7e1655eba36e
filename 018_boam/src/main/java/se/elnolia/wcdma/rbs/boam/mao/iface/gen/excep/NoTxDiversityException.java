/*
 * Refusal exception whose only constructor wraps one detail string in a one-element array, null
 * second.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: No tx diversity.
 */
public class NoTxDiversityException extends MoAccessException {

    /**
     * @param detail what the refusal concerns
     */
    public NoTxDiversityException(String detail) {
        // A null detail still yields a one-element array.
        super(new String[] { detail }, null);
    }
}
