package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The CLI cabinet and npc commands against the node stand-in loaded from examples/wizard.
 */
public class NpcWizardJobTest {

    private static final String HOST = "127.0.0.1";

    private static void loadNode() throws Exception {
        Node.load("localhost", new File("examples/wizard/rbs6201.mo"));
        Nal.connectToMib("localhost");
        Node.load(HOST, new File("examples/wizard/rbs6201.mo"));
        Nal.connectToMib(HOST);
    }

    private static String moTree() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Node.connect(HOST).printMoTree(new PrintStream(out));
        return out.toString();
    }

    @Test
    public void npcReportsEachSubFunctionAndRunsTheSiteAfterAFailedCabinet() throws Exception {
        loadNode();
        String result = new CliController(new String[] {HOST, "npc", "examples/wizard/cabinet.xml",
                "examples/wizard/site.xml", "examples/wizard/iub.xml"}).run();
        assertTrue(result, result.contains("Command npc NPC Cabinet: "));
        assertTrue(result, result.contains("At least one sector needs to be configured."));
        assertTrue(result, result.contains("Command npc NPC Iub: "));
        assertTrue("the site file is applied", moTree().contains("    site string Kista\n"));
    }

    @Test
    public void cabinetFileBreakingItsDtdEndsWithTheErrorAndLeavesTheNodeAsItWas() throws Exception {
        loadNode();
        String before = moTree();
        String result = new CliController(new String[] {HOST, "cabinet", "examples/wizard/cabinet-bad.xml"}).run();
        assertTrue(result, result.contains("result=\"ERROR\""));
        assertTrue(result, result.contains("Attribute  rbsType  is required and must be specified for element type  ConfigureCabinetEquipment"));
        assertEquals(before, moTree());
    }
}
