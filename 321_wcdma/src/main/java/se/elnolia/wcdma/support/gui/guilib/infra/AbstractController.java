/*
 * Pairs a view with its controller and runs their life cycle. create makes both classes
 * reflectively, links them both ways, then calls the view's init before the controller's init.
 * showIn adds a window listener that calls afterVisible on open and viewClosing on close.
 * startDialog and startWizard make a child pair with this controller as parent. They show it in a
 * dialog owned by this view's window and size it after beforeVisible. Titles and messages are
 * passed through the application's translate.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.common.gui.EasyPopUp;

/**
 * The controller of a view of an EM application. The framework creates it from its class (it
 * needs a public no-argument constructor) and calls, in this order: init (after the view's init),
 * beforeVisible, afterVisible (once the window is shown) and viewClosing (when the user closes the
 * window).
 */
public abstract class AbstractController implements EasyPopUp.Parent {

    private AbstractView view;

    private AbstractApplication application;

    private AbstractController parentController;

    /**
     * Made on first use by getEasyPopUp, with this controller as its parent.
     */
    private EasyPopUp easyPopUp;

    /**
     * Set only by showInDialog. It is null for a controller not shown in a dialog, and closing
     * that controller's window stops the application.
     */
    private JDialog dialog;

    /**
     * Creates the view and controller of the classes, pairs them and initialises both.
     */
    static AbstractController create(Class viewClass, Class controllerClass, AbstractApplication application,
            AbstractController parentController) {
        try {
            // newInstance needs an accessible no-argument constructor; a missing or private one
            // ends in the IllegalArgumentException below. An exception thrown by the constructor
            // itself passes through unchanged.
            AbstractView view = (AbstractView) viewClass.newInstance();
            AbstractController controller = (AbstractController) controllerClass.newInstance();
            controller.view = view;
            controller.application = application;
            controller.parentController = parentController;
            // The links are set before either init, so both init methods can reach the controller,
            // the application and the parent.
            view.setController(controller);
            // The view builds its components first, so the controller's init finds them.
            view.init();
            controller.init();
            return controller;
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("Cannot create " + viewClass.getName() + " or " + controllerClass.getName()
                    + ": " + e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + viewClass.getName() + " or " + controllerClass.getName()
                    + ": " + e);
        }
    }

    /**
     * Shows the controller's view in the window, calling afterVisible once it is shown and
     * viewClosing when the user closes it.
     */
    void showIn(Window window) {
        // The listener is added before setVisible, so the open event that calls afterVisible is
        // not missed.
        window.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                afterVisible();
            }

