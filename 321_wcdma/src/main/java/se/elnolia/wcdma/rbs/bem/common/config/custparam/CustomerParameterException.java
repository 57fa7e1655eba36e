/*
 * Carries a reason and the customer parameter it concerns. The exception message is prefixed with
 * the parameter name when there is a parameter.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Thrown when a customer parameter has a value that cannot be used; it names the parameter and the reason.
 */
public class CustomerParameterException extends BemException {

    private static final long serialVersionUID = 1L;

    /** The parameter, or null. */
    private final CustomerParameter parameter;

    /** The reason. */
    private final String reason;

    /**
     * The reason is the parameter's invalidity reason.
     */
    public CustomerParameterException(CustomerParameter parameter) {
        // The parameter must not be null here, because its invalidity reason is read before the
        // other constructor runs.
        this(parameter.getInvalidityReason(), parameter);
    }

    public CustomerParameterException(String reason, CustomerParameter parameter) {
        // Example: a parameter named "nodeRestart" with the reason "out of range" gives the
        // message "nodeRestart: out of range". A null parameter gives just the reason.
        super(parameter == null ? reason : parameter.getName() + ": " + reason);
        this.reason = reason;
        this.parameter = parameter;
    }

    public CustomerParameterException(String reason, CustomerParameter parameter, Throwable cause) {
        super(parameter == null ? reason : parameter.getName() + ": " + reason, cause);
        this.reason = reason;
        this.parameter = parameter;
    }

    /**
     * Returns the parameter, or null.
     */
    public CustomerParameter getParameter() {
        return parameter;
    }

    /**
     * Returns the reason, without the parameter name.
     */
    public String getReason() {
        return reason;
    }

}
