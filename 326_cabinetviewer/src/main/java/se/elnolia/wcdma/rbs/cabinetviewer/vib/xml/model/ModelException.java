/*
 * Unchecked base for model errors, so callers need not declare it; the second constructor also
 * keeps a cause.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model;

/**
 * Base class for model exceptions
 */
public class ModelException extends RuntimeException {

    public ModelException(String message) {
        super(message);
    }

    public ModelException(final String message, Throwable cause) {
        super(message, cause);
    }

}
