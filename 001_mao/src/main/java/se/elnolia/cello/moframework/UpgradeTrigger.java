/*
 * Runs one upgrade trigger as master. indicate hands a fresh instance to TriggerCentral, which
 * returns the participators it told, then waits on that instance until all of them have called
 * triggerConfirmed or the timeout passes. Both lists are guarded by the instance's monitor, so
 * confirmations that arrive before indicate starts waiting are kept.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * The node start's upgrade master: it indicates one upgrade trigger to the participators that
 * subscribed at TriggerCentral and waits for each to confirm it.
 */
final class UpgradeTrigger implements UpgradeMaster {

    private final List<String> confirms = new ArrayList<String>();
    private final List<UpgradeParticipator> confirmed = new ArrayList<UpgradeParticipator>();

    private UpgradeTrigger() {
    }

    /**
     * @return one line a participator: its name and whether it confirmed the trigger ok
     */
    static List<String> indicate(String trigger, long timeout) throws InterruptedException {
        UpgradeTrigger master = new UpgradeTrigger();
        List<UpgradeParticipator> told = TriggerCentral.subscribeAdmin().indicateTrigger(master, trigger);
        long end = System.currentTimeMillis() + timeout;
        List<String> result = new ArrayList<String>();
        synchronized (master) {
            while (!master.confirmed.containsAll(told) && System.currentTimeMillis() < end) {
                // Math.max keeps the wait positive, because wait(0) would block with no time
                // limit; a timeout of zero or less skips the loop entirely.
                master.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            // Confirm lines come first, in arrival order. After them comes one line for each told
            // participator that never confirmed, for example "trigger T: A did not confirm".
            result.addAll(master.confirms);
            for (UpgradeParticipator p : told) {
                if (!master.confirmed.contains(p)) {
                    result.add("trigger " + trigger + ": " + p.participatorName() + " did not confirm");
                }
            }
        }
        return result;
    }

    public synchronized void triggerConfirmed(UpgradeParticipator participator, String trigger, boolean ok) {
        confirms.add("trigger " + trigger + ": " + participator.participatorName() + (ok ? " ok" : " FAILED"));
        confirmed.add(participator);
        notifyAll();
    }
}
