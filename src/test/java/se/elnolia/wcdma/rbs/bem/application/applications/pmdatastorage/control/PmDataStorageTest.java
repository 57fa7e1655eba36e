/*
 * Checks that PM data storage loads, validates and writes back storage attributes. A small MO file
 * with a PM service and a GPEH scanner is loaded as the node while System.out is captured, and the
 * NAL is connected to it. The load pre-controller then fills the model's Configurator through an
 * InstallController. The page logic's syntax check is tried on a negative and then a valid storage
 * size. Changes are recorded on the GPEH MO, and the update post-controller runs. The model must
 * be initiated before the pre-controller, and the changes must be on the configurator before the
 * post-controller runs, because the captured output is the only proof of what reached the node.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model.PmDataStorageModel;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.util.PmDataStorageHelp;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.application.common.util.InstallController;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * PM data storage's rules on the node stand-in: its pre controller loads the PM service's and the
 * GPEH scanner's storage attributes, the page's check refuses a value out of range, and the post
 * controller writes only what was changed.
 */
public class PmDataStorageTest {

    private static final String HOST = "pm-data-storage.localhost";

    private static final String GPEH = "ManagedElement=1,SystemFunctions=1,PredefRbsScannerGpeh=1";

    private static final String PM = "ManagedElement=1,SystemFunctions=1,PmService=1";

    /**
     * Collects the text of every error the controllers report, so that run can require none. It is
     * never cleared, so an error from the pre-controller also fails the later post-controller run.
     */
    private final StringBuilder errors = new StringBuilder();

    /**
     * Drops all progress and returns an empty progress text. Only reportError has an effect, by
     * appending to errors.
     */
    private final ProgressReporter reporter = new ProgressReporter() {
        public void reportProgress(String header, String text, int stepSize) {
        }

        public void reportProgress(String header, String text) {
        }

        public void reportError(BemException exception) {
            errors.append(exception.toString());
        }

        public void reportComplete(StringBuffer report) {
        }

        public String getReportedProgress() {
            return "";
        }
    };

    /**
     * Wraps a single controller class in an InstallController, calls initiate before run, and then
     * fails if any error was reported since the test began.
     */
    private void run(Class controller) throws BemException {
        InstallController install = new InstallController(reporter, new Class[] {controller});
        install.initiate();
        install.run();
        assertEquals("", errors.toString());
    }

    @Test
    public void onlyTheChangedStorageAttributeIsWrittenToTheNode() throws Exception {
        File mo = File.createTempFile("pmdatastorage", ".mo");
        mo.deleteOnExit();
        FileWriter w = new FileWriter(mo);
        w.write("ManagedElement=1\nManagedElement=1,Equipment=1\nManagedElement=1,SystemFunctions=1\n"
                + PM + "\n    performanceDataPath string /c/pm_data/\n"
                + GPEH + "\n    fileLocation string /c/pm_data/gpeh/\n    maxStorageSize int 100\n    maxFileSize int 5\n");
        w.close();
        // The node prints the operations that reach it where System.out is when it is loaded.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is swapped before Node.load and put back in finally, so a failing load cannot
        // leave System.out pointing at the buffer.
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Node.load(HOST, mo);
        } finally {
            System.setOut(stdout);
        }
        Nal.connectToMib(HOST);

        PmDataStorageModel.initiate();
        run(se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.precontrol.LoadMoPreController.class);
        Configurator configurator = PmDataStorageModel.getTheInstance().getConfigurator();
        assertEquals(PM, PmDataStorageHelp.getPmServiceLdn(configurator));
        assertEquals(GPEH, PmDataStorageHelp.getPredefRbsScannerGpehLdn(configurator));
        // The MO file has no managed element data MO, so this lookup must give null while the
        // other two find their LDNs.
        assertNull(PmDataStorageHelp.getManagedElementDataLdn(configurator));
        assertEquals(new Integer(100), configurator.getConfiguredAttribute(GPEH, "maxStorageSize").getValue());

        PmDataStorageLogic logic = new PmDataStorageLogic();
        logic.getGuiComponents().setValue("GUI", "performanceDataPath", "/c/pm_data/");
        logic.getGuiComponents().setValue("GUI", "fileLocation", "/c/pm_data/gpeh/");
        // -1 is out of range, so checkSyntax has to throw a BemException whose message names
        // maxStorageSize. If it returns instead, assertTrue(false) fails the test with the message
        // given.
        logic.getGuiComponents().setValue("GUI", "maxStorageSize", new Integer(-1));
        try {
            logic.checkSyntax("GUI", (Vector) null);
            assertTrue("a storage size out of range passed", false);
        } catch (BemException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("maxStorageSize"));
        }
        logic.getGuiComponents().setValue("GUI", "maxStorageSize", new Integer(100));
        assertTrue(logic.checkSyntax("GUI", (Vector) null));

        // fileLocation is added twice: first its unchanged page value, then /d/gpeh/.
        // maxStorageSize is added at its loaded value of 100. Afterwards the node may have seen
        // only the set of fileLocation=/d/gpeh/ on the scanner, nothing for maxStorageSize or the
        // PM service, and the configurator must list no modified MOs.
        Vector changed = new Vector();
        changed.add(logic.getGuiComponents().getNameValue("fileLocation"));
        changed.add(Nal.getFactory().getNameValue("fileLocation", "/d/gpeh/"));
        changed.add(logic.getGuiComponents().getNameValue("maxStorageSize"));
        configurator.modifyConfiguredAttributes(GPEH, changed);
        run(se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.postcontrol.UpdateNodePostController.class);
        assertTrue(out.toString(), out.toString().contains("node: set " + GPEH + " fileLocation=/d/gpeh/"));
        assertFalse(out.toString(), out.toString().contains("maxStorageSize"));
        assertFalse(out.toString(), out.toString().contains(PM));
        assertEquals(0, configurator.getModifiedMos().size());
    }
}