            public void windowClosing(WindowEvent e) {
                viewClosing();
            }
        });
        window.setVisible(true);
    }

    public AbstractView getView() {
        return view;
    }

    public AbstractApplication getApplication() {
        return application;
    }

    /**
     * @return the controller that started this one's dialog, null for the application's main
     *         controller
     */
    public AbstractController getParentController() {
        return parentController;
    }

    public EasyPopUp getEasyPopUp() {
        if (easyPopUp == null) {
            easyPopUp = new EasyPopUp(this);
        }
        return easyPopUp;
    }

    /**
     * @return the title of the window that shows the view, "" if none
     */
    public String getPageSubTitle() {
        // Looks through the view's ancestors for its window; a view not yet in a window gives "".
        Window window = view == null ? null : SwingUtilities.getWindowAncestor(view);
        if (window instanceof JDialog) {
            return ((JDialog) window).getTitle();
        } else if (window instanceof java.awt.Frame) {
            return ((java.awt.Frame) window).getTitle();
        }
        return "";
    }

    /**
     * @return the launch property of the application, null if not given
     */
    public Object getParameter(String name) {
        // getProperties never returns null: the field starts as an empty set, and start never sets
        // it to null.
        return application == null ? null : application.getProperties().get(name);
    }

    protected void init() {
    }

    protected void beforeVisible() {
    }

    protected void afterVisible() {
    }

    /**
     * @return whether the application may stop now; the application asks in stopApplication
     */
    protected boolean canStop() {
        // Returning false keeps the application running when the user closes the main window.
        return true;
    }

    /**
     * The user closes the window: a dialog is closed, the main view stops the application.
     */
    protected void viewClosing() {
        if (dialog != null) {
            closeDialog();
        } else if (application != null) {
            application.stopApplication();
        }
    }

    /**
     * Closes the dialog this controller's view is shown in.
     */
    protected void closeDialog() {
        if (dialog != null) {
            // dispose does not call viewClosing again, because windowClosing fires only for a
            // close request.
            dialog.dispose();
        }
    }

    /**
     * Starts a dialog with a new view and controller of the classes; this controller is its parent.
     * 
     * @param modal
     *            whether the dialog blocks its owner (and this call) until it closes
     * @param title
     *            the title, or a key of the application's language bundle
     * @param size
     *            the dialog's size, null for the view's preferred size
     * @return the dialog's controller
     */
    public AbstractController startDialog(boolean modal, String title, Dimension size, Class viewClass,
            Class controllerClass) {
        // The new controller gets the same application, with this controller as its parent.
        AbstractController controller = create(viewClass, controllerClass, application, this);
        return showInDialog(controller, controller.getView(), modal, title, size);
    }

    /**
     * Starts a wizard in a dialog: its first page is a new view and controller of the classes; this
     * controller is its parent. The page controller gives what the dialog shows (getWindowContent),
     * and moves on to the other pages itself.
     * 
     * @param executePosition
     *            the pages to run without showing them, none when empty
     * @return the controller of the first page
     */
    public AbstractController startWizard(boolean modal, String title, Dimension size, Class viewClass,
            Class controllerClass, String[][] executePosition) {
        AbstractController controller = create(viewClass, controllerClass, application, this);
        // Unlike startDialog, the dialog shows getWindowContent of the page controller, which a
        // controller may override to give more than its view.
        return showInDialog(controller, controller.getWindowContent(), modal, title, size);
    }

    /**
     * Shows the content of the new controller in a dialog owned by this controller's window.
     */
    private AbstractController showInDialog(AbstractController controller, java.awt.Container content,
            boolean modal, String title, Dimension size) {
        // A view not in a window gives a null owner, so the dialog has no owner and is centred on
        // the screen.
        Window owner = view == null ? null : SwingUtilities.getWindowAncestor(view);
        JDialog d = new JDialog(owner, translate(title));
        // For a modal dialog, setVisible in showIn blocks until the dialog closes, so this method
        // and its callers return only then.
        d.setModal(modal);
        d.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        d.setContentPane(content);
        // Set before beforeVisible, so that method and viewClosing already see the dialog.
        controller.dialog = d;
        // As the application's frame, the dialog is sized after beforeVisible, which may build the view.
        controller.beforeVisible();
        if (size == null) {
            d.pack();
        } else {
            d.setSize(size);
        }
        d.setLocationRelativeTo(owner);
        controller.showIn(d);
        return controller;
    }

    /**
     * @return what the window of this controller shows: its view
     */
    protected java.awt.Container getWindowContent() {
        return view;
    }

    /**
     * Creates the view and controller of the classes for the application, pairs them and
     * initialises both (a controller that shows another page in its own window).
     */
    protected static AbstractController createController(Class viewClass, Class controllerClass,
            AbstractApplication application, AbstractController parentController) {
        // Makes create available to subclasses in other packages; create itself is
        // package-private.
        return create(viewClass, controllerClass, application, parentController);
    }

    /**
     * Shows a message; the message and title are keys of the application's language bundle or
     * plain text, formatted with their arguments.
     */
    protected void showMessageDialog(String message, Object[] messageArgs, String title, Object[] titleArgs,
            int messageType, Icon icon) {
        // Each text is translated before it is formatted, so a bundle text may hold MessageFormat
        // placeholders such as {0}, filled from the arguments.
        String text = translate(message);
        String heading = translate(title);
        // With no arguments the text is shown as it is, so its braces and quotes are not read as
        // format syntax.
        if (messageArgs != null) {
            text = MessageFormat.format(text, messageArgs);
        }
        if (titleArgs != null) {
            heading = MessageFormat.format(heading, titleArgs);
        }
        JOptionPane.showMessageDialog(view, text, heading, messageType, icon);
    }

    private String translate(String key) {
        // Without an application, the key itself is used as the text.
        return application == null ? key : application.translate(key);
    }
}
