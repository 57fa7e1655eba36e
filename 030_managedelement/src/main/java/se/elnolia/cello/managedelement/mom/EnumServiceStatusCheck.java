/*
 * Class copy of EnumServiceStatus's ten values, in the same order, so index and value coincide:
 * element 0 is REJECTED and element 9 is INACTIVE.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumServiceStatusCheck {

    public static final int[] VALUES_ARRAY = { EnumServiceStatus.REJECTED,
            EnumServiceStatus.FALSESTICK, EnumServiceStatus.EXCESS, EnumServiceStatus.OUTLYER,
            EnumServiceStatus.CANDIDATE, EnumServiceStatus.SELECTED, EnumServiceStatus.SYSPEER,
            EnumServiceStatus.PROSPPEER, EnumServiceStatus.PENDING, EnumServiceStatus.INACTIVE };

}
