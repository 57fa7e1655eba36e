package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI modify command against the node stand-in loaded from examples/wizard.
 */
public class ModifyWizardJobTest {

    private static final String HOST = "127.0.0.1";

    @Test
    public void modifyFileWithoutSectorChangesIsAppliedWithItsConfigurationVersion() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "modify", "examples/wizard/modify.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("configurationVersionName=string:Modify"));
    }
}
