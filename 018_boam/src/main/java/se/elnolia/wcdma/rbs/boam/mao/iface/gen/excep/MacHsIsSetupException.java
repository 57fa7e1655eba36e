/*
 * Refusal exception without details: the constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Mac hs is setup.
 */
public class MacHsIsSetupException extends MoAccessException {

    public MacHsIsSetupException() {
        super(new String[0], null);
    }
}
