/*
 * Unchecked exception for failures of the node configuration logic, so callers are not forced to
 * catch it. Its three constructors take a message, a cause, or both.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configlogic;

/**
 * Thrown when the node configuration logic (RbsNcl) fails.
 */
public class RbsNclException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RbsNclException(String message) {
        super(message);
    }

    public RbsNclException(Throwable cause) {
        super(cause);
    }

    public RbsNclException(String message, Throwable cause) {
        super(message, cause);
    }
}
