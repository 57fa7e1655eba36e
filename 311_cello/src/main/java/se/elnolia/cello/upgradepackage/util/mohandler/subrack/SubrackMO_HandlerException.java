/*
 * Wraps a failure to read Subrack MO data as an MoAccessException, with the message as its single
 * detail and the cause kept.
 */
package se.elnolia.cello.upgradepackage.util.mohandler.subrack;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The data of the Subrack MOs could not be read.
 */
public class SubrackMO_HandlerException extends MoAccessException {

    public SubrackMO_HandlerException(String message, Throwable cause) {
        super(new String[] { message }, cause);
    }
}
