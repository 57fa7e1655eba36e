/*
 * Launches the performance monitorings tool: starting the GUI runs an application that pairs
 * PmView with PmController.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.app;

import se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.control.PmController;
import se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.view.PmView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * The entry point of the PM monitorings application, which lists the node's PM scanners with their states and suspends the selected one.
 */
public class PmMonitoringsApplication extends AbstractBemLaunchable {

    public String getApplNameDefault() {
        return "Performance Monitorings";
    }

    /**
     * Hands the nested Application class, not an instance, to runApplication.
     */
    protected void launchGui() {
        runApplication(Application.class);
    }

    /**
     * Application binding the PM monitorings view to its controller.
     */
    public static class Application extends AbstractApplication {

        public Application() {
            // The view and the controller are given as classes.
            super(PmView.class, PmController.class, true);
        }
    }
}
