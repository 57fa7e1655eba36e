/*
 * Checked exception that carries the refused observation classes; the array is stored as given and
 * no message is set.
 */
package se.elnolia.cello.pms.generic;

/**
 * The observation classes could not be activated with the granularity period asked for.
 */
public class GranularityAndAttributeActivationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ObservationClass[] observationClasses;

    public GranularityAndAttributeActivationException(ObservationClass[] observationClasses) {
        this.observationClasses = observationClasses;
    }

    public ObservationClass[] getObservationClasses() {
        return observationClasses;
    }
}
