/*
 * Result codes 0 to 4, plus INITIAL_VALUE = 99, which sits outside that range. VALUES_ARRAY lists
 * 99 first, then 0 to 4.
 */
package se.elnolia.cello.managedelement.mom;

public interface EnumHealthCheckResultCode {

    public static final int INITIAL_VALUE = 99;

    public static final int OK = 0, NOT_OK = 1, ABORTED = 2, ABORTED_NOT_OK = 3,
            HEALTH_CHECK_ONGOING = 4;

    public static final int[] VALUES_ARRAY = { INITIAL_VALUE, OK, NOT_OK, ABORTED, ABORTED_NOT_OK,
            HEALTH_CHECK_ONGOING };

}
