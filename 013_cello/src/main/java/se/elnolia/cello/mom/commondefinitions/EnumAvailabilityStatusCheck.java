/*
 * Holds a class-level final copy of the thirteen availability status codes, kept in the same order
 * as the interface's own array.
 */
package se.elnolia.cello.mom.commondefinitions;

public class EnumAvailabilityStatusCheck
{

    /**
     * Built once at class initialization from the interface constants, so it is a separate array
     * object from the interface's list even though it holds the same values.
     */
    public static final int[] VALUES_ARRAY = { EnumAvailabilityStatus.NO_STATUS, EnumAvailabilityStatus.IN_TEST,
            EnumAvailabilityStatus.FAILED, EnumAvailabilityStatus.POWER_OFF, EnumAvailabilityStatus.OFF_LINE,
            EnumAvailabilityStatus.OFF_DUTY, EnumAvailabilityStatus.DEGRADED, EnumAvailabilityStatus.NOT_INSTALLED,
            EnumAvailabilityStatus.LOG_FULL, EnumAvailabilityStatus.DEPENDENCY_LOCKED,
            EnumAvailabilityStatus.DEPENDENCY_FAILED, EnumAvailabilityStatus.DEPENDENCY_SHUTTINGDOWN,
            EnumAvailabilityStatus.DEPENDENCY_RECOVERY };

}
