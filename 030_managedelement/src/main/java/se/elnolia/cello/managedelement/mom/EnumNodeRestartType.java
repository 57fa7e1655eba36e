/*
 * Four restart types numbered 1 to 4, with no zero. They alternate cold and warm, with the fault
 * variants first and the restart variants after.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumNodeRestartType {

    public static final int COLD_AT_PIU_FAULT = 1;

    public static final int WARM_AT_PIU_FAULT = 2;

    public static final int COLD_AT_PIU_RESTART = 3;

    public static final int WARM_AT_PIU_RESTART = 4;

    public static final int[] VALUES_ARRAY = { COLD_AT_PIU_FAULT, WARM_AT_PIU_FAULT,
            COLD_AT_PIU_RESTART, WARM_AT_PIU_RESTART };

}
