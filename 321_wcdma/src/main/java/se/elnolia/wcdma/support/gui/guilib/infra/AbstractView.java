/*
 * Base panel of every page and dialog view. create makes it, links it to its controller through
 * setController, then calls init.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import javax.swing.JPanel;

/**
 * The view (a panel) of a page or dialog of an EM application. The framework creates it from its
 * class (it needs a public no-argument constructor), pairs it with its controller and calls init
 * to build it before the controller's init.
 */
public abstract class AbstractView extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Client property that keeps a component's text from being translated. */
    public static final String NO_TRANSLATION = "NT";

    /**
     * Set by AbstractController.create before init, so init may use getController.
     */
    private AbstractController controller;

    /**
     * Builds the view's components.
     */
    protected abstract void init();

    /**
     * Package-private, so only the framework pairs a view with its controller.
     */
    void setController(AbstractController controller) {
        this.controller = controller;
    }

    public AbstractController getController() {
        return controller;
    }

    /**
     * @return the application the view belongs to
     */
    public AbstractApplication getApplication() {
        // Null while no controller is set.
        return controller == null ? null : controller.getApplication();
    }
}
