/*
 * Class copy of EnumDcgState's four values, 0 to 3, in the same order.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumDcgStateCheck {

    public static final int[] VALUES_ARRAY = { EnumDcgState.IDLE, EnumDcgState.BUSY,
            EnumDcgState.DISK_FULL, EnumDcgState.ERROR };

}
