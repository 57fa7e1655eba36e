/*
 * Refusal exception without details: the constructor passes an empty array and null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Device disabled.
 */
public class DeviceDisabledException extends MoAccessException {

    public DeviceDisabledException() {
        super(new String[0], null);
    }
}
