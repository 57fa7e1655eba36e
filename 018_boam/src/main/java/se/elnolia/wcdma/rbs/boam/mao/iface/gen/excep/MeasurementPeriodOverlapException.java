/*
 * Refusal exception without details: the constructor gives MoAccessException an empty array and
 * null.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Measurement period overlap.
 */
public class MeasurementPeriodOverlapException extends MoAccessException {

    public MeasurementPeriodOverlapException() {
        super(new String[0], null);
    }
}
