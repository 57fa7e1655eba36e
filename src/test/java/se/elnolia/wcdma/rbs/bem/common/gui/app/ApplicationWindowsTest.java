/*
 * Starts each named application through the Launcher against a node loaded from an example MO
 * file, then samples the texts of all showing windows until an expected piece of text appears or a
 * deadline passes. The test method calls check once per application. check loads the node,
 * launches the application and repeatedly gathers window texts on the event dispatch thread
 * through texts. texts walks the component tree and joins every button, label, text and table cell
 * text with a '|' after each. The application is always exited before the result is asserted.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.app;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;

/**
 * The application windows as the launcher stand-in starts them against the example nodes: each
 * opens and shows the node's data, its text fields of their columns' width (needs a display: CI
 * runs under Xvfb).
 */
public class ApplicationWindowsTest {

    /**
     * Prefix joined with the relative class name given to check, so
     * "pmdatastorage.app.PmDataStorageApplication" starts the class under this package.
     */
    private static final String APPS = "se.elnolia.wcdma.rbs.bem.application.applications.";

    @Test(timeout = 180000)
    public void eachWindowShowsTheNodesData() throws Exception {
        // Without a display the test is skipped as an assumption failure rather than reported as
        // failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // Each check launches and exits its own instance, so the same application may be checked
        // twice for different texts.
        check("pmmonitorings.app.PmMonitoringsApplication", "examples/apps/pm.mo", null, "Suspend|");
        check("pmmonitorings.app.PmMonitoringsApplication", "examples/apps/pm.mo", null, "Performance monitorings|");
        // The label and its value must be consecutive entries in walk order, and the value's field
        // must be at least as wide as its preferred size, or it contributes an empty entry.
        check("pmdatastorage.app.PmDataStorageApplication", "examples/apps/pm.mo", null, "Maximum storage size|100|");
        // The LDN is handed to the application as its "DNs" property.
        check("replaceetm.app.ReplaceEtmApplication", "examples/apps/rbs6201-etm.mo",
                "ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1", "3|Etmfx11-atm|");
        check("exportdelete.app.ExportDeleteApplication", "examples/apps/rbs6201.mo", null, "Export MIB to XML file|");
        check("migraterbs.app.MigrateRbsApplication", "examples/apps/migrate-rbs3018.mo", null,
                "/root/Ericsson/DUWmigration/configfile.zip|");
    }

    /** Starts the application against a node of its own and waits for the text in its window. */
    private static void check(String application, String moFile, String dns, final String text) throws Exception {
        // The host is the first package segment plus ".localhost", for example
        // "replaceetm.localhost". Checks of one package therefore share a host and reload its
        // node.
        String host = application.substring(0, application.indexOf('.')) + ".localhost";
        Node.load(host, new File(moFile));
        DuwUtil.unSetup();
        Properties props = new Properties();
        // Without an LDN the application gets empty properties.
        if (dns != null) {
            props.setProperty("DNs", dns);
        }
        Launchable app = new Launcher().start(APPS + application, host, props, null);
        // A one-element array, because the anonymous Runnable can only capture final locals but
        // must hand the text back to this thread.
        final String[] shown = new String[1];
        // Each application gets at most 45 seconds to show its text.
        long end = System.currentTimeMillis() + 45000;
        do {
            // The sleep comes before each sample, so even the first read gives the window a moment
            // to open.
            Thread.sleep(300);
            // invokeAndWait reads the component tree on the event dispatch thread and blocks until
            // the text is assembled.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    StringBuilder sb = new StringBuilder();
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing()) {
                            texts(w, sb);
                        }
                    }
                    shown[0] = sb.toString();
                }
            });
        } while (!shown[0].contains(text) && System.currentTimeMillis() < end);
        // Exiting before the assertion closes the application's windows even when the check fails.
        app.exit();
        // The failure message carries everything that was shown, for diagnosis.
        assertTrue(application + ": " + shown[0], shown[0].contains(text));
    }

    /**
     * Appends the component's own text before its children's texts, so entries follow depth-first
     * order.
     */
    private static void texts(Component c, StringBuilder sb) {
        if (c instanceof AbstractButton) {
            // A null text is appended as "null" by StringBuilder.
            sb.append(((AbstractButton) c).getText()).append('|');
        } else if (c instanceof JLabel) {
            sb.append(((JLabel) c).getText()).append('|');
        } else if (c instanceof JTextComponent) {
            // a text field narrower than its columns shows no value
            boolean narrow = c instanceof JTextField && c.getWidth() < c.getPreferredSize().width;
            // For example, a field 40 px wide whose columns ask for 120 px adds just "|".
            sb.append(narrow ? "" : ((JTextComponent) c).getText()).append('|');
        } else if (c instanceof JTable) {
            JTable t = (JTable) c;
            for (int r = 0; r < t.getRowCount(); r++) {
                for (int col = 0; col < t.getColumnCount(); col++) {
                    sb.append(t.getValueAt(r, col)).append('|');
                }
            }
        }
        // Every Swing component is a Container, so the children of buttons, labels and tables are
        // walked as well.
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                texts(child, sb);
            }
        }
    }
}
