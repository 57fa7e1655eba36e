/*
 * Builds HealthCheckResult struct values from a message, a start time and an int result code,
 * placing them in the order of ELEMENT_NAMES and passing both arrays to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructHealthCheckResult {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String MESSAGE = "message";

    public static final String MESSAGE_DEFAULT = "";

    public static final String START_TIME = "startTime";

    public static final String START_TIME_DEFAULT = "";

    /**
     * healthCheckResultCode has no DEFAULT constant, so unlike most other Struct classes in this
     * package this one declares no ELEMENT_DEFAULTVALUES array.
     */
    public static final String HEALTH_CHECK_RESULT_CODE = "healthCheckResultCode";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "HealthCheckResult";

    // ------------------------------------------------------------------------
    // Element names
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        MESSAGE,
        START_TIME,
        HEALTH_CHECK_RESULT_CODE
    };

    public static Struct createStruct(
            String message,
            String startTime,
            int healthCheckResultCode) {
        // The result code is boxed to Integer. The array order must stay message, startTime,
        // healthCheckResultCode to match ELEMENT_NAMES.
        Object[] values = {
            message,
            startTime,
            healthCheckResultCode
        };

        return new StructImpl(ELEMENT_NAMES, values);
    }
}
