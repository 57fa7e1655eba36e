/*
 * Runs delete and replaceEtm through CliController on two example nodes and checks the MO tree
 * afterwards. Each test first calls DuwUtil.unSetup, so DUW state left by an earlier test does not
 * change how the command treats the node.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The README's example nodes of examples/apps run the CLI delete and replaceEtm to their end, as
 * BemCli runs them.
 */
public class ExampleNodesJobTest {

    private static final String HOST = "127.0.0.1";

    /**
     * The RBS 3018 on two DUWs: both DUWs stay, so their slots stay in Main_DUW; the second DUW's
     * PIU device is deleted.
     */
    @Test
    public void deleteOnTheRbs3018WithTwoDuws() throws Exception {
        DuwUtil.unSetup();
        // The node prints the operations that reach it where System.out is when it is loaded.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The redirect covers only the load, and the node prints to the stream it found then, so
        // the operations of the later delete still land in out.
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            NalTestNode.load("examples/apps/migrate-rbs3018.mo");
        } finally {
            System.setOut(stdout);
        }
        String result = new CliController(new String[] {HOST, "delete"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        // The cabinet and the second DUW's PIU device are gone, while the PlugInUnit in slot 2 and
        // the Main_DUW allocation stay.
        assertFalse(tree, tree.contains("Cabinet=1"));
        assertFalse(tree, tree.contains("Slot=2,PlugInUnit=1,PiuDevice=1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1\n"));
        // out holds every operation that reached the node, so the absence of deleteSlot shows that
        // no slot was deleted.
        assertFalse(out.toString(), out.toString().contains("deleteSlot"));
        assertTrue(tree, tree.contains("ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW\n"));
    }

    /** The new board is created in its SW allocation, after the old one is removed. */
    @Test
    public void replaceEtmByAnEtMfx11CreatesTheNewBoard() throws Exception {
        DuwUtil.unSetup();
        NalTestNode.load("examples/apps/rbs6201-etm.mo");
        // Replaces the board in slot 3 by an ETMFX11. The tree must then hold a RBS_ETMFX SW
        // allocation and a slot 3 PlugInUnit referring to PiuType ETMFX, and no longer the old
        // board's ExchangeTerminal.
        String result = new CliController(new String[] {HOST, "replaceEtm", "3", "ETMFX11"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1,SwManagement=1,SwAllocation=RBS_ETMFX\n"));
        assertTrue(tree, tree.contains("Slot=3,PlugInUnit=1\n    piuType ref ManagedElement=1,SwManagement=1,PiuType=ETMFX\n"));
        assertFalse(tree, tree.contains("Slot=3,PlugInUnit=1,ExchangeTerminal=1\n"));
    }
}
