/*
 * Two status constants, IDLE = 0 and IN_PROGRESS = 1, and VALUES_ARRAY lists both.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumAutoConfStatus {

    public static final int IDLE = 0, IN_PROGRESS = 1;

    public static final int[] VALUES_ARRAY = { IDLE, IN_PROGRESS };
}
