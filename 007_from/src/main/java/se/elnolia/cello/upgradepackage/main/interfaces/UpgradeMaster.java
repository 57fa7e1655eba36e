package se.elnolia.cello.upgradepackage.main.interfaces;

/**
 * The upgrade that indicates triggers to its participators and waits for their confirms.
 */
public interface UpgradeMaster {

    /**
     * A participator has handled the trigger.
     *
     * @param ok false when the participator could not do its part
     */
    void triggerConfirmed(UpgradeParticipator participator, String trigger, boolean ok);
}
