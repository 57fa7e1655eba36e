/*
 * Loads examples/node/node.mo and runs the site command on examples/wizard/site.xml. Only two
 * things are checked: the result lacks the DUW retrieval message, and DuwUtil reports no DUW
 * afterwards. Whether the command ended OK is not checked.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * A CLI wizard on the example node examples/node/node.mo (an RBS 3206 with a GPB and a RUIF).
 */
public class ExampleNodeWizardJobTest {

    /** The site command reads the boards' types (their PiuType's product data): no DUW. */
    @Test
    public void siteCommandReadsTheBoardTypesOfTheExampleNode() throws Exception {
        NalTestNode.load("examples/node/node.mo");
        String result = new CliController(new String[] {"127.0.0.1", "site", "examples/wizard/site.xml"}).run();
        assertFalse(result, result.contains("Retrieving DUW type from RBS"));
        assertFalse(DuwUtil.hasDuw());
    }
}
