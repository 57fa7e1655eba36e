/*
 * Runs the site command through CliController on files from examples/wizard against the RBS 6201
 * model, using a small run helper. Every test reloads the model first. Some tests look for
 * attribute lines in the tree dump; others compare the whole tree before and after, to show that a
 * failing run changes nothing. The -createcv option decides whether the step ends with its own
 * SITE configuration version.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI site command against the node stand-in loaded from examples/wizard, as BemCli runs it.
 */
public class SiteWizardJobTest {

    /**
     * First CLI argument, passed to every run.
     */
    private static final String HOST = "127.0.0.1";

    /**
     * The model every test reloads before it runs.
     */
    private static final String NODE = "examples/wizard/rbs6201.mo";

    /** Runs the CLI controller on the arguments and gives its XML result. */
    private static String run(String... args) {
        // A new controller on every call, so no state carries over between runs. The host is just
        // the first element of args.
        return new CliController(args).run();
    }

    @Test
    public void siteFileConfiguresTheNode() throws Exception {
        NalTestNode.load(NODE);
        String result = run(HOST, "site", "examples/wizard/site.xml");
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("    site string Kista\n"));
        assertTrue(tree, tree.contains("    logicalName string RBS-KISTA-1\n"));
        assertTrue(tree, tree.contains("ManagedElement=1,EquipmentSupportFunction=1,PowerSupply=1\n"));
        // the site step ends with its configuration version
        assertTrue(tree, tree.contains("configurationVersionName=string:SITE"));
    }

    @Test
    public void siteFileBreakingItsDtdEndsWithTheErrorAndLeavesTheNodeAsItWas() throws Exception {
        NalTestNode.load(NODE);
        String before = NalTestNode.moTree();
        String result = run(HOST, "site", "examples/wizard/site-bad.xml");
        assertTrue(result, result.contains("result=\"ERROR\""));
        // The DTD error keeps two spaces around each name, so the expected text keeps them as
        // well.
        assertTrue(result, result.contains("Attribute  street  must be declared for element type  SiteLocationConfiguration"));
        assertEquals(before, NalTestNode.moTree());
    }

    @Test
    public void createcvNoDropsTheSiteConfigurationVersionButNotTheConfiguration() throws Exception {
        NalTestNode.load(NODE);
        // -createcv no leaves out only the SITE version. The site configuration is still applied,
        // and a version named RBS_EM_ROLLBACK is still present in the tree.
        String result = run(HOST, "site", "examples/wizard/site.xml", "-createcv", "no");
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        assertTrue(tree, tree.contains("    site string Kista\n"));
        assertFalse(tree, tree.contains("configurationVersionName=string:SITE"));
        assertTrue(tree, tree.contains("configurationVersionName=string:RBS_EM_ROLLBACK"));
    }

    @Test
    public void missingSiteFileEndsWithTheError() throws Exception {
        NalTestNode.load(NODE);
        String before = NalTestNode.moTree();
        // A missing input file ends with ERROR and the file's name, and the whole-tree comparison
        // shows nothing was changed.
        String result = run(HOST, "site", "examples/wizard/nosuch.xml");
        assertTrue(result, result.contains("result=\"ERROR\""));
        assertTrue(result, result.contains("nosuch.xml"));
        assertEquals(before, NalTestNode.moTree());
    }
}
