/*
 * Class copy of EnumNodeRestartType's four values, 1 to 4, in the same order as that interface's
 * array.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumNodeRestartTypeCheck {

    public static final int[] VALUES_ARRAY = { EnumNodeRestartType.COLD_AT_PIU_FAULT,
            EnumNodeRestartType.WARM_AT_PIU_FAULT, EnumNodeRestartType.COLD_AT_PIU_RESTART,
            EnumNodeRestartType.WARM_AT_PIU_RESTART };

}
