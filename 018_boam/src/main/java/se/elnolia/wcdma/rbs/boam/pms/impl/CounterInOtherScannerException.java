/*
 * Signals a counter reservation conflict between scanners, passing only a text detail to
 * PmsException.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

/**
 * A counter is already reserved by the scanner, or by another scanner that does not allow it.
 */
public class CounterInOtherScannerException extends PmsException {

    public CounterInOtherScannerException(String detail) {
        super(detail);
    }
}
