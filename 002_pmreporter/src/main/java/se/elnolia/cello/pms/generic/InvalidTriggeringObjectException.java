/*
 * Checked exception that carries the refused triggering object for the handler to read back; no
 * message is set.
 */
package se.elnolia.cello.pms.generic;

/**
 * The triggering object of an event monitoring is not valid.
 */
public class InvalidTriggeringObjectException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ObservationObject triggeringObject;

    public InvalidTriggeringObjectException(ObservationObject triggeringObject) {
        this.triggeringObject = triggeringObject;
    }

    public ObservationObject getTriggeringObject() {
        return triggeringObject;
    }
}
