/*
 * An MoAccessException whose detail array holds the single given string, with null as the second
 * argument.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The administrative state of a plug-in unit could not be set.
 */
public class SetAdministrativeStateException extends MoAccessException {

    public SetAdministrativeStateException(String detail) {
        super(new String[] { detail }, null);
    }
}
