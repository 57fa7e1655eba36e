/*
 * Starts the Export/Delete GUI. launchGui runs the nested Application class, which joins
 * ExportDeleteView to ExportDeleteController through AbstractApplication; getApplNameDefault
 * provides the default application name.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.app;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.control.ExportDeleteController;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.view.ExportDeleteView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * The entry point of the Export/Delete application, which exports the node's configuration (MIB, cabinet and site files) or deletes it.
 */
public class ExportDeleteApplication extends AbstractBemLaunchable {

    public String getApplNameDefault() {
        return "Export/Delete";
    }

    protected void launchGui() {
        // The class is passed, not an instance, so the application runner creates the Application
        // itself, which needs the public no-argument constructor.
        runApplication(Application.class);
    }

    /**
     * Application binding the Export/Delete view to its controller.
     */
    public static class Application extends AbstractApplication {

        public Application() {
            // View class first, then controller class.
            super(ExportDeleteView.class, ExportDeleteController.class, true);
        }
    }
}
