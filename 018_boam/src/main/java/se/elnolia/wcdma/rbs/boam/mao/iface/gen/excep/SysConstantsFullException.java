/*
 * Refusal exception without details: its constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Sys constants full.
 */
public class SysConstantsFullException extends MoAccessException {

    public SysConstantsFullException() {
        super(new String[0], null);
    }
}
