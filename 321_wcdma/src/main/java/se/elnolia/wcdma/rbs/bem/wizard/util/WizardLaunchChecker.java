/*
 * One static flag shared by every caller of the class; both methods lock on the class, so the
 * check and set in wizardStarted happen as one step and two wizards starting together cannot both
 * get true.
 */
package se.elnolia.wcdma.rbs.bem.wizard.util;

/**
 * Keeps one wizard (or migration) running at a time in the element manager.
 */
public class WizardLaunchChecker {

    private static boolean wizardRunning = false;

    /**
     * Registers the start of a wizard.
     * 
     * @return true when no other wizard was running, false when one is (the new one must not run)
     */
    public static synchronized boolean wizardStarted() {
        if (wizardRunning) {
            return false;
        }
        wizardRunning = true;
        return true;
    }

    /**
     * Registers that the running wizard has stopped.
     */
    public static synchronized void wizardStopped() {
        wizardRunning = false;
    }
}
