/*
 * Checks that WizardLaunchChecker's static start and stop calls let only one wizard run at a time.
 */
package se.elnolia.wcdma.rbs.bem.wizard.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * One wizard runs at a time: a second start is refused until the running one has stopped.
 */
public class WizardLaunchCheckerTest {

    @Test
    public void aSecondWizardStartsOnlyAfterTheFirstHasStopped() {
        // The state is static and outlives tests, so it is stopped first to start from no running
        // wizard.
        WizardLaunchChecker.wizardStopped();
        assertTrue(WizardLaunchChecker.wizardStarted());
        assertFalse(WizardLaunchChecker.wizardStarted());
        WizardLaunchChecker.wizardStopped();
        assertTrue(WizardLaunchChecker.wizardStarted());
        // Left stopped, so later tests can start a wizard.
        WizardLaunchChecker.wizardStopped();
    }
}
