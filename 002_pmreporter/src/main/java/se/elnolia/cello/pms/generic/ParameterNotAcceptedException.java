/*
 * Carries an optional message. reason never returns null and gives an empty string when no message
 * was passed, so callers can concatenate it directly.
 */
package se.elnolia.cello.pms.generic;

/**
 * A parameter of a PM request is not accepted.
 */
public class ParameterNotAcceptedException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParameterNotAcceptedException() {
    }

    public ParameterNotAcceptedException(String message) {
        super(message);
    }

    /** Why the parameter is not accepted (empty when not told). */
    public String reason() {
        return getMessage() == null ? "" : getMessage();
    }

}
