/*
 * Refusal type for an MO operation; it holds no state of its own.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Txb does not support hs.
 */
public class TxbDoesNotSupportHsException extends MoAccessException {

    /**
     * Passes an empty String array and null to MoAccessException.
     */
    public TxbDoesNotSupportHsException() {
        super(new String[0], null);
    }
}
