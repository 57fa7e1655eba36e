/*
 * Repeats EnumAutoConfStatus's two values in a class, in the same order.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumAutoConfStatusCheck {

    public static final int[] VALUES_ARRAY = { EnumAutoConfStatus.IDLE,
            EnumAutoConfStatus.IN_PROGRESS };
}
