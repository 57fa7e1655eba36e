package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.AccessLevel;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI command migrateRbs against the node stand-in, as BemCli runs it.
 */
public class MigrateRbsJobTest {

    private static final String HOST = "127.0.0.1";

    /**
     * The RBS 3206 on a DUW node: the cabinet basic CI gives the RBS its data, so the ET board CI
     * opens; the migration stops at the cell and carrier CI, which reads the radio equipment CI
     * that the type does not have.
     */
    @Test
    public void theRbs3206MigrationGetsPastTheCabinetAndEtBoardCIs() throws Exception {
        NalTestNode.load("examples/apps/migrate-rbs3206.mo");
        Rbs rbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_MIGRATE_RBS);
        rbs.openConfigurationItem("CabinetBasicCI");
        rbs.openConfigurationItem("EtmBoardCI");
        assertEquals("RBS3206", rbs.getRbsType());
        assertEquals(2, rbs.getHubSubrackNoOfSlots());

        NalTestNode.load("examples/apps/migrate-rbs3206.mo");
        File zip = new File(System.getProperty("java.io.tmpdir"), "migraterbs-test/configfile.zip");
        zip.delete();
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "prepConv", "-zipName", zip.getPath(),
            "-lockBoards", "yes"}).run();
        assertTrue(result, result.contains("result=\"ERROR\""));
        assertFalse(result, result.contains("no rbsData object is set"));
        assertTrue(result, result.contains("CellAndCarrierCI.open("));
        assertFalse(zip.exists());
    }

    /**
     * The example node as an RBS 3018: the migration opens its power system CI (before the radio
     * equipment CI), which leaves only the support system: no PSU, PDU or battery to configure,
     * and with its two DUWs only the extended climate system; it stops at the cell and carrier CI.
     */
    @Test
    public void theRbs3018MigrationOpensItsPowerSystemCI() throws Exception {
        File moFile = new File(System.getProperty("java.io.tmpdir"), "migraterbs-test/migrate-rbs3018.mo");
        moFile.getParentFile().mkdirs();
        String mo = new String(Files.readAllBytes(new File("examples/apps/migrate-rbs3206.mo").toPath()), StandardCharsets.UTF_8);
        Files.write(moFile.toPath(), mo.replace("productName string RBS3206", "productName string RBS3018").getBytes(StandardCharsets.UTF_8));
        DuwUtil.unSetup();
        NalTestNode.load(moFile.getPath());
        Rbs rbs = RbsFactory.getRbs(new MoHandlerImpl(), RbsSteps.STEP_MIGRATE_RBS);
        rbs.openConfigurationItem("CabinetBasicCI");
        rbs.openConfigurationItem("PowerSystemCI");
        assertEquals("RBS3018", rbs.getRbsType());
        assertEquals("TRUE", rbs.getCustomerParameter("supportSystemControl"));
        CustomerParameter climate = rbs.getCustomerParameterObject("climateSystem");
        climate.setValue("Standard");
        assertEquals("Value \"Standard\" is restricted:  - Allowed Range Extended", climate.getInvalidityReason().trim());
        climate.setValue("Extended");
        assertTrue(climate.getInvalidityReason(), climate.isValidValue());
        String[] notHere = {"configurePowerSupply", "noOfPsu", "noOfPdu", "configureBatteryBackup"};
        for (int i = 0; i < notHere.length; i++) {
            assertEquals(notHere[i], AccessLevel.ACCESS_IGNORED, rbs.getCustomerParameterObject(notHere[i]).getAccessLevel());
        }

        NalTestNode.load(moFile.getPath());
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "prepConv", "-zipName",
            new File(moFile.getParentFile(), "configfile.zip").getPath(), "-lockBoards", "yes"}).run();
        assertTrue(result, result.contains("CellAndCarrierCI.open("));
    }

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

    @Test
    public void aMigrationWithoutItsOptionEndsWithTheUsage() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "migrateRbs", "-option", "configure", "-zipName", "x.zip"}).run();
        assertTrue(result, result.contains("Command not correctly entered."));
        assertTrue(result, result.contains("migrateRbs -option prepConv -zipName <zipFileName> -lockBoards <lockAllBoards>"));
    }
}
