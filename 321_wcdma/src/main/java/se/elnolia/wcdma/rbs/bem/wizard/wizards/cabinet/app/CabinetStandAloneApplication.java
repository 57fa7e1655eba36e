/*
 * Starts the cabinet equipment configuration tool as a standalone application. launchGui runs the
 * nested Application class, whose constructor gives the framework WelcomeView and
 * WelcomeController as the first view and controller. The default application name is the same
 * text as CabinetFlexModel.WIZARD_NAME.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.app;

import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * Main startup class of the cabinet equipment configuration application.
 */
public class CabinetStandAloneApplication extends AbstractBemLaunchable {
    @Override
    public String getApplNameDefault() {
        return "Cabinet Equipment Configuration";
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
