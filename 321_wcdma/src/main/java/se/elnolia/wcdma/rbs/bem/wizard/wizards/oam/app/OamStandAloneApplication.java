/*
 * Starts the O&M access configuration tool standalone. launchGui runs the nested Application,
 * whose constructor names the O&M WelcomeView and WelcomeController as the framework's first view
 * and controller. It follows the cabinet launcher, differing only in the name and those two
 * classes.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.app;

import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.WelcomeView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * Main startup class of the O&M access configuration application.
 */
public class OamStandAloneApplication extends AbstractBemLaunchable {
    @Override
    public String getApplNameDefault() {
        return "O&M Access Configuration";
    }

    protected void launchGui() {
        runApplication(Application.class);
    }

    /** The application subclass that will create the view and controller objects. */
    public static class Application extends AbstractApplication {
        public Application() {
            super(WelcomeView.class, WelcomeController.class, true);
        }
    }
}
