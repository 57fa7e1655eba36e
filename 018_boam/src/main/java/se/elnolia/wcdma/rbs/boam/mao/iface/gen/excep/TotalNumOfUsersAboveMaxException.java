/*
 * Refusal type for an MO operation; its only constructor hands an empty String array and null to
 * MoAccessException.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Total num of users above max.
 */
public class TotalNumOfUsersAboveMaxException extends MoAccessException {

    public TotalNumOfUsersAboveMaxException() {
        super(new String[0], null);
    }
}
