/*
 * An MoAccessException that carries the given detail as its single message string and has no
 * cause.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * An equipment operation that the MO's state does not allow (e.g. deleting an unlocked plug-in unit).
 */
public class EquipException extends MoAccessException {

    public EquipException(String detail) {
        super(new String[] { detail }, null);
    }
}
