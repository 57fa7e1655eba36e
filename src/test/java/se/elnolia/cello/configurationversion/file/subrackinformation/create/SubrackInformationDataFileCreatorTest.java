/*
 * Checks the subrack information file of a configuration version. A Subrack MO is registered
 * first. SubrackInformationDataFileCreator.createFile then writes the XML for a numeric version
 * into a folder, and a second call with the flag true returns the content without a path. The file
 * name comes from the BackupRestoreDataHandler singleton, so it is set before createFile. The
 * finally removes the MO from MoRepository, leaving the MO tree as other tests found it.
 */
package se.elnolia.cello.configurationversion.file.subrackinformation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The subrack information file of a configuration version: one element a Subrack MO with the
 * data it has.
 */
public class SubrackInformationDataFileCreatorTest {

    /**
     * A new empty folder for each test; its path plus a separator is the directory that createFile
     * writes to.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A subrack of the node, as the equipment MOs give it. */
    public static final class Subrack extends ManagedObjectBase {
        private final String label;

        /**
         * The id must be free, as the declared MoNameAlreadyTakenException shows, so the test
         * removes this MO again when it ends.
         */
        Subrack(String id, String label) throws MoNameAlreadyTakenException {
            super(null, "Subrack", id, null);
            this.label = label;
        }

        /**
         * Returns the constructor's label whatever the Coordinator. The test label holds a quote,
         * an ampersand and angle brackets, so the file must escape them as &quot;, &amp;, &lt; and
         * &gt;.
         */
        public String getUserLabel(Coordinator c) {
            return label;
        }
    }

    @Test
    public void fileTellsEachSubrackWithItsData() throws Exception {
        Subrack ms = new Subrack("MsFile", "Main \"A\" & <B>");
        try {
            BackupRestoreDataHandler.instance().setCurrentFileName("Subracks.xml");
            CreateFileInformation info = new SubrackInformationDataFileCreator().createFile("2",
                    tmp.getRoot().getPath() + File.separator, false, "Cv1");
            File f = new File(tmp.getRoot(), "Subracks.xml");
            assertEquals(f.getAbsolutePath(), info.getFilePath());
            String text = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            // other tests' subracks may be in the MO tree too
            assertTrue(text, text.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SubrackInformation version=\"2\">\n"));
            // The ldn is the type and id, Subrack=MsFile, and the id is repeated as its own
            // attribute; each element sits on its own line, indented two blanks.
            assertTrue(text, text.contains("\n  <Subrack ldn=\"Subrack=MsFile\" id=\"MsFile\""
                    + " userLabel=\"Main &quot;A&quot; &amp; &lt;B&gt;\"/>\n"));
            assertTrue(text, text.endsWith("</SubrackInformation>\n"));

            // With the third argument true the content is returned rather than written: the file
            // name is still the handler's, the path is null, and the directory argument plays no
            // part in the result.
            CreateFileInformation kept = new SubrackInformationDataFileCreator().createFile("3", "unused", true, "Cv1");
            assertEquals("Subracks.xml", kept.getFileName());
            assertEquals(null, kept.getFilePath());
            assertTrue(kept.getContent().startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<SubrackInformation version=\"3\">\n"));
        } finally {
            se.elnolia.cello.moframework.MoRepository.instance().remove(ms, null);
        }
    }

    @Test
    public void versionThatIsNoNumberIsRefused() throws Exception {
        try {
            new SubrackInformationDataFileCreator().createFile("two", tmp.getRoot().getPath() + File.separator, false, "Cv1");
            fail("file made for version two");
        } catch (ConfigurationVersionException e) {
            // The failure to parse "two" reaches the caller wrapped in
            // ConfigurationVersionException, its message naming NumberFormatException.
            assertTrue(e.getMessage(), e.getMessage().contains("NumberFormatException"));
        }
    }
}
