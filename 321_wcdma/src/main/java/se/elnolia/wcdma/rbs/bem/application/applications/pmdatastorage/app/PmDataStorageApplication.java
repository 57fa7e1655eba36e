/*
 * Launches the PM data storage tool: starting the GUI runs an application that pairs
 * PmDataStorageView with PmDataStorageController.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.app;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.control.PmDataStorageController;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.view.PmDataStorageView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * The entry point of the PM data storage application, which shows and sets where the node stores its PM data and how much.
 */
public class PmDataStorageApplication extends AbstractBemLaunchable {

    public String getApplNameDefault() {
        return "PM Data Storage";
    }

    /**
     * Hands the nested Application class, not an instance, to runApplication.
     */
    protected void launchGui() {
        runApplication(Application.class);
    }

    /**
     * Application binding the PM data storage view to its controller.
     */
    public static class Application extends AbstractApplication {

        public Application() {
            // The view and the controller are passed as classes, not instances.
            super(PmDataStorageView.class, PmDataStorageController.class, true);
        }
    }
}
