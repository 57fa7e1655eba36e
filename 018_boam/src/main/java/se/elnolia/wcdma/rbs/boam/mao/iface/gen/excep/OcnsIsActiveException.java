/*
 * Refusal exception without details: the constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Ocns is active.
 */
public class OcnsIsActiveException extends MoAccessException {

    public OcnsIsActiveException() {
        super(new String[0], null);
    }
}
