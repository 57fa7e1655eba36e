package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app;

import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.rbs.bem.common.gui.app.BemLaunchable;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control.WelcomeController;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.WelcomeView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/** 
 * Main class for site configuration application.
 */
public class SiteStandAloneApplication extends AbstractBemLaunchable implements BemLaunchable {
    
    /**
     * Gets the application name.
     * 
     * @return the application name
     */
    @Override
    public String getApplNameDefault() {
        return "Site Equipment Configuration";
    }
    
    /** 
     * Stand alone GUI launch method. Launches an instance of the GUI.
     */
    @Override
    protected void launchGui() {
        // The framework is handed the nested class literal and creates the Application instance
        // itself, so Application needs its public no-argument constructor.
        runApplication(Application.class);
    }
    
    /** 
     * Application class to use for GUI, by providing class literals {@link AbstractApplication} can launch the
     * views and controllers needed.
     */
    public static class Application extends AbstractApplication {
        
        /** 
         * Constructor for application class. Calls super class constructor, specifying view and controller to be used.
         */
        public Application() {
            // WelcomeView and WelcomeController are the view and controller the GUI opens with.
            super(WelcomeView.class, WelcomeController.class, true);
        }
    }
}
