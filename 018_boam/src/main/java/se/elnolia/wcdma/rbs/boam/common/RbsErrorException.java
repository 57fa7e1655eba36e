/*
 * An MoAccessException whose message is the diagnosis text given to it, with no variable values
 * added.
 */
package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * An error found by the BOAM itself, e.g. an unknown counter name or a file that cannot be parsed.
 */
public class RbsErrorException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    /**
     * @param diagnosis
     *                what went wrong
     */
    public RbsErrorException(final String diagnosis) {
        super(diagnosis);
    }
}
