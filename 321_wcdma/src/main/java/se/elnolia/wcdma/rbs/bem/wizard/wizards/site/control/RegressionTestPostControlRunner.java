/*
 * Reuses all of the pre runner's progress and closing handling, and only changes which controller
 * classes it hands to InstallController.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;

/**
 * In a regression test, runs the site wizard's post controllers (the installation on the node)
 * without its pages, after the pre controllers; the dialog closes when they have run.
 */
public class RegressionTestPostControlRunner extends RegressionTestPreControlRunner {

    protected Class[] getControllerClasses() {
        return WizardHelp.getTheInstance().getAllPostControllerClasses();
    }
}
