/*
 * Unchecked element manager failure with a message and an optional cause; unlike BemException it
 * keeps no pop-up properties.
 */
package se.elnolia.wcdma.rbs.bem.common.exception;

/**
 * An unchecked failure in the element manager.
 */
public class BemRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BemRuntimeException(String message) {
        super(message);
    }

    public BemRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
