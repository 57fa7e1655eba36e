/*
 * Refusal exception with two constructors: one passes an empty detail array, the other a
 * one-element array; both pass null second.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: Resource locked.
 */
public class ResourceLockedException extends MoAccessException {

    public ResourceLockedException() {
        super(new String[0], null);
    }

    /**
     * @param detail what the refusal concerns
     */
    public ResourceLockedException(String detail) {
        // A null detail still yields a one-element array.
        super(new String[] { detail }, null);
    }
}
