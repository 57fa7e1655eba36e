/*
 * Loads example nodes through NalTestNode, runs export and delete through CliController, and reads
 * the exported files from a JUnit TemporaryFolder. Some tests build a changed copy of the RBS 3018
 * MO file by string replacement, with the example's mim.xml copied into a files folder beside it,
 * and export only its cabinet file. The last test calls DeleteManager.cellOffline directly with
 * bit masks.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI commands export and delete against the node stand-in loaded from examples/apps, as
 * BemCli runs them.
 */
public class ExportDeleteJobsTest {

    private static final String HOST = "127.0.0.1";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Loads the node afresh; the NAL is moved away first so that it connects to the new node. */
    private static String run(String... args) {
        // Builds a controller for one command line and returns the text of its single run.
        CliController controller = new CliController(args);
        return controller.run();
    }

    @Test
    public void exportWritesTheNodesMosAsXml() throws Exception {
        // export always takes three paths, in this order: cabinet, site and MIB. This test reads
        // only the MIB file.
        NalTestNode.load("examples/apps/rbs6201.mo");
        File mib = new File(tmp.getRoot(), "mib.xml");
        run(HOST, "export", new File(tmp.getRoot(), "cabinet.xml").getPath(),
                new File(tmp.getRoot(), "site.xml").getPath(), mib.getPath());
        String xml = new String(Files.readAllBytes(mib.toPath()), "UTF-8");
        // The MIB XML has one Element per MO, keyed by its LDN, with each attribute's name, value
        // and type.
        assertTrue(xml.contains("<Element LDN=\"ManagedElement=1,Equipment=1,Cabinet=1\">"));
        assertTrue(xml.contains("<ATTRIBUTE NAME=\"serialNumber\" VALUE=\"T01F600001\" TYPE=\"string\"/>"));
    }

    /** The RBS 3018 of the migration, whose O&M access is over the ET board: the equipment files too. */
    @Test
    public void exportWritesTheCabinetAndSiteEquipmentFiles() throws Exception {
        // DUW state is reset before the load, as in exportCabinet.
        DuwUtil.unSetup();
        NalTestNode.load("examples/apps/migrate-rbs3018.mo");
        File cabinet = new File(tmp.getRoot(), "cabinet.xml");
        File site = new File(tmp.getRoot(), "site.xml");
        String result = run(HOST, "export", cabinet.getPath(), site.getPath(), new File(tmp.getRoot(), "mib.xml").getPath());
        assertTrue(result, result.contains("result=\"OK\""));
        String xml = new String(Files.readAllBytes(cabinet.toPath()), "UTF-8");
        assertTrue(xml, xml.contains("<!DOCTYPE Cabinet SYSTEM \"CabinetEquipment.dtd\">"));
        assertTrue(xml, xml.contains("rbsType=\"RBS3018\""));
        assertTrue(new String(Files.readAllBytes(site.toPath()), "UTF-8").contains("<Site>"));
    }

    /** The RBS 3018 of the migration changed as given, with the example's MOM beside it. */
    private String rbs3018Node(String from, String to) throws Exception {
        // Each call gets a fresh folder with files/mim.xml beside node.mo. String.replace changes
        // every occurrence of from, and if from is absent the copy is the unchanged node.
        File dir = tmp.newFolder();
        new File(dir, "files").mkdir();
        Files.copy(new File("examples/apps/files/mim.xml").toPath(), new File(dir, "files/mim.xml").toPath());
        String mo = new String(Files.readAllBytes(new File("examples/apps/migrate-rbs3018.mo").toPath()), "UTF-8");
        File file = new File(dir, "node.mo");
        Files.write(file.toPath(), mo.replace(from, to).getBytes("UTF-8"));
        return file.getPath();
    }

    private String exportCabinet(String moFile) throws Exception {
        DuwUtil.unSetup();
        NalTestNode.load(moFile);
        File cabinet = new File(tmp.getRoot(), "cabinet.xml");
        String result = run(HOST, "export", cabinet.getPath(), new File(tmp.getRoot(), "site.xml").getPath(),
                new File(tmp.getRoot(), "mib.xml").getPath());
        assertTrue(result, result.contains("result=\"OK\""));
        return new String(Files.readAllBytes(cabinet.toPath()), "UTF-8");
    }

