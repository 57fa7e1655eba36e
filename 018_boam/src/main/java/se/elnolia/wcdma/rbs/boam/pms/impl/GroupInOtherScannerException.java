/*
 * Signals a group granularity conflict between scanners, with a text detail for PmsException.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

/**
 * A counter's group is measured by another scanner with another granularity period.
 */
public class GroupInOtherScannerException extends PmsException {

    public GroupInOtherScannerException(String detail) {
        super(detail);
    }
}
