/*
 * Launches the Manage Transmission Link tool: starting the GUI runs an application that pairs
 * ReplaceEtmView with ReplaceEtmController.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.app;

import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.control.ReplaceEtmController;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view.ReplaceEtmView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * The entry point of the Replace ETM (Manage Transmission Link) application, which replaces or removes the ET board of the exchange terminal that the launch property DNs names.
 */
public class ReplaceEtmApplication extends AbstractBemLaunchable {

    public String getApplNameDefault() {
        // The default name differs from the class name: the tool is shown as Manage Transmission
        // Link.
        return "Manage Transmission Link";
    }

    protected void launchGui() {
        // Hands the nested Application class, not an instance, to runApplication.
        runApplication(Application.class);
    }

    /**
     * Application binding the Replace ETM (Manage Transmission Link) view to its controller.
     */
    public static class Application extends AbstractApplication {

        public Application() {
            // The view and the controller are given as classes.
            super(ReplaceEtmView.class, ReplaceEtmController.class, true);
        }
    }
}
