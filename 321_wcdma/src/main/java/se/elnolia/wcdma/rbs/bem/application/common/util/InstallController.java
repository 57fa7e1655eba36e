/*
 * Makes the wizards' install controller available to the applications, passing the progress
 * reporter and SubInstaller classes to it unchanged.
 */
package se.elnolia.wcdma.rbs.bem.application.common.util;

import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;

/**
 * The install controller of the applications: runs the application's pre or post controllers
 * (SubInstaller classes) in turn, as the wizards' install controller does.
 */
public class InstallController extends se.elnolia.wcdma.rbs.bem.wizard.util.InstallController {

    public InstallController(ProgressReporter progressReporter, Class[] subControllerClasses) {
        super(progressReporter, subControllerClasses);
    }
}
