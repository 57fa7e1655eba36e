/*
 * Implementations are called on TriggerCentral's thread; DataCollectorMopplet confirms the trigger
 * there before returning.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

/**
 * A part of the node that takes part in upgrades: it is told of each upgrade trigger and
 * confirms it to the upgrade master.
 */
public interface UpgradeParticipator {

    /**
     * @return the name the participator is reported by
     */
    String participatorName();

    void triggerIndicated(UpgradeMaster master, String trigger);
}
