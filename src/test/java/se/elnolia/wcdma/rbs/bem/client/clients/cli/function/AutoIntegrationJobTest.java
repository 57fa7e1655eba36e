/*
 * Loads the wizard example node and runs autoInt with a logical name, user and password, VLAN off
 * with vid 1, and no client. Besides the OK result, the node's MO tree afterwards must hold the
 * given rbsLogicalName and an rbsConfigLevel of 4.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI autoInt command against the node stand-in loaded from examples/wizard.
 */
public class AutoIntegrationJobTest {

    private static final String HOST = "127.0.0.1";

    @Test
    public void autoIntTakesTheAutomaticWayAndActivatesTheFetchedConfiguration() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "autoInt", "-logicalName", "RBS-KISTA-1", "-user", "rbs",
                "-passwd", "rbs", "-usevlan", "false", "-vid", "1", "-client", "no"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("    rbsLogicalName string RBS-KISTA-1\n"));
        assertTrue(tree, tree.contains("    rbsConfigLevel int 4\n"));
    }
}
