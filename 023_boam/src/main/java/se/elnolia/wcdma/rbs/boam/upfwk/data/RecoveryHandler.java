/*
 * Static helpers for collected data. Collected data is found among the stored data by its CMoData
 * class and deleted in a caller's transaction. A process-wide flag records that the MOs must be
 * recovered from stored data. The flag and the data share no state.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.data;

import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The collected MO data (CMoData) of the BOAM upgrade, and the mark that the MOs must be
 * recovered from the stored data because the upgrade changed it under them.
 */
public abstract class RecoveryHandler {

    /**
     * Set only by forceRecovery, and nothing here clears it, so once true it stays true.
     */
    private static boolean recoveryForced = false;

    /**
     * @return the collected MO data, in the order it was stored
     */
    public static Vector getCollectedMoData() {
        // A new Vector on each call, so callers can delete entries while walking it without
        // changing the stored-data collection being scanned.
        final Vector v = new Vector();
        for (Iterator it = MoData.getStoredData().iterator(); it.hasNext();) {
            final Object data = it.next();
            if (data instanceof CMoData) {
                v.add(data);
            }
        }
        return v;
    }

    /**
     * Deletes all collected MO data in the transaction.
     *
     * @throws TransactionRequiredException when the transaction cannot take the data
     */
    public static void cleanCMoData(final Coordinator coordinator) throws TransactionRequiredException {
        // Works from the snapshot so that deleting does not disturb the iteration over the stored
        // data.
        final Vector v = getCollectedMoData();
        for (Iterator it = v.iterator(); it.hasNext();) {
            final CMoData data = (CMoData) it.next();
            try {
                data.delete(coordinator);
            } catch (MoAccessException e) {
                // Stops at the first failure. Entries deleted before it stay deleted in the
                // transaction unless the caller rolls it back. The message carries the failing
                // LDN.
                throw new TransactionRequiredException(data.getLocalDistinguishedName() + ": " + e.getMessage());
            }
        }
        MessageLog.trace(3, RecoveryHandler.class, "cleanCMoData(), " + v.size() + " CMoData deleted");
    }

    /**
     * Marks that the MOs are to be recovered from the stored data.
     */
    public static synchronized void forceRecovery() {
        recoveryForced = true;
        MessageLog.info(RecoveryHandler.class, "forceRecovery(), the MOs will be recovered from the stored data");
    }

    /**
     * Synchronized like forceRecovery, so a thread sees a set made by another thread.
     */
    public static synchronized boolean isRecoveryForced() {
        return recoveryForced;
    }
}
