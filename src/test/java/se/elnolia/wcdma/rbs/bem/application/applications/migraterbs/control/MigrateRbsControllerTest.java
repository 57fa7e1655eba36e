/*
 * Starts the Migrate RBS application through the launcher on its own thread against a node that
 * has too little data for the application to open. It closes every dialog the application shows
 * until the thread ends. It then checks through WizardLaunchChecker that no wizard is still marked
 * as running.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.neal.Node;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;

/**
 * The Migrate RBS application started by the launcher stand-in (needs a display: CI runs under
 * Xvfb).
 */
public class MigrateRbsControllerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A node whose RBS cannot be read stops the application in init; a later wizard may start. */
    @Test(timeout = 60000)
    public void anApplicationStoppedWhileOpeningLeavesNoWizardRunning() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // A minimal tree of ManagedElement with a productName, Equipment and SwManagement, which
        // the test's Javadoc says cannot be read as an RBS.
        File mo = tmp.newFile("node.mo");
        FileWriter w = new FileWriter(mo);
        w.write("ManagedElement=1\n    productName string RBS3018\nManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,SwManagement=1\n");
        w.close();
        // Its own host name, so this node does not replace one loaded by other tests.
        final String host = "migraterbs-control.localhost";
        Node.load(host, mo);
        DuwUtil.unSetup();
        // The launch runs on its own thread so this thread can keep closing the dialogs it waits
        // on.
        Thread launch = new Thread() {
            public void run() {
                try {
                    new Launcher().start("se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.app.MigrateRbsApplication",
                            host, new Properties(), null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        launch.start();
        // The error the application shows is closed, as a user closes it.
        while (launch.isAlive()) {
            // Joins for at most 500 ms, then disposes every showing dialog on the EDT; the loop
            // ends only when the launch thread does, within the 60 s test timeout.
            launch.join(500);
            for (final Window d : Window.getWindows()) {
                if (d instanceof JDialog && d.isShowing()) {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            d.dispose();
                        }
                    });
                }
            }
        }
        // wizardStarted reports whether a wizard could start; wizardStopped follows at once,
        // before the assert, so a successful check does not leave the slot taken for later tests.
        boolean free = WizardLaunchChecker.wizardStarted();
        WizardLaunchChecker.wizardStopped();
        assertTrue(free);
    }
}
