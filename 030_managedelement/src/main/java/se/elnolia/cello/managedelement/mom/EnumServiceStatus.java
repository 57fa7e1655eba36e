/*
 * Ten consecutive status constants, from REJECTED = 0 to INACTIVE = 9; VALUES_ARRAY lists all ten
 * in ascending order.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumServiceStatus {

    public static final int REJECTED = 0, FALSESTICK = 1, EXCESS = 2, OUTLYER = 3, CANDIDATE = 4,
            SELECTED = 5, SYSPEER = 6, PROSPPEER = 7, PENDING = 8, INACTIVE = 9;

    public static final int[] VALUES_ARRAY = { REJECTED, FALSESTICK, EXCESS, OUTLYER, CANDIDATE,
            SELECTED, SYSPEER, PROSPPEER, PENDING, INACTIVE };

}
