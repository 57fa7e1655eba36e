/*
 * Permitted values are 1 through 7 in ascending order; zero is excluded.
 */
package se.elnolia.cello.managedelement.mom;

public class EnumWeekdayCheck {

    public static final int[] VALUES_ARRAY = { 1, 2, 3, 4, 5, 6, 7 };

}
