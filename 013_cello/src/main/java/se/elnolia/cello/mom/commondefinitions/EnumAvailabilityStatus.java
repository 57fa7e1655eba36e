/*
 * Defines the availability status codes as int constants, implicitly final because they sit in an
 * interface, and collects all thirteen in ascending order in one array.
 */
package se.elnolia.cello.mom.commondefinitions;

public interface EnumAvailabilityStatus
{

    public static int NO_STATUS = 0;
    public static int IN_TEST = 1;
    public static int FAILED = 2;
    public static int POWER_OFF = 4;
    public static int OFF_LINE = 8;
    public static int OFF_DUTY = 16;
    public static int DEGRADED = 64;
    public static int NOT_INSTALLED = 128;
    public static int LOG_FULL = 256;
    /**
     * 544 is 512 plus 32, and the next two likewise add 32 to a single bit, so each of these three
     * codes sets two bits rather than one.
     */
    public static int DEPENDENCY_LOCKED = 544;
    public static int DEPENDENCY_FAILED = 1056;
    public static int DEPENDENCY_SHUTTINGDOWN = 2080;
    public static int DEPENDENCY_RECOVERY = 4096;

    public static int[] VALUES_ARRAY = { NO_STATUS, IN_TEST, FAILED, POWER_OFF, OFF_LINE, OFF_DUTY, DEGRADED,
            NOT_INSTALLED, LOG_FULL, DEPENDENCY_LOCKED, DEPENDENCY_FAILED, DEPENDENCY_SHUTTINGDOWN, DEPENDENCY_RECOVERY };
}
