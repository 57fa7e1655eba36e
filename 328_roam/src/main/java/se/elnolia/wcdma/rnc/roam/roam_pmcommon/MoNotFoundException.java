package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Exception that can be thrown when a MO is not found.
 */
class MoNotFoundException extends MoAccessException {

    /**
     * Default serial version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * As a MoAccessException subtype, this exception is caught by existing handlers. The message
     * reads "MO <fdn> not found".
     */
    public MoNotFoundException(String fdn) {
        super("MO " + fdn + " not found");
    }
}
