/*
 * Launches the standalone modify wizard: launchGui hands the nested Application class to
 * runApplication, and Application's constructor pairs the welcome view with its controller as the
 * opening page, passing a true flag to the base class.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.app;

import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 *  Main startup class for the application.
 */
public class ModifyStandAloneApplication extends AbstractBemLaunchable {
    @Override
    public String getApplNameDefault() {
        return "Modify RBS Equipment Configuration";
    }

    protected void launchGui() {
        // Passes the class rather than an instance, so creating the Application object is left to
        // runApplication.
        runApplication(Application.class);
    }

    /** The application subclass that will create the view and controller objects. */
    public static class Application extends AbstractApplication {
        public Application() {
            super(WelcomeView.class, WelcomeController.class, true);
        }

    }
}
