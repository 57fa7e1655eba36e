/*
 * Month constants numbered 1 to 12, January first, with VALUES_ARRAY listing them in order; unlike
 * Calendar's months, they are one-based.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumDstMonth {

    public static final int JANUARY = 1, FEBRUARY = 2, MARCH = 3, APRIL = 4, MAY = 5, JUNE = 6, JULY = 7,
            AUGUST = 8, SEPTEMBER = 9, OCTOBER = 10, NOVEMBER = 11, DECEMBER = 12;

    public static final int[] VALUES_ARRAY = { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER,
            OCTOBER, NOVEMBER, DECEMBER };

}
