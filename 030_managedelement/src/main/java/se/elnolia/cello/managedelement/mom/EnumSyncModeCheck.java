/*
 * Class copy of EnumSyncMode's three values, 0 to 2, in the same order.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumSyncModeCheck {

    public static final int[] VALUES_ARRAY = { EnumSyncMode.NOT_USED, EnumSyncMode.CDMA,
            EnumSyncMode.WCDMA };

}
