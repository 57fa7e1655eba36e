package se.elnolia.crbs.omf.mao.commonmo.upgrade;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * The OMF MAOs' access to the upgrade triggers: the participators registered here are told of
 * each trigger that the upgrade indicates.
 */
public final class TriggerCentralWrapper {

    private static final List participators = new ArrayList();

    private TriggerCentralWrapper() {
    }

    public static void addUpgradeParticipator(UpgradeParticipator participator) {
        synchronized (participators) {
            participators.add(participator);
        }
    }

    /**
     * Tells every registered participator of the trigger; each confirms it to the master.
     */
    public static void indicateTrigger(UpgradeMaster master, String trigger) {
        List l;
        synchronized (participators) {
            l = new ArrayList(participators);
        }
        for (int i = 0; i < l.size(); i++) {
            ((UpgradeParticipator) l.get(i)).triggerIndicated(master, trigger);
        }
    }
}
