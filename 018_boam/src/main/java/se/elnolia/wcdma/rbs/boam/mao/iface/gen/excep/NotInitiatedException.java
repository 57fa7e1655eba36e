/*
 * Refusal exception without details: the constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Not initiated.
 */
public class NotInitiatedException extends MoAccessException {

    public NotInitiatedException() {
        super(new String[0], null);
    }
}
