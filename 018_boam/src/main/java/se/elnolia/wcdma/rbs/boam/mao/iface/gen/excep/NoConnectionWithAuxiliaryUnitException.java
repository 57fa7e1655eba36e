/*
 * Refusal exception without details: the only constructor gives MoAccessException an empty array
 * and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: No connection with auxiliary unit.
 */
public class NoConnectionWithAuxiliaryUnitException extends MoAccessException {

    public NoConnectionWithAuxiliaryUnitException() {
        super(new String[0], null);
    }
}
