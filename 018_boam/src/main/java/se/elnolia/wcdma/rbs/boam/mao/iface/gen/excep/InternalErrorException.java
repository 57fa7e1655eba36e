/*
 * Refusal exception without details: the constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Internal error.
 */
public class InternalErrorException extends MoAccessException {

    public InternalErrorException() {
        super(new String[0], null);
    }
}
