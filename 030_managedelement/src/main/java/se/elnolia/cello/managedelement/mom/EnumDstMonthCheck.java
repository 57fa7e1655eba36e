/*
 * Permitted values are 1 through 12 in ascending order; zero is not included.
 */
package se.elnolia.cello.managedelement.mom;

public class EnumDstMonthCheck {

    public static final int[] VALUES_ARRAY = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };

}
