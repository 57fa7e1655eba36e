/*
 * Class copy of EnumHealthCheckActionResult's three values, kept in the same order: STARTED,
 * HEALTH_CHECK_ONGOING, UPGRADE_ONGOING.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumHealthCheckActionResultCheck {

    public static final int[] VALUES_ARRAY = { EnumHealthCheckActionResult.STARTED,
            EnumHealthCheckActionResult.HEALTH_CHECK_ONGOING,
            EnumHealthCheckActionResult.UPGRADE_ONGOING };

}
