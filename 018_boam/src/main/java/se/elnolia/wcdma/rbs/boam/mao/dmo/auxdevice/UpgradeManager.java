/*
 * Lazily makes the one UpgradeManager of the process on the first call to instance; the
 * constructor only traces its entry.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The manager of the software upgrades of the auxiliary units: one for the node, made when the
 * BOAM is initiated.
 */
public final class UpgradeManager {

    /**
     * Set once, under the class lock in instance, and never cleared.
     */
    private static UpgradeManager instance = null;

    private UpgradeManager() {
        MessageLog.traceEnter(getClass(), "constructor");
    }

    /**
     * @return the manager, made the first time
     */
    public static synchronized UpgradeManager instance() {
        if (instance == null) {
            instance = new UpgradeManager();
        }
        return instance;
    }
}
