/*
 * MoAccessException whose only message argument is the detail, with null as the constructor's
 * second argument.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The reason an MO operation of the BOAM is refused: the configuration it would give (of a
 * sector and its carriers) is not supported.
 */
public class ConfigNotSupportedException extends MoAccessException {

    public ConfigNotSupportedException(String detail) {
        super(new String[] { detail }, null);
    }
}
