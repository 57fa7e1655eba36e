/*
 * Launches Migrate RBS: launchGui hands the nested Application class to runApplication, and
 * Application pairs MigrateRbsView with MigrateRbsController for the framework.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.app;

import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control.MigrateRbsController;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view.MigrateRbsView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * The entry point of the Migrate RBS application, which prepares and converts, or configures, the migration of an RBS 3000 to DUW.
 */
public class MigrateRbsApplication extends AbstractBemLaunchable {

    public String getApplNameDefault() {
        return "Migrate RBS";
    }

    protected void launchGui() {
        runApplication(Application.class);
    }

    /**
     * Application binding the Migrate RBS view to its controller.
     */
    public static class Application extends AbstractApplication {

        public Application() {
            super(MigrateRbsView.class, MigrateRbsController.class, true);
        }
    }
}
