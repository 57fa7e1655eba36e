/*
 * Runs an application window. start stores the launch data and has AbstractController create and
 * initialise the main view and controller. It then translates the view's texts and adds optional
 * menus and tool bar. Last, it calls beforeVisible and shows the frame, unless the application was
 * stopped meanwhile. The frame ignores its close button; the controller's window listener hears
 * the close and calls stopApplication, which asks canStop first. stopApplicationNoCheck runs once
 * at most: it disposes the frame and calls the launchable's exit.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;
import javax.swing.table.TableColumn;

import se.elnolia.wcdma.rbs.bem.common.gui.app.BemLaunchable;

/**
 * An EM application: a frame showing the main view and controller of the classes given, started by
 * its launchable for a node. The application stops when its controller allows it
 * (stopApplication) or at once (stopApplicationNoCheck); the launchable is then told.
 */
public abstract class AbstractApplication {

    /** Language bundle of the BEM applications. */
    public static final String LANGUAGE_BUNDLE = "se.elnolia.wcdma.rbs.bem.common.resources.language.RbsLanguage";

    /** Tool tip bundle of the BEM applications. */
    public static final String TOOLTIP_BUNDLE = "se.elnolia.wcdma.rbs.bem.common.resources.language.RbsTooltip";

    /**
     * Both classes need public no-argument constructors, because AbstractController.create makes
     * them reflectively in start.
     */
    private final Class viewClass;

    private final Class controllerClass;

    private final boolean showMenusAndToolBar;

    private BemLaunchable bemLaunchable;

    private String hostname;

    /**
     * Never null: start replaces it with the given properties, or with an empty set when none are
     * given.
     */
    private Properties properties = new Properties();

    private JFrame frame;

    private JLabel statusBar;

    private AbstractController mainController;

    /**
     * Set once by stopApplicationNoCheck and never cleared. start checks it after beforeVisible.
     */
    private boolean stopped = false;

    /**
     * @param showMenusAndToolBar
     *            whether the frame shows the main view's menus and tool bar components
     */
    protected AbstractApplication(Class viewClass, Class controllerClass, boolean showMenusAndToolBar) {
        this.viewClass = viewClass;
        this.controllerClass = controllerClass;
        this.showMenusAndToolBar = showMenusAndToolBar;
    }

    /**
     * Creates the main view and controller and shows them in a frame with the title.
     */
    public void start(BemLaunchable launchable, String host, Properties props, String title) {
        this.bemLaunchable = launchable;
        this.hostname = host;
        this.properties = props == null ? new Properties() : props;
        frame = new JFrame(title);
        // The frame does not close itself. Closing goes through the controller's viewClosing, so
        // canStop can keep the window open.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        mainController = AbstractController.create(viewClass, controllerClass, this, null);
        AbstractView view = mainController.getView();
        // Only the view's own component tree is walked here. Menus and tool bar components are
        // added to the frame afterwards and are not walked by this call.
        translateTexts(view);
        frame.getContentPane().add(view, BorderLayout.CENTER);
        // Only an AbstractApplicationView gives menus and tool bar components; for other views the
        // flag has no effect.
        if (showMenusAndToolBar && view instanceof AbstractApplicationView) {
            JMenu[] menus = ((AbstractApplicationView) view).getMenus();
            // A null or empty array leaves the frame without a menu bar.
            if (menus != null && menus.length > 0) {
                JMenuBar bar = new JMenuBar();
                for (int i = 0; i < menus.length; i++) {
                    bar.add(menus[i]);
                }
                frame.setJMenuBar(bar);
            }
            JComponent[] tools = ((AbstractApplicationView) view).getToolBarComponents();
            if (tools != null && tools.length > 0) {
                JToolBar toolBar = new JToolBar();
                for (int i = 0; i < tools.length; i++) {
                    toolBar.add(tools[i]);
                }
                frame.getContentPane().add(toolBar, BorderLayout.NORTH);
            }
        }
        mainController.beforeVisible();
        // If beforeVisible stopped the application, the disposed frame is not packed or shown.
        if (!stopped) {
            frame.pack();
            frame.setLocationRelativeTo(null);
            // showIn adds the listener for afterVisible and viewClosing before it makes the frame
            // visible.
            mainController.showIn(frame);
        }
    }

    /**
     * Shows the texts of the language keys that the view's buttons, labels and table headings
     * give.
     */
    private void translateTexts(Component component) {
        // Buttons and labels use their current text as the key. A text with no entry in the bundle
        // stays as it is.
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).setText(translate(((AbstractButton) component).getText()));
        } else if (component instanceof JLabel) {
            ((JLabel) component).setText(translate(((JLabel) component).getText()));
        } else if (component instanceof JTable) {
            Enumeration columns = ((JTable) component).getColumnModel().getColumns();
            while (columns.hasMoreElements()) {
                TableColumn column = (TableColumn) columns.nextElement();
                column.setHeaderValue(translate(String.valueOf(column.getHeaderValue())));
            }
        }
        // The children of every Container are walked recursively, so components in nested panels
        // are translated too.
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++) {
                translateTexts(children[i]);
            }
        }
    }

    public BemLaunchable getBemLaunchable() {
        return bemLaunchable;
    }

    /**
     * @return the node the application works on
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * @return the launch properties
     */
    public Properties getProperties() {
        return properties;
    }

    public JFrame getFrame() {
        return frame;
    }

    public String getLanguageBundleName() {
        return LANGUAGE_BUNDLE;
    }

    public String getToolTipBundleName() {
        return TOOLTIP_BUNDLE;
    }

    /**
     * @return the text of the key in the language bundle, or the key itself when the bundle or key
     *         is missing
     */
    public String translate(String key) {
        String bundle = getLanguageBundleName();
        // A null key returns null. An override of getLanguageBundleName that returns null turns
        // translation off.
        if (key == null || bundle == null) {
            return key;
        }
        try {
            return ResourceBundle.getBundle(bundle).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Adds a status line at the bottom of the frame.
     */
    public void addStatusBar() {
        // Does nothing before start has made the frame, or when the bar already exists, so
        // repeated calls add only one bar.
        if (statusBar == null && frame != null) {
            statusBar = new JLabel(" ");
            frame.getContentPane().add(statusBar, BorderLayout.SOUTH);
            // validate lays out the frame again, so the new bar appears in a frame that is already
            // shown.
            frame.validate();
        }
    }

    /**
     * Shows the text in the status line (added if there is none).
     */
    public void setStatus(String text) {
        // Before start there is no frame, so the text is dropped.
        addStatusBar();
        if (statusBar != null) {
            statusBar.setText(text);
        }
    }

    /**
     * Stops the application if its main controller allows it.
     */
    public void stopApplication() {
        // Without a main controller there is nothing to ask, and the stop goes ahead.
        if (mainController == null || mainController.canStop()) {
            stopApplicationNoCheck();
        }
    }

    /**
     * Stops the application: closes the frame and tells the launchable.
     */
    public void stopApplicationNoCheck() {
        // Repeated calls return at once, so the launchable's exit runs only once.
        if (stopped) {
            return;
        }
        // Set before dispose and exit run, so calls made from them see the application as stopped.
        stopped = true;
        if (frame != null) {
            frame.dispose();
        }
        if (bemLaunchable != null) {
            bemLaunchable.exit();
        }
    }

    /**
     * @return true once the application has stopped
     */
    public boolean isStopped() {
        return stopped;
    }
}
