/*
 * An MoAccessException with a fixed message, FroNotAccessible; its details travel as named
 * variable values instead of in the message text.
 */
package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when the service of a FRO cannot be reached, e.g. because it is not published or does
 * not answer.
 */
public class FroNotAccessibleException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    /**
     * @param source
     *                the class that tried to reach the service
     * @param serviceName
     *                the service that could not be reached
     * @param reason
     *                why, e.g. "ServiceNotPublished"
     */
    public FroNotAccessibleException(final String source, final String serviceName, final String reason) {
        // Every instance has the same message. The three details are attached in order under the
        // keys Source, Service and Reason, so a reader must look them up by those keys.
        super("FroNotAccessible");
        addVariableValue("Source", source);
        addVariableValue("Service", serviceName);
        addVariableValue("Reason", reason);
    }
}
