/*
 * Refusal exception without details: its constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Already initiated.
 */
public class AlreadyInitiatedException extends MoAccessException {

    public AlreadyInitiatedException() {
        super(new String[0], null);
    }
}
