/*
 * An MoAccessException whose detail array holds the single given string, with null as the second
 * argument.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The plug-in unit has a repair delivery note already.
 */
public class RepairDeliveryNoteAlreadyExistsException extends MoAccessException {

    public RepairDeliveryNoteAlreadyExistsException(String detail) {
        super(new String[] { detail }, null);
    }
}
