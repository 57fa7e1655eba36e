/*
 * Class copy of EnumHealthCheckResultCode's six values in the same order, so 99 comes first,
 * followed by codes 0 through 4.
 */
package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumHealthCheckResultCodeCheck {

    public static final int[] VALUES_ARRAY = { EnumHealthCheckResultCode.INITIAL_VALUE,
            EnumHealthCheckResultCode.OK,
            EnumHealthCheckResultCode.NOT_OK, EnumHealthCheckResultCode.ABORTED,
            EnumHealthCheckResultCode.ABORTED_NOT_OK,
            EnumHealthCheckResultCode.HEALTH_CHECK_ONGOING };

}
