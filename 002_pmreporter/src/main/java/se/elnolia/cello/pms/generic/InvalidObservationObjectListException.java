/*
 * Checked exception carrying the refused observation objects, stored as given without copying, for
 * the handler to report; no message is set.
 */
package se.elnolia.cello.pms.generic;

/**
 * The observation objects of a monitoring are not valid.
 */
public class InvalidObservationObjectListException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ObservationObject[] observationObjects;

    public InvalidObservationObjectListException(ObservationObject[] observationObjects) {
        this.observationObjects = observationObjects;
    }

    public ObservationObject[] getObservationObjects() {
        return observationObjects;
    }
}
