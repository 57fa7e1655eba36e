/*
 * A singleton registry of upgrade participators, kept in subscription order. indicateTrigger
 * copies the list under the lock and calls each participator's triggerIndicated on the caller's
 * thread, one after another. A participator that does its work there, as DataCollectorMopplet
 * does, delays those after it.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the node's upgrade participators subscribe to the upgrade triggers; the upgrade master
 * indicates each trigger of an upgrade here, and every participator is told of it and confirms
 * it to the master.
 */
public final class TriggerCentral {

    private static final TriggerCentral instance = new TriggerCentral();

    private final List<UpgradeParticipator> participators = new ArrayList<UpgradeParticipator>();

    private TriggerCentral() {
    }

    /**
     * @return the trigger central, to add or remove participators
     */
    public static TriggerCentral subscribeAdmin() {
        return instance;
    }

    public synchronized void addUpgradeParticipator(UpgradeParticipator participator) {
        // Duplicates by equals are ignored, so a participator is told of each trigger once.
        if (!participators.contains(participator)) {
            participators.add(participator);
        }
    }

    public synchronized void removeUpgradeParticipator(UpgradeParticipator participator) {
        participators.remove(participator);
    }

    /**
     * Tells every participator of the trigger, in the order they subscribed.
     *
     * @return the participators told, each of which confirms the trigger to the master
     */
    public List<UpgradeParticipator> indicateTrigger(UpgradeMaster master, String trigger) {
        List<UpgradeParticipator> l;
        synchronized (this) {
            // The snapshot lets participators subscribe or leave during a trigger without changing
            // this round.
            l = new ArrayList<UpgradeParticipator>(participators);
        }
        for (UpgradeParticipator p : l) {
            p.triggerIndicated(master, trigger);
        }
        return l;
    }
}
