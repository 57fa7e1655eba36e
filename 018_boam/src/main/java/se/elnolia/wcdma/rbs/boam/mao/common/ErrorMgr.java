/*
 * Turns a missing required value into an unchecked IllegalStateException after tracing it. Callers
 * therefore need no throws clause, and the current operation stops. A non-null value returns with
 * no effect.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The BOAM's software error handling: a value that must be there and is not stops the operation
 * (an MO cannot be recovered without its attribute).
 */
public final class ErrorMgr {

    private ErrorMgr() {
    }

    /**
     * @throws IllegalStateException naming what is missing, when value is null
     */
    public static void shotDownIfNull(Object value, String what) {
        if (value == null) {
            MessageLog.traceError(ErrorMgr.class, "Software error, missing: " + what);
            throw new IllegalStateException("Software error, missing: " + what);
        }
    }
}
