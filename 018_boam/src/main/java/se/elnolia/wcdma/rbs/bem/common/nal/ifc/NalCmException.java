/*
 * Adds the node's cause tag to message and cause. Every constructor passes through the
 * three-argument one, so the tag is never null and equals NO_CAUSE_TAG when none was given.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A configuration management operation on the node failed. It is a BemException, so the element
 * manager's code that reports BemExceptions reports it too.
 */
public class NalCmException extends BemException {

    private static final long serialVersionUID = 1L;

    /** Cause tag when the node gave none. */
    public static final String NO_CAUSE_TAG = "";

    private final String causeTag;

    public NalCmException() {
        this(null, NO_CAUSE_TAG, null);
    }

    public NalCmException(String message) {
        this(message, NO_CAUSE_TAG, null);
    }

    public NalCmException(String message, Throwable cause) {
        this(message, NO_CAUSE_TAG, cause);
    }

    /**
     * @param message
     *            the error text
     * @param causeTag
     *            the node's short name of the failure, e.g. "NO_SUCH_OBJECT"
     * @param cause
     *            the underlying failure, may be null
     */
    public NalCmException(String message, String causeTag, Throwable cause) {
        super(message, cause);
        // Replacing null here lets callers compare getCauseTag with NO_CAUSE_TAG without a null
        // check.
        this.causeTag = causeTag == null ? NO_CAUSE_TAG : causeTag;
    }

    /**
     * @return the node's short name of the failure, "" if it gave none
     */
    public String getCauseTag() {
        return causeTag;
    }
}
