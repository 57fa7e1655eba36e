/*
 * Adds no state of its own: each constructor passes its arguments to the BemException constructor
 * of the same shape, so a wizard failure can be caught apart from other BemExceptions yet shown
 * the same way.
 */
package se.elnolia.wcdma.rbs.bem.wizard.exception;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;

/**
 * A failure in a wizard: what was being done, in which function, on what, with more information
 * and the cause, as a BemException gives them to the error display.
 */
public class WizardException extends BemException {

    /**
     * Kept fixed so serialized instances stay compatible while the class's fields do not change.
     */
    private static final long serialVersionUID = 1L;

    public WizardException(String message) {
        super(message);
    }

    public WizardException(String message, Throwable cause) {
        super(message, cause);
    }

    public WizardException(String action, String object, Throwable cause) {
        super(action, object, cause);
    }

    public WizardException(String action, String theFunction, String object, String additionalInfo,
            Throwable cause) {
        super(action, theFunction, object, additionalInfo, cause);
    }

    public WizardException(String message, ExceptionProperties props, Throwable cause) {
        super(message, props, cause);
    }
}
