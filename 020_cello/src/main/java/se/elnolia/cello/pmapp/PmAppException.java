/*
 * An MoAccessException carrying only a message, for a failed PM application request.
 */
package se.elnolia.cello.pmapp;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A PM application request could not be carried out; an MO's PM attribute that it concerns
 * cannot be read.
 */
public class PmAppException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    public PmAppException(String message) {
        super(message);
    }
}
