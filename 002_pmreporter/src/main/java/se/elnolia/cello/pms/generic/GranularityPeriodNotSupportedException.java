/*
 * Checked exception with no message; GranularityPeriod.convertFromSeconds throws it for
 * unsupported lengths.
 */
package se.elnolia.cello.pms.generic;

/**
 * The granularity period asked for is not one the scanner supports.
 */
public class GranularityPeriodNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public GranularityPeriodNotSupportedException() {
    }

}
