/*
 * A MoFilter used for its side effect. For each MO that implements DynamicReservations, accept
 * calls recoverReservations. It returns false for every MO, so a walk using it collects nothing.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFilter;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Used as the filter of a walk over the MO tree after a restart: each MO that keeps
 * reservations only while the node runs (a DynamicReservations MO) restores them when the walk
 * visits it. It selects no MO.
 */
public class RecoverDynamicReservations implements MoFilter {

    /**
     * An MO whose reservations are not stored and must be made again after a restart.
     */
    public interface DynamicReservations {
        void recoverReservations();
    }

    public RecoverDynamicReservations() {
    }

    public boolean accept(ManagedObject mo) {
        if (mo instanceof DynamicReservations) {
            try {
                ((DynamicReservations) mo).recoverReservations();
            } catch (RuntimeException e) {
                // A RuntimeException from one MO is logged with that MO's local distinguished name
                // and then swallowed, so the remaining MOs are still visited.
                MessageLog.traceError(RecoverDynamicReservations.class,
                        "reservations of " + mo.getLocalDistinguishedName() + " not recovered", e);
            }
        }
        return false;
    }
}