    /** The ET-MFX boards' slots are read from the PlugInUnits, told apart by their PiuType's product name. */
    @Test
    public void exportWritesTheSlotsOfTheEtMfxBoards() throws Exception {
        // The slot 2 line is replaced by a PiuType ETMFX14 named ET-MFX 14, a slot 3 with a
        // PlugInUnit referring to it, and the slot 2 line again. Slot 2 thus stays, and the export
        // must give slot 3 for ETMFX14 and an empty list for ETMFX11.
        String xml = exportCabinet(rbs3018Node("ManagedElement=1,Equipment=1,Subrack=1,Slot=2\n",
                "ManagedElement=1,SwManagement=1,PiuType=ETMFX14\n"
                + "    productData struct productName=string:ET-MFX 14;productNumber=string:ROJ 119 2228/2\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=3\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1\n"
                + "    piuType ref ManagedElement=1,SwManagement=1,PiuType=ETMFX14\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=2\n"));
        assertTrue(xml, xml.contains("slotsForETMFX11=\"\""));
        assertTrue(xml, xml.contains("slotsForETMFX14=\"3\""));
    }

    /** The DUW/XCU types other than the 3018 have no power system CI, hence no support system control. */
    @Test
    public void exportOfADuwXcuTypeWithoutPowerSystem() throws Exception {
        // Only the product name changes from RBS3018 to RBS3116. The cabinet must carry the new
        // type and no supportSystemControl.
        String xml = exportCabinet(rbs3018Node("productName string RBS3018", "productName string RBS3116"));
        assertTrue(xml, xml.contains("rbsType=\"RBS3116\""));
        assertFalse(xml, xml.contains("supportSystemControl"));
    }

    @Test
    public void exportToAFolderThatDoesNotExistEndsWithTheFileError() throws Exception {
        NalTestNode.load("examples/apps/rbs6201.mo");
        String missing = new File(tmp.getRoot(), "nosuchfolder").getPath();
        // None of the three files can be opened. The expected message names the MIB file and
        // carries the system's text for a missing file.
        String result = run(HOST, "export", missing + "/cabinet.xml", missing + "/site.xml", missing + "/mib.xml");
        assertTrue(result, result.contains("result=\"ERROR\""));
        assertTrue(result, result.contains("Command export Export Mib: java.io.FileNotFoundException: " + missing
                + "/mib.xml (No such file or directory)"));
    }

    @Test
    public void deleteRemovesTheCabinetAndSiteConfiguration() throws Exception {
        NalTestNode.load("examples/apps/rbs6201.mo");
        String result = run(HOST, "delete");
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertFalse(tree, tree.contains("Cabinet=1"));
        assertFalse(tree, tree.contains("HwUnit=SCU"));
        // the primary DUW and the transport network stay
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,TransportNetwork=1\n"));
    }

    @Test
    public void deleteWithACellNotOffLineIsRefusedAndDeletesNothing() throws Exception {
        // On this node a cell is not off line, so delete is refused and Cabinet=1 is still in the
        // tree.
        NalTestNode.load("examples/apps/rbs6201-cell-on-line.mo");
        String result = run(HOST, "delete");
        assertTrue(result, result.contains("Command delete: All Rbs Local Cells are NOT Off line."));
        assertTrue(NalTestNode.moTree().contains("ManagedElement=1,Equipment=1,Cabinet=1\n"));
    }

    @Test
    public void aCellIsOffLineWhenOneOfTheCheckedAvailabilityBitsIsSet() {
        se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.DeleteManager manager =
                se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.DeleteManager.getTheInstance();
        // 0 is not off line and bit 3 alone is. Bit 4 alone is not, but bits 4 and 10 together
        // are, so bit 10 is one of the checked bits and bit 4 is not.
        assertFalse(manager.cellOffline(0));
        assertTrue(manager.cellOffline(1 << 3));
        assertFalse(manager.cellOffline(1 << 4));
        assertEquals(true, manager.cellOffline((1 << 4) | (1 << 10)));
    }
}
