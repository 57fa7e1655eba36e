/*
 * Starts a COLI server and the Cabinet Viewer once for the whole class, then drives the viewer's
 * View combo box and polls the Swing component tree until the State or Led view shows the expected
 * board states. startViewer must finish before either test runs, because both tests rely on the
 * shared server and viewer fields; stopViewer tears both down and disposes every window.
 * Components are found through CabinetViewerJobsTest.find. Every wait goes through waitFor, which
 * re-checks a condition for up to 45 s.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.launch;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.node.ColiServer;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.BoardView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.LED;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.AdminStateJLabel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.state.OpStateJLabel;

/**
 * The Cabinet Viewer's State view and Led view on the example node (slot 2's board locked,
 * disabled, its fault LED on), started through the launcher stand-in (needs a display).
 */
public class CabinetViewerStateLedTest {

    /**
     * Serves the node's COLI files; its port is read back after construction and handed to the
     * viewer as SSH_PORT.
     */
    private static ColiServer coli;

    private static Launchable viewer;

    @BeforeClass
    public static void startViewer() throws Exception {
        Node node = Node.load("127.0.0.1", new File("examples/node/node.mo"));
        // Port 0 is passed here, so the viewer learns the port it must use only through
        // coli.getPort() below.
        coli = new ColiServer("127.0.0.1", 0, "expert", "expert", new File("examples/node/coli"), node.getFileRoot());
        Properties props = new Properties();
        props.setProperty("CABV_MODEL", "cabv_model.jar");
        props.setProperty("SSH_PORT", Integer.toString(coli.getPort()));
        props.setProperty("SSH_USER", "expert");
        props.setProperty("SSH_PASSWORD", "expert");
        // The properties carry the model jar plus SSH credentials that match the user and password
        // the COLI server was built with.
        viewer = new Launcher().start(CabinetViewerApplication.class.getName(), "127.0.0.1", props, null);
        // a view is chosen, as a user chooses it, once the Sector box shows (the State view enables it)
        waitFor("the boards and the Sector box", new Callable<Boolean>() {
            public Boolean call() {
                boolean sectorBox = false;
                for (JComboBox box : CabinetViewerJobsTest.find(JComboBox.class)) {
                    sectorBox |= "Sector".equals(box.getName());
                }
                // Both parts must hold in the same poll: exactly two BoardView components, and a
                // combo box named Sector.
                return CabinetViewerJobsTest.find(BoardView.class).size() == 2 && sectorBox;
            }
        });
    }

    @AfterClass
    public static void stopViewer() throws Exception {
        viewer.exit();
        coli.stop();
        // Every window still known to AWT is disposed, so no frame from this class stays open
        // afterwards.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    @Test(timeout = 60000)
    public void stateViewShowsTheLockedDisabledBoard() throws Exception {
        view("State view");
        // Passes once any operational-state label's tooltip reads Disabled and any
        // administrative-state label's tooltip reads Locked; the two labels need not belong to the
        // same board.
        waitFor("slot 2's board Disabled and Locked", new Callable<Boolean>() {
            public Boolean call() {
                boolean disabled = false;
                boolean locked = false;
                for (OpStateJLabel label : CabinetViewerJobsTest.find(OpStateJLabel.class)) {
                    disabled |= "Disabled".equals(label.getToolTipText());
                }
                for (AdminStateJLabel label : CabinetViewerJobsTest.find(AdminStateJLabel.class)) {
                    locked |= "Locked".equals(label.getToolTipText());
                }
                return disabled && locked;
            }
        });
    }

    @Test(timeout = 60000)
    public void ledViewLightsTheBoardsLeds() throws Exception {
        view("Led view");
        waitFor("slot 2's fault LED on, no LED not available", new Callable<Boolean>() {
            public Boolean call() {
                boolean faultLedOn = false;
                // Starting from whether any LED exists makes an empty panel fail, instead of
                // passing vacuously through the &= loop below.
                boolean allAvailable = !CabinetViewerJobsTest.find(LED.class).isEmpty();
                for (LED led : CabinetViewerJobsTest.find(LED.class)) {
                    // A RED LED with status type 3 meets the first half of the wait message; any
                    // LED with status type 1 breaks the second half.
                    faultLedOn |= "RED".equals(led.getColorName()) && led.getStatusType() == 3;
                    allAvailable &= led.getStatusType() != 1;
                }
                return faultLedOn && allAvailable;
            }
        });
    }

    private static void view(final String name) throws Exception {
        // invokeAndWait makes the selection on the event dispatch thread and returns only after it
        // is done, so the waitFor that follows polls the switched view.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (JComboBox box : CabinetViewerJobsTest.find(JComboBox.class)) {
                    // Only the combo box named View is changed; setSelectedItem fires its
                    // listeners just as a user's choice would.
                    if ("View".equals(box.getName())) {
                        box.setSelectedItem(name);
                    }
                }
            }
        });
    }

    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The 45 s deadline stays under each test's 60 s timeout, so a stuck condition fails with
        // the named assertion message rather than a bare timeout.
        long end = System.currentTimeMillis() + 45000;
        while (!condition.call()) {
            // The deadline is checked only after a false result, so a condition that is already
            // true returns at once; a condition that first holds on the third poll returns after
            // about 400 ms.
            assertTrue("No " + what + " within 45 s", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
    }
}
