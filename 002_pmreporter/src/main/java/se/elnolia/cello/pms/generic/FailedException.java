/*
 * Carries only the fixed message "Failed", passed to MoAccessException; no cause or detail is
 * kept.
 */
package se.elnolia.cello.pms.generic;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A PM operation failed. It is an MO access exception, as a scanner MO refuses an attribute change
 * with it (PredefRbsScannerGpehMoImpl.setMaxStorageSize).
 */
public class FailedException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    public FailedException() {
        super("Failed");
    }

}
