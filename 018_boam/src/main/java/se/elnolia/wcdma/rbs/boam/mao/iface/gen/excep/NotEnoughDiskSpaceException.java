/*
 * Refusal exception without details: its constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Not enough disk space.
 */
public class NotEnoughDiskSpaceException extends MoAccessException {

    public NotEnoughDiskSpaceException() {
        super(new String[0], null);
    }
}
