/*
 * Carries its detail as the single message in the array that MoAccessException takes, passing null
 * as the second argument.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A PM scanner, agent or counter cannot be set up, registered or removed as asked.
 */
public class PmsException extends MoAccessException {

    public PmsException(String detail) {
        super(new String[] { detail }, null);
    }
}
