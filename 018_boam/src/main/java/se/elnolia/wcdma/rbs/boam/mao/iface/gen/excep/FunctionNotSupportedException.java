/*
 * Refusal exception without details: its constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Function not supported.
 */
public class FunctionNotSupportedException extends MoAccessException {

    public FunctionNotSupportedException() {
        super(new String[0], null);
    }
}
