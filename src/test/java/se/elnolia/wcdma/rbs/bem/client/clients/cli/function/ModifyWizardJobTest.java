/*
 * Runs the modify command through CliController on modify files from examples/wizard, then checks
 * the MO tree that NalTestNode holds afterwards. The second test applies three files one after
 * another on a single loaded model, so each file builds on what the previous one left: sectors
 * first, then carriers, then the deletion.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI modify command against the node stand-in loaded from examples/wizard.
 */
public class ModifyWizardJobTest {

    /**
     * First CLI argument. The command and the modify file follow it.
     */
    private static final String HOST = "127.0.0.1";

    @Test
    public void modifyFileWithoutSectorChangesIsAppliedWithItsConfigurationVersion() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "modify", "examples/wizard/modify.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        // A modify run without sector changes still ends with a configuration version named
        // Modify.
        assertTrue(tree, tree.contains("configurationVersionName=string:Modify"));
    }

    @Test
    public void modifyFilesAddChangeAndDeleteSectorsAndCarriers() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        // The model is not reloaded between files. modify-delete only has sectors and local cells
        // to remove because the two earlier files created them.
        for (String file : new String[] {"modify-sectors", "modify-carriers", "modify-delete"}) {
            String result = new CliController(new String[] {HOST, "modify", "examples/wizard/" + file + ".xml"}).run();
            assertTrue(file + ": " + result, result.contains("result=\"OK\""));
            String tree = NalTestNode.moTree();
            if (file.equals("modify-sectors")) {
                assertTrue(tree, tree.contains("ManagedElement=1,NodeBFunction=1,Sector=2\n"));
                assertTrue(tree, tree.contains("ManagedElement=1,Equipment=1,DigitalCable=1_1_RI_B\n"));
            } else if (file.equals("modify-carriers")) {
                assertTrue(tree, tree.contains("ManagedElement=1,NodeBFunction=1,RbsLocalCell=S1C2\n"));
                // In the tree dump, attribute lines are indented four spaces under their MO and
                // give name, type and value, so the match includes the indent and the type.
                assertTrue(tree, tree.contains("    beamDirection string 240\n"));
            } else {
                assertFalse(tree, tree.contains("NodeBFunction=1,Sector=1"));
                assertFalse(tree, tree.contains("NodeBFunction=1,Sector=2"));
                assertFalse(tree, tree.contains("RbsLocalCell"));
            }
        }
    }
}
