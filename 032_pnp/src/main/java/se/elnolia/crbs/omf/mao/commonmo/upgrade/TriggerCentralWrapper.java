/*
 * Static pass-through that subscribes a participator at TriggerCentral on each call. Nothing is
 * kept here, so how a participator added twice is handled is up to TriggerCentral.
 */
package se.elnolia.crbs.omf.mao.commonmo.upgrade;

import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * The OMF MAOs' access to the upgrade triggers: a participator added here subscribes at the
 * node's TriggerCentral, which tells it of each trigger that an upgrade indicates.
 */
public final class TriggerCentralWrapper {

    private TriggerCentralWrapper() {
    }

    public static void addUpgradeParticipator(UpgradeParticipator participator) {
        TriggerCentral.subscribeAdmin().addUpgradeParticipator(participator);
    }
}
