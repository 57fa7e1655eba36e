/*
 * Refusal exception without details: the constructor gives MoAccessException an empty array and
 * null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Frequency band not supported.
 */
public class FrequencyBandNotSupportedException extends MoAccessException {

    public FrequencyBandNotSupportedException() {
        super(new String[0], null);
    }
}
