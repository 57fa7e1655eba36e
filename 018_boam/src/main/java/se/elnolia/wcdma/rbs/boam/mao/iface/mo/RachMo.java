/*
 * Declares the Rach's type name and its delete operation, which runs inside the caller's
 * transaction Coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A RACH of a PRACH.
 */
public interface RachMo extends ManagedObject {

    public static final String TYPE_NAME = "Rach";

    /**
     * A failure to delete surfaces as MoAccessException.
     */
    public void deleteRach(Coordinator context) throws MoAccessException;
}
