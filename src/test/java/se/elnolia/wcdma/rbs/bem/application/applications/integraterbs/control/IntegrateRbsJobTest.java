/*
 * Runs the Integrate RBS application end to end through the launcher against a node loaded from an
 * MO file, driving its window as a user would. startApplication loads the node, starts the
 * application and polls Swing until the view exists. start fills in the view and presses Start,
 * and dialog and find locate the resulting dialogs and components. Every touch of Swing goes
 * through SwingUtilities.invokeAndWait, and both tests are skipped without a display.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.view.IntegrateRbsView;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * Integrate RBS through the launcher stand-in against examples/apps/rbs6201-integrate.mo, the
 * window filled in and Start pressed as a user does. Needs a display (Xvfb in CI).
 */
public class IntegrateRbsJobTest {

    private static final String HOST = "127.0.0.1";

    /**
     * Loads the node twice: once under "localhost" so the NAL connects there, then under HOST,
     * which is the node the application is launched against.
     */
    private static IntegrateRbsView startApplication() throws Exception {
        // The NAL is moved away first so that it connects to the new node.
        Node.load("localhost", new File("examples/apps/rbs6201-integrate.mo"));
        Nal.connectToMib("localhost");
        Node.load(HOST, new File("examples/apps/rbs6201-integrate.mo"));
        // Set before launching so the application reads it when the integration runs.
        System.setProperty("execute.integrate.rbs.on.node", "true");
        new Launcher().start("se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.app.IntegrateRbsApplication",
                HOST, new Properties(), null);
        final IntegrateRbsView[] view = new IntegrateRbsView[1];
        // Polls every 200 ms with no own limit; only the test's 120 s timeout ends the wait if the
        // view never appears.
        while (view[0] == null) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    view[0] = (IntegrateRbsView) find(Window.getWindows(), IntegrateRbsView.class, null);
                }
            });
        }
        return view[0];
    }

    /**
     * The three fields must be filled before doClick, all in one EDT task, so Start reads complete
     * input.
     */
    private static void start(final IntegrateRbsView view, final String oamFile) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.getLogicalNameField().setText("RBS-KISTA-1");
                view.getOamFileField().setText(oamFile);
                view.getSiteFileField().setText("examples/config/site-rbs6201.xml");
                view.getStartButton().doClick();
            }
        });
    }

    /** Waits for a showing dialog whose title starts so, and returns it. */
    private static JDialog dialog(final String title) throws Exception {
        final JDialog[] found = new JDialog[1];
        // At most 300 polls of 200 ms, about 60 s; when nothing matches, null is returned and the
        // caller fails on it.
        for (int i = 0; i < 300 && found[0] == null; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    Window[] windows = Window.getWindows();
                    for (int w = 0; w < windows.length; w++) {
                        if (windows[w] instanceof JDialog && windows[w].isShowing()
                                && String.valueOf(((JDialog) windows[w]).getTitle()).startsWith(title)) {
                            found[0] = (JDialog) windows[w];
                        }
                    }
                }
            });
        }
        return found[0];
    }

    /**
     * Depth-first search returning the first match; with a non-null text only buttons whose text
     * equals it match, so other component types never match when text is given.
     */
    private static Component find(Component[] components, Class type, String text) {
        for (int i = 0; i < components.length; i++) {
            Component c = components[i];
            if (type.isInstance(c) && (text == null || (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())))) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find(((Container) c).getComponents(), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException on the EDT if the dialog has no button with that text.
     */
    private static void click(final JDialog dialog, final String button) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((AbstractButton) find(new Component[] {dialog}, AbstractButton.class, button)).doClick();
            }
        });
    }

    @Test(timeout = 120000)
    public void integrationWithTheConfigurationFilesEndsWithTheConfigurationReport() throws Exception {
        // Skipped, not failed, on a headless machine.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        IntegrateRbsView view = startApplication();
        start(view, "examples/apps/integrate/oam-rbs6201.xml");
        JDialog report = dialog("Integrate RBS - Configuration Report");
        // Runs of spaces and tabs are squeezed to one space so the checks below do not depend on
        // the report's column padding.
        String text = ((JTextArea) find(new Component[] {report}, JTextArea.class, null)).getText().replaceAll("[ \t]+", " ");
        assertTrue(text, text.contains("Logical Name: RBS-KISTA-1"));
        assertTrue(text, text.contains("Oam file path: examples/apps/integrate/oam-rbs6201.xml"));
        assertTrue(text, text.contains("Node configuration report: OAM and site configuration files received."));
        ByteArrayOutputStream tree = new ByteArrayOutputStream();
        // The MO tree is read back from the node itself, so these checks prove the integration
        // changed the node and not only the report.
        Node.connect(HOST).printMoTree(new PrintStream(tree));
        assertTrue(tree.toString(), tree.toString().contains("configurationVersionName=string:RBS_EM_ROLLBACK"));
        assertTrue(tree.toString().contains("rbsConfigLevel int 4"));
        click(report, "Close");
    }

    @Test(timeout = 120000)
    public void anOamFileThatIsNotThereStopsTheIntegration() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        final IntegrateRbsView view = startApplication();
        start(view, "examples/apps/integrate/nosuch.xml");
        // An empty title matches whatever JDialog shows first, here the error dialog.
        JDialog error = dialog("");
        final String[] shown = new String[1];
        final JDialog errorDialog = error;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                StringBuilder all = new StringBuilder();
                collectText(errorDialog, all);
                shown[0] = all.toString();
            }
        });
        assertTrue(shown[0], shown[0].contains("Could not find input file for reading!"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                errorDialog.dispose();
            }
        });
        // Waits up to 100 × 100 ms, about 10 s, for the Start button to be enabled again, which
        // marks the failed run as finished before the label is read.
        for (int i = 0; i < 100 && view.getStartButton().isEnabled() == false; i++) {
            Thread.sleep(100);
        }
        assertTrue(view.getStepLabel().getText(), view.getStepLabel().getText().equals("Integrate RBS failed."));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.getCancelButton().doClick();
            }
        });
    }

    /**
     * Depth-first collection of every label and text component's text, one per line, so the
     * message can be found wherever the dialog puts it.
     */
    private static void collectText(Component c, StringBuilder all) {
        if (c instanceof JLabel) {
            all.append(((JLabel) c).getText()).append('\n');
        } else if (c instanceof javax.swing.text.JTextComponent) {
            all.append(((javax.swing.text.JTextComponent) c).getText()).append('\n');
        }
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++) {
                collectText(children[i], all);
            }
        }
    }
}
