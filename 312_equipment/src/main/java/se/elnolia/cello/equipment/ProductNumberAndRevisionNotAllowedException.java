/*
 * An MoAccessException whose detail array holds the two given strings in order, with null passed
 * as the second constructor argument.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A product number and revision that the MO class does not take (one given already, or not allowed).
 */
public class ProductNumberAndRevisionNotAllowedException extends MoAccessException {

    public ProductNumberAndRevisionNotAllowedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }
}
