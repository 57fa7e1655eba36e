/*
 * Drives the site and modify wizard applications started by Launcher. Test threads poll Swing
 * windows for views and dialogs and press buttons found by their translated text. Each test waits
 * for the button to be enabled before pressing it, then waits on a latch that the launcher's
 * onExit releases. Finally it checks NalTestNode.moTree's text. The helpers share one deadline:
 * find walks the component tree and owned windows, waitFor runs it on the event thread, and click
 * posts the press and then fails the test if any message dialog is showing.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.app.ModifyStandAloneApplication;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.HsdpaAndEulView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.WelcomeView;

/**
 * The site and modify wizards as the launcher starts them against the node stand-in
 * (examples/wizard): their pages are stepped through with an example file, and the finish
 * configures the node.
 */
public class SiteWizardGuiTest {

    /**
     * Address handed to Launcher.start for each application.
     */
    private static final String ADDRESS = "127.0.0.1";

    /**
     * Deadline in ms for each single poll; a 180000 ms test timeout leaves room for about three to
     * run out.
     */
    private static final long WAIT = 60000;

    @Test(timeout = 180000)
    public void siteWizardWithTheExampleFileConfiguresTheNode() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        // Released in onExit after the launcher's own handling, so await returning true means the
        // application ended.
        final CountDownLatch exited = new CountDownLatch(1);
        Launcher launcher = new Launcher() {
            public void onExit(Launchable launchable) {
                super.onExit(launchable);
                exited.countDown();
            }
        };
        // Arguments are the application class name, the address, empty properties and null.
        launcher.start(SiteStandAloneApplication.class.getName(), ADDRESS, new Properties(), null);

        final WelcomeView welcome = (WelcomeView) waitFor(WelcomeView.class);
        click(welcome.getNextButton());

