/*
 * Tests DependencyFileCreator, which writes a CV's list of upgrade packages. The main package and
 * one dependency are fixed in CHAIN. Before each call, the current file name is set in
 * BackupRestoreDataHandler, and output goes to a temporary directory. The tests check the returned
 * CreateFileInformation and whether the file exists on disk.
 */
package se.elnolia.cello.configurationversion.file.dependency.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.DependencyChainContainer;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.sudom.util.datacontainer.ProductDataContainer;

/**
 * The upgrade package list of a CV: kept in memory for version 3 unless a file is asked for;
 * refused without an upgrade package (its own exception) and for a version that is no number.
 */
public class DependencyFileCreatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The first product is the main package and the list holds its dependencies; the expected XML
     * tags them with the roles "main" and "dependency".
     */
    private static final DependencyChainContainer CHAIN = new DependencyChainContainer(
            new ProductDataContainer("CXP1", "R1A"), Arrays.asList(new ProductDataContainer("CXP2", "R2B")));

    @Test
    public void version3IsKeptInMemoryUnlessAFileIsAskedFor() throws Exception {
        // For version "3" the expected file name is UP_InfoList_3.clx, as the assertions below
        // confirm.
        BackupRestoreDataHandler.instance().setCurrentFileName(BackupRestoreDataHandler.getUpListFileName("3"));
        String dir = tmp.getRoot().getPath() + File.separator;
        // With the five-argument call, version 3 gives a null path, the file name, and the XML as
        // content, and nothing is written to the directory.
        CreateFileInformation kept = new DependencyFileCreator().createFile("3", dir, CHAIN, true, "Cv");
        assertNull(kept.getFilePath());
        assertEquals("UP_InfoList_3.clx", kept.getFileName());
        assertTrue(kept.getContent(), kept.getContent().contains("<UP_InfoList version=\"3\">\n"
                + "  <UpgradePackage productNumber=\"CXP1\" productRevision=\"R1A\" role=\"main\"/>\n"
                + "  <UpgradePackage productNumber=\"CXP2\" productRevision=\"R2B\" role=\"dependency\"/>\n"));
        assertFalse(new File(dir, "UP_InfoList_3.clx").exists());

        // The extra true asks for a file: the path becomes the absolute path in dir, and the file
        // exists afterwards.
        CreateFileInformation written = new DependencyFileCreator().createFile("3", dir, CHAIN, true, true, "Cv");
        assertEquals(new File(dir, "UP_InfoList_3.clx").getAbsolutePath(), written.getFilePath());
        assertTrue(new File(dir, "UP_InfoList_3.clx").exists());
    }

    @Test
    public void noUpgradePackageOrAVersionThatIsNoNumberIsRefused() throws Exception {
        BackupRestoreDataHandler.instance().setCurrentFileName("UP_InfoList_2.clx");
        String dir = tmp.getRoot().getPath() + File.separator;
        try {
            // A null chain means there is no upgrade package, and it fails with the creator's own
            // exception before any file is written.
            new DependencyFileCreator().createFile("2", dir, null, false, "Cv");
            fail();
        } catch (DependencyFileCreatorException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no active UP is connected to the CV"));
        }
        try {
            new DependencyFileCreator().createFile("two", dir, CHAIN, false, "Cv");
            fail();
        } catch (DependencyFileCreatorException e) {
            fail("a version that is no number is no missing upgrade package");
        } catch (ConfigurationVersionException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NumberFormatException"));
        }
        // Neither refusal leaves a partial file behind.
        assertFalse(new File(dir, "UP_InfoList_2.clx").exists());
    }
}
