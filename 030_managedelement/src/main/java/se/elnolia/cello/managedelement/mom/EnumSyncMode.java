/*
 * Three mode constants: NOT_USED = 0, CDMA = 1, WCDMA = 2.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumSyncMode {

    public static final int NOT_USED = 0, CDMA = 1, WCDMA = 2;

    public static final int[] VALUES_ARRAY = { NOT_USED, CDMA, WCDMA };

}