        // the file input page: an input file, applied at once (automatic)
        final FileInputView fileInput = (FileInputView) waitFor(FileInputView.class);
        // The wizard window is taken from the page's ancestor so its buttons can be searched once,
        // across pages.
        final Window wizard = SwingUtilities.getWindowAncestor(fileInput);
        // Reads and clicks happen on the event thread, and invokeAndWait holds the test until they
        // are done before Next is pressed.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JCheckBox useFile = (JCheckBox) find(fileInput.getUseFileInputComponent(), JCheckBox.class).get(0);
                JTextField path = (JTextField) find(fileInput.getFilePathComponent(), JTextField.class).get(0);
                JRadioButton automatic = (JRadioButton) find(fileInput.getConfigurationRadioButtonComponent(),
                        JRadioButton.class).get(0);
                // the user can see (and so tick and type in) the file input's fields
                for (javax.swing.JComponent c : new javax.swing.JComponent[] {useFile, path, automatic}) {
                    // A visible height equal to the full height means the component is not
                    // clipped; a height above 0 excludes components never laid out.
                    assertTrue(c + " shown whole", c.getVisibleRect().height == c.getHeight() && c.getHeight() > 0);
                }
                assertTrue("path field of its columns: " + path, path.getWidth() >= path.getPreferredSize().width);
                // doClick toggles, so the box is clicked only when not already ticked.
                if (!useFile.isSelected()) {
                    useFile.doClick();
                }
                path.setText("examples/wizard/site.xml");
                // automatic: the file's values without the wizard's other pages
                ((JRadioButton) find(fileInput.getConfigurationRadioButtonComponent(), JRadioButton.class).get(0))
                        .doClick();
            }
        });
        // The search matches the translated text of GSL_NEXT exactly, so a changed translation
        // fails it.
        JButton next = button(wizard, "GSL_NEXT");
        click(next);

        // the current configuration is read from the node; Next is enabled when it is done
        waitUntilEnabled(next);
        click(next);

        // the finish page, then the installation in its progress dialog ends the application
        JButton finish = button(wizard, "GSL_FINISH");
        waitUntilEnabled(finish);
        click(finish);
        assertTrue("the application stops after the installation", exited.await(WAIT, TimeUnit.MILLISECONDS));
        String tree = NalTestNode.moTree();
        // moTree prints attributes indented four spaces as name, type and value.
        assertTrue(tree, tree.contains("    site string Kista\n"));
        assertTrue(tree, tree.contains("    logicalName string RBS-KISTA-1\n"));
    }

    /**
     * In a regression test the welcome page reads the input file into the wizard's model, runs
     * the pre and post controllers without the pages and stops the application.
     */
    @Test(timeout = 180000)
    public void regressionTestConfiguresTheNodeFromItsInputFile() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        final CountDownLatch exited = new CountDownLatch(1);
        // Both flags are set before the launch, so the welcome page runs the controllers without
        // showing the other pages. Only the regression flag is reset afterwards.
        RegressionTestInDesigntestUtils.setInputFilePathName("examples/wizard/site.xml");
        RegressionTestInDesigntestUtils.setRegressionTest(true);
        try {
            new Launcher() {
                public void onExit(Launchable launchable) {
                    super.onExit(launchable);
                    exited.countDown();
                }
            }.start(SiteStandAloneApplication.class.getName(), ADDRESS, new Properties(), null);
            assertTrue("the application stops after the installation; shown: " + shown(),
                    exited.await(WAIT, TimeUnit.MILLISECONDS));
        } finally {
            RegressionTestInDesigntestUtils.setRegressionTest(false);
        }
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("    site string Kista\n"));
        assertTrue(tree, tree.contains("    logicalName string RBS-KISTA-1\n"));
    }

    @Test(timeout = 180000)
    public void wizardPagesOfANodeWithASectorLeadToTheHsdpaAndEulPage() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201-sector.mo");
        new Launcher().start(SiteStandAloneApplication.class.getName(), ADDRESS, new Properties(), null);
        click(((WelcomeView) waitFor(WelcomeView.class)).getNextButton());
        Window wizard = SwingUtilities.getWindowAncestor(waitFor(FileInputView.class));
        // no input file: the current configuration, then each page of the wizard in turn
        JButton next = button(wizard, "GSL_NEXT");
        // Presses Next at most 12 times and stops as soon as an HsdpaAndEulView exists anywhere in
        // the window tree.
        for (int page = 0; page < 12 && find(wizard, HsdpaAndEulView.class).isEmpty(); page++) {
            waitUntilEnabled(next);
            click(next);
        }
        HsdpaAndEulView hsdpa = (HsdpaAndEulView) waitFor(HsdpaAndEulView.class);
        // Gives the page half a second before its checkboxes are searched.
        Thread.sleep(500);
        assertTrue("the steered HS allocation is shown; shown: " + shown(),
                !find(hsdpa, CustomerParameterCheckbox.class).isEmpty());
        click(button(wizard, "GSL_CANCEL"));
    }

    @Test(timeout = 180000)
    public void modifyWizardWithAFileOfTwoSectorsFinishesWithTheNodeChanged() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        final CountDownLatch exited = new CountDownLatch(1);
        new Launcher() {
            public void onExit(Launchable launchable) {
                super.onExit(launchable);
                exited.countDown();
            }
        }.start(ModifyStandAloneApplication.class.getName(), ADDRESS, new Properties(), null);
        // The modify wizard has its own WelcomeView, qualified because the site one is imported.
        final se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeView welcome =
                (se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeView) waitFor(
                        se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeView.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // the user can see the path field and its label, and types the path
                JTextField path = (JTextField) find(welcome, JTextField.class).get(0);
                // The label checked is the first JLabel in the path field's parent.
                for (Component c : new Component[] {find(path.getParent(), JLabel.class).get(0), path}) {
                    Rectangle shown = ((javax.swing.JComponent) c).getVisibleRect();
                    assertTrue(c + " shown", c.isShowing() && shown.height == c.getHeight() && !shown.isEmpty());
                }
                path.setText("examples/wizard/modify-sectors.xml");
            }
        });
        click(welcome.getNextButton());
        // the current configuration, then the finish page
        Window wizard = SwingUtilities.getWindowAncestor(waitFor(NodeResultView.class));
        JButton next = button(wizard, "GSL_NEXT");
        waitUntilEnabled(next);
        click(next);
        final JButton finish = button(wizard, "GSL_FINISH");
        waitUntilEnabled(finish);
        // Pressed with invokeLater instead of click, because click would fail the test on the
        // notice that is expected here.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                finish.doClick();
            }
        });
        // the finish tells that the O&M IP address (which the example node lacks) is changed: OK
        final JOptionPane notice = (JOptionPane) waitFor(JOptionPane.class);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((JButton) find(notice, JButton.class).get(0)).doClick();
            }
        });
        assertTrue("the application stops after the installation; shown: " + shown(),
                exited.await(WAIT, TimeUnit.MILLISECONDS));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1,NodeBFunction=1,Sector=2\n"));
        assertTrue(tree, tree.contains("configurationVersionName=string:Modify"));
    }

    @Test(timeout = 180000)
    public void inputFileWithoutPathKeepsTheWizardOnItsPageWithTheMessage() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        Launcher launcher = new Launcher();
        launcher.start(SiteStandAloneApplication.class.getName(), ADDRESS, new Properties(), null);

        WelcomeView welcome = (WelcomeView) waitFor(WelcomeView.class);
        click(welcome.getNextButton());
        // an input file, but no path given
        final FileInputView fileInput = (FileInputView) waitFor(FileInputView.class);
        final Window wizard = SwingUtilities.getWindowAncestor(fileInput);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JCheckBox useFile = (JCheckBox) find(fileInput.getUseFileInputComponent(), JCheckBox.class).get(0);
                if (!useFile.isSelected()) {
                    useFile.doClick();
                }
                ((JTextField) find(fileInput.getFilePathComponent(), JTextField.class).get(0)).setText("");
            }
        });
        // invokeLater rather than click, since the message that follows is expected.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button(wizard, "GSL_NEXT").doClick();
            }
        });
        String message = waitForMessage();
        assertTrue(message, message.contains("Enter the path of the input file"));
        // Gives the wizard time to leave the page, if it were going to, before checking that it
        // stays.
        Thread.sleep(300);
        assertTrue("still on the file input page", fileInput.isShowing());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                button(wizard, "GSL_CANCEL").doClick();
            }
        });
    }

    /** Waits for a message dialog, closes it and gives its text. */
    private static String waitForMessage() throws Exception {
        // Polls every 200 ms until WAIT for a showing dialog whose content pane starts with a
        // JOptionPane. The returned text joins text components, labels and the pane's message;
        // disposal is posted and runs after the return.
        long end = System.currentTimeMillis() + WAIT;
        while (System.currentTimeMillis() < end) {
            for (final Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    final StringBuffer text = new StringBuffer();
                    for (Component c : find(w, javax.swing.text.JTextComponent.class)) {
                        text.append(((javax.swing.text.JTextComponent) c).getText()).append("\n");
                    }
                    for (Component c : find(w, javax.swing.JLabel.class)) {
                        text.append(((javax.swing.JLabel) c).getText()).append("\n");
                    }
                    text.append(((JOptionPane) find(w, JOptionPane.class).get(0)).getMessage());
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            w.dispose();
                        }
                    });
                    return text.toString();
                }
            }
            Thread.sleep(200);
        }
        throw new AssertionError("no message shown; shown: " + shown());
    }

    /**
     * Each round searches all windows on the event thread. If several showing windows hold a
     * match, the one met last wins, with the first match in its tree. It fails with AssertionError
     * once WAIT has passed.
     */
    public static Component waitFor(final Class type) throws Exception {
        long end = System.currentTimeMillis() + WAIT;
        while (System.currentTimeMillis() < end) {
            final AtomicReference<Component> found = new AtomicReference<Component>();
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing()) {
                            List<Component> all = find(w, type);
                            if (!all.isEmpty()) {
                                found.set(all.get(0));
                            }
                        }
                    }
                }
            });
            if (found.get() != null) {
                return found.get();
            }
            Thread.sleep(200);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Throws AssertionError rather than returning null when no button has that exact text.
     */
    public static JButton button(Window window, String key) {
        String text = BemLanguageHelp.getTranslation(key);
        for (Component c : find(window, JButton.class)) {
            if (text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * invokeLater returns before the press runs; closeMessages then waits 500 ms and fails if the
     * press led to a message.
     */
    public static void click(final AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        closeMessages();
    }

    /**
     * Polls every 200 ms until enabled or WAIT has passed; the final assertion names the windows
     * shown when it fails.
     */
    public static void waitUntilEnabled(JButton button) throws Exception {
        long end = System.currentTimeMillis() + WAIT;
        while (!button.isEnabled() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertTrue(button.getText() + " enabled; shown: " + shown(), button.isEnabled());
    }

    /** A message the wizard shows on the way is a failure of the run. */
    private static void closeMessages() throws Exception {
        // The pause lets a press posted by click show its dialog before the windows are searched.
        Thread.sleep(500);
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && !find(w, JOptionPane.class).isEmpty()) {
                JOptionPane pane = (JOptionPane) find(w, JOptionPane.class).get(0);
                assertNotNull(pane);
                throw new AssertionError("message: " + pane.getMessage());
            }
        }
    }

    /**
     * Builds a diagnostic of each showing window's class with its views and messages, used in
     * failure texts.
     */
    private static String shown() {
        StringBuffer sb = new StringBuffer();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                sb.append(w.getClass().getSimpleName()).append("[");
                for (Component c : find(w, se.elnolia.wcdma.support.gui.guilib.infra.AbstractView.class)) {
                    sb.append(c.getClass().getSimpleName()).append(" ");
                }
                for (Component c : find(w, JOptionPane.class)) {
                    sb.append("message ").append(((JOptionPane) c).getMessage()).append(" ");
                }
                sb.append("] ");
            }
        }
        return sb.toString();
    }

    /**
     * Depth first: the root itself, then each child container's subtree, then each owned window,
     * so dialogs owned by a frame are found from that frame.
     */
    public static List<Component> find(Component root, Class type) {
        List<Component> found = new ArrayList<Component>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof Container) {
            for (Component c : ((Container) root).getComponents()) {
                found.addAll(find(c, type));
            }
        }
        if (root instanceof Window) {
            for (Window owned : ((Window) root).getOwnedWindows()) {
                found.addAll(find(owned, type));
            }
        }
        return found;
    }
}
