/*
 * Refusal exception without details: the constructor gives MoAccessException an empty array and
 * null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Cell have been setup by rnc.
 */
public class CellHaveBeenSetupByRncException extends MoAccessException {

    public CellHaveBeenSetupByRncException() {
        super(new String[0], null);
    }
}
