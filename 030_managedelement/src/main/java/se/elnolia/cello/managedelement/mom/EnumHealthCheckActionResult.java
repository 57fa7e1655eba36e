/*
 * Three action results numbered 0 to 2, with STARTED as 0; VALUES_ARRAY lists them in ascending
 * order.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumHealthCheckActionResult {

    public static final int STARTED = 0, HEALTH_CHECK_ONGOING = 1, UPGRADE_ONGOING = 2;

    public static final int[] VALUES_ARRAY = { STARTED, HEALTH_CHECK_ONGOING, UPGRADE_ONGOING };

}
