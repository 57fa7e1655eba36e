/*
 * Loads the wizard example node and runs the cabinet command on examples/wizard/cabinet.xml, then
 * reads the MO tree. The tree must hold Sector=1, the AuxPlugInUnit RUW-1 in RbsSlot 3 of subrack
 * RUW1 with its DigitalCable 1_1_RI_A, and the text configurationVersionName=string:INITIAL, as
 * well as the OK result.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI cabinet command against the node stand-in loaded from examples/wizard.
 */
public class CabinetWizardJobTest {

    private static final String HOST = "127.0.0.1";

    @Test
    public void cabinetFileCreatesTheSectorWithItsRadioUnit() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "cabinet", "examples/wizard/cabinet.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("ManagedElement=1,NodeBFunction=1,Sector=1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,RbsSubrack=RUW1,RbsSlot=3,AuxPlugInUnit=RUW-1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,DigitalCable=1_1_RI_A\n"));
        assertTrue(tree, tree.contains("configurationVersionName=string:INITIAL"));
    }
}
