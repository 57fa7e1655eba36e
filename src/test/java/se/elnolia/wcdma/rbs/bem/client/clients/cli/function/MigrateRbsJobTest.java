/*
 * Runs the migrateRbs command through CliController, with host, command and options as arguments,
 * against a node model that NalTestNode loads from an example MO file. The model is reloaded
 * before each run, because every run and every Rbs that opens CIs works on that one loaded model.
 * Results are checked in two places. The XML string from run() is searched for its result
 * attribute and messages. NalTestNode.moTree() is searched for the MO lines a run leaves behind,
 * such as a locked board, a user label or a startable configuration version.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.AccessLevel;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI command migrateRbs against the node stand-in, as BemCli runs it.
 */
public class MigrateRbsJobTest {

    /**
     * First CLI argument, the node host, passed unchanged to every run.
     */
    private static final String HOST = "127.0.0.1";

    /**
     * The RBS 3018 model. The first test loads it again before each of its three steps, so each
     * step starts from the same tree.
     */
    private static final String EXAMPLE = "examples/apps/migrate-rbs3018.mo";

    /**
     * The RBS 3018 with its O&M access over the ET board: all the migration's CIs open (its power
     * system CI leaves only the support system: no PSU, PDU or battery to configure, and with its two
     * DUWs only the extended climate system) and its checks pass; the export then asks for the
     * NTP servers of the CBU's IP synchronization references (1 and 2), which a DUW node names 7 and
     * 8, so no zip is written; the boards are locked.
     */
    @Test
    public void theRbs3018MigrationOpensItsCIsAndStopsAtTheExport() throws Exception {
        NalTestNode.load(EXAMPLE);
        // The migrate step's Rbs reads the loaded model through a new MoHandlerImpl. Both CIs are
        // opened before any of their customer parameters are queried.
        Rbs rbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_MIGRATE_RBS);
        rbs.openConfigurationItem("CabinetBasicCI");
        rbs.openConfigurationItem("PowerSystemCI");
        assertEquals("RBS3018", rbs.getRbsType());
        assertEquals("TRUE", rbs.getCustomerParameter("supportSystemControl"));
        CustomerParameter climate = rbs.getCustomerParameterObject("climateSystem");
        climate.setValue("Standard");
        // Setting a value outside the allowed range does not throw. The parameter takes the value
        // and reports why it is invalid, and that reason is compared after trimming.
        assertEquals("Value \"Standard\" is restricted:  - Allowed Range Extended", climate.getInvalidityReason().trim());
        // Parameters for power units the 3018 does not have. The loop passes each name as the
        // assertion message, so a failure says which parameter was not ignored.
        String[] notHere = {"configurePowerSupply", "noOfPsu", "noOfPdu", "configureBatteryBackup"};
        for (int i = 0; i < notHere.length; i++) {
            assertEquals(notHere[i], AccessLevel.ACCESS_IGNORED, rbs.getCustomerParameterObject(notHere[i]).getAccessLevel());
        }

        // Reloaded so the CLI run starts from the example model again, not from whatever the Rbs
        // above worked on.
        NalTestNode.load(EXAMPLE);
        // A zip left by an earlier run is deleted first. Without that, the later
        // assertFalse(zip.exists()) would not prove that this run wrote nothing.
        File zip = new File(System.getProperty("java.io.tmpdir"), "migraterbs-test/configfile.zip");
        zip.delete();
        // prepConv is the first migration part. Even though the export stops before any zip is
        // written, the run still ends with result OK, and -lockBoards yes still takes effect.
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "prepConv", "-zipName", zip.getPath(),
            "-lockBoards", "yes"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        assertFalse(zip.exists());
        // The switch module's administrativeState line is where the test looks for the locked
        // board.
        assertTrue(NalTestNode.moTree(), NalTestNode.moTree().contains("ManagedElement=1,SwitchFabric=1,SwitchModule=1\n    administrativeState int 0"));
        // Reloaded again so the utility opens the migration CIs on the untouched example.
        // isIpSyncRefExisting must throw, and its message must name the NTP server parameter of IP
        // sync reference 1.
        NalTestNode.load(EXAMPLE);
        MigrateRbsUtil migration = new MigrateRbsUtil(null);
        migration.openMigrateRbsCIs(false);
        try {
            migration.isIpSyncRefExisting();
            fail();
        } catch (BemException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("name=IPoverGigabitEthernet_1_ntpServerIpAddress"));
        }
    }

    /**
     * The second part on the DUW node, from the files that the first part writes for the example
     * RBS (examples/apps/migrate): the cabinet, site and O&M steps run on the converted files, the
     * node specific MO script sets the user label again, the final CV is made startable and the
     * node is restarted.
     */
    @Test
    public void theConfigurationRunsOnTheDuwNodeFromTheConvertedFiles() throws Exception {
        // Builds converted.zip from every file in examples/apps/migrate, with entries named by
        // file name only. mkdirs is needed because the temp subfolder may not exist yet if this
        // test runs first.
        File zip = new File(System.getProperty("java.io.tmpdir"), "migraterbs-test/converted.zip");
        zip.getParentFile().mkdirs();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        File[] files = new File("examples/apps/migrate").listFiles();
        for (int i = 0; i < files.length; i++) {
            out.putNextEntry(new ZipEntry(files[i].getName()));
            out.write(Files.readAllBytes(files[i].toPath()));
        }
        out.close();
        NalTestNode.load(EXAMPLE);
        MoHandler moHandler = new MoHandlerImpl();
        // The user label is cleared first, so the later assertion proves that the configure run
        // sets it again.
        moHandler.setAttribute(moHandler.getRoot(), "userLabel", "");

        // configure is the second migration part. It reads the zip built above, and -gbeport TNA
        // is passed to it as given.
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "configure", "-zipName", zip.getPath(),
            "-gbeport", "TNA"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        assertEquals("RBS 6201", moHandler.getAttribute(moHandler.getRoot(), "userLabel"));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,HwUnit=SUP-1\n"));
        // The final CV shows up as a startable configurationVersion struct whose name begins with
        // MigrateRbs.
        assertTrue(tree, tree.contains("startableConfigurationVersion struct configurationVersionName=string:MigrateRbs"));
    }

    /**
     * An RBS 6201 model is not a type this migration accepts. prepConv ends with ERROR, names
     * cabinet.xml and the RBS6201W parameter it rejected, and writes no zip.
     */
    @Test
    public void aMigrationFromAnRbsTypeItDoesNotSupportEndsWithTheMessage() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        File zip = new File(System.getProperty("java.io.tmpdir"), "migraterbs-test/configfile.zip");
        zip.delete();
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "prepConv", "-zipName", zip.getPath(),
            "-lockBoards", "yes"}).run();
        assertTrue(result, result.contains("result=\"ERROR\""));
        assertTrue(result, result.contains("The configuration of this RBS is not supported by this migration tool."));
        assertTrue(result, result.contains("Input file: cabinet.xml\nParameter: RBS6201W"));
        assertFalse(zip.exists());
    }

    /**
     * configure without its -gbeport option is a wrongly entered command, so the result carries
     * the usage text. The angle brackets in that text appear as &lt; and &gt;, so the XML result
     * stays well formed.
     */
    @Test
    public void aMigrationWithoutItsOptionEndsWithTheUsage() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "configure", "-zipName", "x.zip"}).run();
        assertTrue(result, result.contains("Command not correctly entered."));
        assertTrue(result, result.contains("migrateRbs -option prepConv -zipName &lt;zipFileName&gt; -lockBoards &lt;lockAllBoards&gt;"));
    }
}
