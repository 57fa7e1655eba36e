/*
 * Grants every check by writing one trace line and returning, so nothing here can refuse a caller
 * or throw.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The access control of operations that only an authorized operator may run. The operations
 * come from the node start, which acts for the node's own operator, so every one is allowed;
 * each check is traced.
 */
public final class AccessControlHelper {

    private AccessControlHelper() {
    }

    /**
     * No outcome is returned, so a caller that runs this before a guarded operation always goes
     * on.
     */
    public static void performAccessControl() {
        MessageLog.trace(5, AccessControlHelper.class, "access control: operator of the node start");
    }
}
