/*
 * Carries the failed MO operation, the LDN of its MO and extra detail into the common
 * BemException, and keeps the LDN so callers can read it back.
 */
package se.elnolia.wcdma.rbs.bem.common.mohandler;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * An MO operation through the MoHandler failed: which operation, on which MO, and why.
 */
public class MoHandlerException extends BemException {

    private static final long serialVersionUID = 1L;

    private final String ldn;

    /**
     * @param action
     *            the operation that failed
     */
    public MoHandlerException(String action, Throwable cause) {
        // With no LDN, getLdn returns null. The cause's toString becomes the additional info, or
        // null when there is no cause.
        this(action, null, cause, cause == null ? null : cause.toString());
    }

    /**
     * @param action
     *            the operation that failed, e.g. "IS_EXISTING"
     * @param ldn
     *            the MO it was made on
     */
    public MoHandlerException(String action, String ldn, Throwable cause) {
        this(action, ldn, cause, cause == null ? null : cause.toString());
    }

    /**
     * @param action
     *            the operation that failed, e.g. "CREATE"
     * @param ldn
     *            the MO it was made on
     * @param additionalInfo
     *            more about the failure
     */
    public MoHandlerException(String action, String ldn, Throwable cause, String additionalInfo) {
        // Every constructor here passes null as the second argument to BemException.
        super(action, null, ldn, additionalInfo, cause);
        // The LDN is also kept here so that getLdn can return it.
        this.ldn = ldn;
    }

    /**
     * @return the LDN of the MO the operation was made on, null if none was given
     */
    public String getLdn() {
        return ldn;
    }
}
