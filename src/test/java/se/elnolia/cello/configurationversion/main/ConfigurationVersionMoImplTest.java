/*
 * Drives one node, started once for the class with ViewFileCreatorMopplet and
 * ConfigurationVersionMopplet, through operation text. run feeds lines to NodeStart.run and
 * returns what the node printed, and every test acts on the one ConfigurationVersion=CvTest MO
 * made at start. A create writes a folder per CV under cv in the temporary root. generateDbDump
 * finishes in the background and prints an action id, and waitForResult polls the MO until that id
 * is done. As node, buffer and folder are shared, each test uses CV names of its own.
 */
package se.elnolia.cello.configurationversion.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.viewfilecreator.mao.ViewFileCreatorMopplet;
import standin.boards.BoardServices;

/**
 * Configuration versions made, listed and dumped through the ConfigurationVersion MO of the node
 * start, the files a CV holds, and the creates and dumps that are refused.
 */
public class ConfigurationVersionMoImplTest {

    /**
     * One folder for the whole class, since the node and its file-system root outlive each test.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static NodeStart node;
    /**
     * Collects the node's output; run empties it first, so each call returns only its own batch.
     */
    private static final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private static File cvDir;

    @BeforeClass
    public static void start() throws Exception {
        // Set before BoardServices and the node start; the tests expect the CV folders under the
        // cv subfolder of this root.
        System.setProperty("cello.fs.root", tmp.getRoot().getPath());
        // keep the daily backup, before which dumps are refused, far from now
        System.setProperty("cello.cv.backupTime", ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24) + ":00");
        cvDir = new File(tmp.getRoot(), "cv");
        BoardServices.start();
        node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(ViewFileCreatorMopplet.class.getName(), ConfigurationVersionMopplet.class.getName()));
        // The one ConfigurationVersion MO that every test acts on.
        run("create ConfigurationVersion=CvTest\n");
    }

    private static String run(String ops) throws Exception {
        buffer.reset();
        // Runs each line of ops in order until the reader ends; output reaches buffer through the
        // autoflushing UTF-8 PrintStream.
        node.run(new BufferedReader(new StringReader(ops)));
        return buffer.toString("UTF-8");
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    private static String waitForResult(int actionId) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds. The trailing blank in "actionId=N "
        // keeps id 1 from matching 12, and also requiring "0 Idle" means the result is final. If
        // it never comes, the latest actionResult is returned so that the failing assert shows it.
        for (int i = 0; i < 100; i++) {
            String out = run("get ConfigurationVersion=CvTest actionResult currentMainActivity\n");
            if (out.contains("actionId=" + actionId + " ") && out.contains("currentMainActivity=\"0 Idle\"")) {
                return out;
            }
            Thread.sleep(50);
        }
        return run("get ConfigurationVersion=CvTest actionResult\n");
    }

    @Test
    public void cvCreatedListedAndDumped() throws Exception {
        // The LoadModule is created first so that SoftwareInformation.xml holds one element, and
        // the get lists the new CV before the dump is asked for.
        String out = run("create LoadModule=CXC1320123_R3B productNumber=\"CXC 132 0123\" productRevision=R3B"
                + " loadModuleFilePath=lm/nodestart.jar loaderType=1\n"
                + "action ConfigurationVersion=CvTest create name=Job_1 identity=Id! type=Upgrade"
                + " operatorName=\"Op 1\" comment=\"first one\"\n"
                + "get ConfigurationVersion=CvTest storedConfigurationVersions\n"
                + "action ConfigurationVersion=CvTest generateDbDump name=Job_1\n");
        assertTrue(out, out.contains("storedConfigurationVersions=[") && out.contains("\"Job_1\""));
        // generateDbDump is the last operation, so the text after the last ": " of the output is
        // its action id.
        int id = Integer.parseInt(out.substring(out.lastIndexOf(": ") + 2).trim());
        String result = waitForResult(id);
        assertTrue(result, result.contains("generateDbDump EXECUTED CV=Job_1"));
        File cv = new File(cvDir, "Job_1");
        String props = read(new File(cv, "cv.properties"));
        // The type given as Upgrade is stored in lower case, and the fields come in a fixed order
        // that ends with the time.
        assertTrue(props, props.startsWith("name=Job_1\nidentity=Id!\ntype=upgrade\noperatorName=Op 1\ncomment=first one\ntime="));
        assertTrue(read(new File(cv, "database.txt")).contains("ConfigurationVersion=CvTest\n"));
        String dump = read(new File(cv, "db_dump.txt"));
        // The dump starts with a title naming the CV, then gives each file of the folder as a "==
        // name" line followed by its text; IP_NetworkData.xml comes first.
        assertTrue(dump, dump.startsWith("DB dump of CV Job_1\n== IP_NetworkData.xml\n<?xml"));
        assertTrue(dump, dump.contains("\n== SubrackInformation.xml\n<?xml"));
        assertTrue(dump, dump.contains("\n== cv.properties\nname=Job_1\n"));
        assertTrue(dump, dump.contains("\n== database.txt\n"));
        assertTrue(read(new File(cv, "SubrackInformation.xml")).contains("<SubrackInformation version=\"2\">"));
        assertTrue(read(new File(cv, "IP_NetworkData.xml")).contains("<IP_NetworkData version=\"3\">"));
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SoftwareInformation version=\"2\">\n"
                + "  <LoadModule ldn=\"LoadModule=CXC1320123_R3B\" productNumber=\"CXC 132 0123\" productRevision=\"R3B\""
                + " loadModuleFilePath=\"lm/nodestart.jar\" loaderType=\"1\"/>\n</SoftwareInformation>\n",
                read(new File(cv, "SoftwareInformation.xml")));
        // the node has no upgrade package: no list of them
        assertFalse(new File(cv, "UP_InfoList_2.clx").exists());
    }

    /** An upgrade package of the node. */
    public static final class UpgradePackage extends ManagedObjectBase {
        UpgradePackage(String id) throws Exception {
            super(null, "UpgradePackage", id, null);
        }
    }

    @Test
    public void cvListsTheNodesUpgradePackages() throws Exception {
        // The first package gets role main and the second dependency. Each id is split at the
        // underscore into product number and revision, so CXP9012014_R10A gives CXP9012014 and
        // R10A.
        UpgradePackage main = new UpgradePackage("CXP9012014_R10A");
        UpgradePackage platform = new UpgradePackage("CXP9013000_R2A");
        try {
            run("action ConfigurationVersion=CvTest create name=WithUps identity=x type=standard operatorName=o comment=c\n");
        } finally {
            // Removed right after the create, since the create itself writes the list file; later
            // CVs of the class see no packages.
            MoRepository.instance().remove(main, null);
            MoRepository.instance().remove(platform, null);
        }
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UP_InfoList version=\"2\">\n"
                + "  <UpgradePackage productNumber=\"CXP9012014\" productRevision=\"R10A\" role=\"main\"/>\n"
                + "  <UpgradePackage productNumber=\"CXP9013000\" productRevision=\"R2A\" role=\"dependency\"/>\n"
                + "</UP_InfoList>\n", read(new File(new File(cvDir, "WithUps"), "UP_InfoList_2.clx")));
    }

    @Test
    public void cvOfAnExistingNameOrWithAForbiddenCharacterIsRefused() throws Exception {
        // Made in a run of its own, so the output of the next batch holds the refusal of the
        // second Twice.
        run("action ConfigurationVersion=CvTest create name=Twice identity=x type=standard operatorName=o comment=c\n");
        String out = run("action ConfigurationVersion=CvTest create name=Twice identity=x type=standard operatorName=o comment=c\n"
                + "action ConfigurationVersion=CvTest create name=\"Two words\" identity=x type=standard operatorName=o comment=c\n"
                + "action ConfigurationVersion=CvTest create name=Ok identity=x type=weekly operatorName=o comment=c\n");
        // A taken name gives CVAlreadyExistsException, while a blank in the name or the type
        // weekly gives ValueOutOfRangeException; no folder is left for either refused name.
        assertTrue(out, out.contains("ERROR CVAlreadyExistsException: A configuration version of that name already exists., "
                + "MO typename=ConfigurationVersion, result=CELLO_CV_ALREADY_EXISTS"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: name, ConfigurationVersion"));
        assertTrue(out, out.contains("ERROR ValueOutOfRangeException: type, ConfigurationVersion"));
        assertFalse(new File(cvDir, "Two words").exists());
        assertFalse(new File(cvDir, "Ok").exists());
    }

    @Test
    public void dumpOfACvThatDoesNotExistEndsWithTheFrosError() throws Exception {
        // No CV of that name exists, yet the action still returns an id and fails only later.
        String out = run("action ConfigurationVersion=CvTest generateDbDump name=Nothing\n");
        int id = Integer.parseInt(out.substring(out.lastIndexOf(": ") + 2).trim());
        String result = waitForResult(id);
        assertTrue(result, result.contains("generateDbDump NOT_EXECUTED CV=Nothing"));
        assertTrue(result, result.contains("result=CELLO_DB_DUMP_CV_ERR"));
        // After the failure the MO is not left showing a Generating activity.
        assertEquals(-1, run("get ConfigurationVersion=CvTest currentMainActivity\n").indexOf("Generating"));
    }

    @Test
    public void dailyBackupDumpsTheNewestCv() throws Exception {
        run("action ConfigurationVersion=CvTest create name=Older identity=x type=standard operatorName=o comment=c\n");
        // The pause and the modification time set 60 s ahead make Newest the newest folder, even
        // where file times are coarse.
        Thread.sleep(50);
        run("action ConfigurationVersion=CvTest create name=Newest identity=x type=standard operatorName=o comment=c\n");
        new File(cvDir, "Newest").setLastModified(System.currentTimeMillis() + 60000);
        // Called directly rather than through the timer; only the newest CV is dumped, in the
        // background, hence the polling for its file.
        ConfigurationVersionMopplet.dailyDbDump();
        File dump = new File(new File(cvDir, "Newest"), "db_dump.txt");
        for (int i = 0; i < 100 && !dump.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(dump.exists());
        assertFalse(new File(new File(cvDir, "Older"), "db_dump.txt").exists());
        // the first ConfigurationVersion MO shows the daily dump (other tests may have made one)
        ConfigurationVersionMoImpl mo = (ConfigurationVersionMoImpl) MoRepository.instance()
                .lookupType(ConfigurationVersionMoImpl.MO_TYPE).nextMo();
        String result = "";
        for (int i = 0; i < 100 && !(result = mo.getActionResult(null)).contains("CV=Newest"); i++) {
            Thread.sleep(50);
        }
        assertTrue(result, result.contains("generateDbDump EXECUTED CV=Newest"));
        // Waits, without asserting, for the MO to go idle, so that a following test does not meet
        // this dump still running.
        for (int i = 0; i < 100 && !mo.getCurrentMainActivity(null).equals("0 Idle"); i++) {
            Thread.sleep(50);
        }
    }
}
