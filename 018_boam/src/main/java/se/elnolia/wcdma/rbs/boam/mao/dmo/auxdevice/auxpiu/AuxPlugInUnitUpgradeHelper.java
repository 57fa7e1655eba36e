/*
 * Offers a blocking sleep for upgrade steps that logs an interrupt and restores the thread's
 * interrupt flag.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Helpers of the software upgrades of the auxiliary units.
 */
public final class AuxPlugInUnitUpgradeHelper {

    private AuxPlugInUnitUpgradeHelper() {
    }

    /**
     * Waits the time given (milliseconds) in the calling thread; an interrupt ends the wait early.
     */
    public static void wait(int milliSeconds) {
        try {
            Thread.sleep(milliSeconds);
        } catch (InterruptedException e) {
            MessageLog.trace(2, AuxPlugInUnitUpgradeHelper.class, "wait() interrupted");
            // Thread.sleep clears the interrupt flag when it throws, and setting it again lets the
            // caller still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
