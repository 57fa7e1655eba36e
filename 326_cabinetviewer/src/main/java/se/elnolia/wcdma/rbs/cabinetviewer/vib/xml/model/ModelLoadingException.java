package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model;

/**
 * Exception thrown by the model loading class
 * 
 */
public class ModelLoadingException extends ModelException {

    /**
     * Extends ModelException, so its handlers also catch loading failures.
     */
    public ModelLoadingException(String message) {
        super(message);
    }

    public ModelLoadingException(final String message, Throwable cause) {
        super(message, cause);
    }

}
