/*
 * Four state constants numbered 0 to 3, listed in ascending order in VALUES_ARRAY.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumDcgState {

    public static final int IDLE = 0, BUSY = 1, DISK_FULL = 2, ERROR = 3;

    public static final int[] VALUES_ARRAY = { IDLE, BUSY, DISK_FULL, ERROR };

}
