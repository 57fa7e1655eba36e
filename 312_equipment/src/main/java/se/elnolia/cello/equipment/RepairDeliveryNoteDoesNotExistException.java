/*
 * An MoAccessException whose detail array holds the single given string, with null as the second
 * argument.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The plug-in unit has no repair delivery note.
 */
public class RepairDeliveryNoteDoesNotExistException extends MoAccessException {

    public RepairDeliveryNoteDoesNotExistException(String detail) {
        super(new String[] { detail }, null);
    }
}
