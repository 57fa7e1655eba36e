/*
 * Checks the PM monitorings view and controller against a node built from an MO file. The file
 * holds two GPEH scanners under the PM service, both with scanState 1, and an action rule that
 * makes suspend set scanState to 0. The application is started on the Swing thread and its PmView
 * is found in the frame. The test then checks the table, selects the second row and clicks
 * Suspend, and checks that only that row changed before clicking Close. Each step runs through
 * invokeAndWait, so the next step sees the effect of the previous one.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.control;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.view.PmView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * PM monitorings as the code offers them (its view and controller in an application) against the
 * node stand-in: the scanners listed with their states, one suspended. Needs a display (Xvfb in
 * CI).
 */
public class PmMonitoringsTest {

    private static final String HOST = "pm-monitorings.localhost";

    @Test(timeout = 60000)
    public void theScannersAreListedAndTheSelectedOneIsSuspended() throws Exception {
        // Without a display the test is skipped rather than failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File mo = File.createTempFile("pmmonitorings", ".mo");
        mo.deleteOnExit();
        FileWriter w = new FileWriter(mo);
        w.write("ManagedElement=1\n"
                + "ManagedElement=1,SwManagement=1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1,PredefRbsScannerGpeh=1\n    scanState int 1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1,PredefRbsScannerGpeh=2\n    scanState int 1\n"
                + "action PredefRbsScannerGpeh suspend set scanState=int:0\n");
        w.close();
        Node.load(HOST, mo);
        final AbstractApplication application = new AbstractApplication(PmView.class, PmController.class, true) {
        };
        // One-element array that lets the Runnable hand the found view back to the test thread.
        final PmView[] view = new PmView[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                application.start(null, HOST, null, "Performance Monitorings");
                view[0] = find(application.getFrame().getContentPane());
            }
        });
        final JTable table = view[0].getScannerTable().getTable();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertEquals(2, table.getRowCount());
                // Row 1 is the scanner with id 2, and column 1 holds its scanState, 1 before the
                // suspend.
                assertEquals("2", String.valueOf(table.getValueAt(1, 0)));
                assertEquals("1", String.valueOf(table.getValueAt(1, 1)));
                table.setRowSelectionInterval(1, 1);
                // The button is enabled by hand first, because a Swing button's doClick fires no
                // action while the button is disabled.
                view[0].getSuspendButton().setEnabled(true);
                view[0].getSuspendButton().doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Row 1 now shows 0 while row 0 still shows 1, so the suspend reached only the
                // selected scanner.
                assertEquals("0", String.valueOf(table.getValueAt(1, 1)));
                assertEquals("1", String.valueOf(table.getValueAt(0, 1)));
                view[0].getCloseButton().doClick();
            }
        });
    }

    /**
     * Searches the component tree depth first and returns the first PmView, or null if there is
     * none. A subtree that holds the view is searched twice: once for the test and once for the
     * return.
     */
    private static PmView find(Container container) {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PmView) {
                return (PmView) components[i];
            }
            if (components[i] instanceof Container && find((Container) components[i]) != null) {
                return find((Container) components[i]);
            }
        }
        return null;
    }
}
