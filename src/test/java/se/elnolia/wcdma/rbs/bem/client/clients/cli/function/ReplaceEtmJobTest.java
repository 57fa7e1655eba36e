/*
 * Runs replaceEtm through CliController with a slot number and a board type, against the RBS 6201
 * model that has an ET board in slot 3. Each test reloads the model and then checks the XML result
 * and the tree text. Replacing with NONE removes the board's plug-in unit while the slot and other
 * equipment stay. A refused request leaves the board's E1 physical path termination in place.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI command replaceEtm against the node stand-in loaded from examples/apps/rbs6201-etm.mo,
 * as BemCli runs it.
 */
public class ReplaceEtmJobTest {

    private static final String HOST = "127.0.0.1";

    /**
     * The ET board's plug-in unit in slot 3. Its children are matched by appending to this path.
     */
    private static final String ETM_PIU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1";

    @Test
    public void replaceByNoneRemovesTheBoardAndItsTransportConfiguration() throws Exception {
        NalTestNode.load("examples/apps/rbs6201-etm.mo");
        String result = new CliController(new String[] {HOST, "replaceEtm", "3", "NONE"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        // The trailing newline limits the match to the unit's own MO line, not any DN that starts
        // with it.
        assertFalse(tree, tree.contains(ETM_PIU + "\n"));
        // the slot, the DUW's own exchange terminal and the transport network stay
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,Subrack=1,Slot=3\n"));
        assertTrue(tree, tree.contains("Slot=1,PlugInUnit=1,ExchangeTerminal=1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,TransportNetwork=1,Synchronization=1\n"));
    }

    @Test
    public void theSecondaryDuwSlotIsRefusedAndNothingChanges() throws Exception {
        NalTestNode.load("examples/apps/rbs6201-etm.mo");
        String result = new CliController(new String[] {HOST, "replaceEtm", "2", "NONE"}).run();
        // the example node has one DUW: its slot 2 is empty
        assertTrue(result, result.contains("No ET board in slot 2"));
        // The ET board's E1 termination is still present, which shows the refusal changed nothing.
        assertTrue(NalTestNode.moTree().contains(ETM_PIU + ",ExchangeTerminal=1,E1PhysPathTerm=2\n"));
    }

    /** An empty slot and a type the model does not have are refused before anything is ordered. */
    @Test
    public void anEmptySlotAndAnUnknownTypeAreRefused() throws Exception {
        NalTestNode.load("examples/apps/rbs6201-etm.mo");
        String result = new CliController(new String[] {HOST, "replaceEtm", "7", "NONE"}).run();
        assertTrue(result, result.contains("result=\"ERROR\"") && result.contains("No ET board in slot 7"));
        // A second run on the same model without reloading. It is valid only because the refused
        // first request left the tree unchanged.
        result = new CliController(new String[] {HOST, "replaceEtm", "3", "BOGUS"}).run();
        assertTrue(result, result.contains("Not an available ET board type: BOGUS"));
        assertTrue(NalTestNode.moTree().contains(ETM_PIU + ",ExchangeTerminal=1,E1PhysPathTerm=2\n"));
    }
}
