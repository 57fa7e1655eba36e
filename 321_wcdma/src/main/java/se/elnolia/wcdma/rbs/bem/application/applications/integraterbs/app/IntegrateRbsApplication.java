package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.app;

import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control.IntegrateRbsController;
import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.view.IntegrateRbsView;
import se.elnolia.wcdma.rbs.bem.common.gui.app.AbstractBemLaunchable;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * This class is the entry point for the Integrate RBS application. The
 * class starts the Integrate RBS GUI.
 */
public class IntegrateRbsApplication extends AbstractBemLaunchable {

    // --------------------------------------------------------------------------------------------
    // Section for Class Methods
    // --------------------------------------------------------------------------------------------

	/**
     * Returns application name.
     * 
     * @return The application name.
     */
    @Override
    public String getApplNameDefault() {
        // This default name is a fixed string and is not read from a language bundle.
        return "Integrate RBS";
    }

    /**
	 * Method to launch Integrate RBS GUI.
	 */
    @Override
    protected void launchGui() {
        // The nested Application class is passed as a type, not as an instance.
        runApplication(Application.class);
    }

    // --------------------------------------------------------------------------------------------
    // Inner classes
    // --------------------------------------------------------------------------------------------
    /**
     * Application binding the Integrate RBS view to its controller.
     */
    public static class Application extends AbstractApplication {
       
    	/**
    	 * Creates the application with the Integrate RBS view and controller.
    	 */
        public Application() {
            // The view and controller are given as classes, so the base class creates them.
            super(IntegrateRbsView.class, IntegrateRbsController.class, true);
        }

        /**
         * Method for getting language bundle name.
         * 
         * @return The language bundle name.
         */
        @Override
        public String getLanguageBundleName() {
            // This application supplies no language bundle name.
            return null;
        }

        /**
         * Method for getting tool tip language bundle name.
         * 
         * @return The tool tip language bundle name
         */
        @Override
        public String getToolTipBundleName() {
            // This application supplies no tool tip bundle name.
            return null;
        }
    }
}
