/*
 * MoAccessException whose only message is the given text, wrapped in a one-element array, with
 * null as the second constructor argument.
 */
package se.elnolia.crbs.omf.mao.commonmo;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * An MO operation failed while it was carried out; the message says why.
 */
public class ProcessingFailureException extends MoAccessException {

    public ProcessingFailureException(String message) {
        super(new String[] { message }, null);
    }
}
