/*
 * Runs the cabinet, oam and npc commands through CliController on files from examples/wizard and
 * checks both the XML result and the MO tree. npc takes several files in one run and applies them
 * in order. The table-driven test pairs each job with an MO line it expects, and reloads the RBS
 * 6201 model before every job so that no job sees another's changes. A file that breaks its DTD
 * must leave the tree exactly as it was loaded.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI cabinet and npc commands against the node stand-in loaded from examples/wizard.
 */
public class NpcWizardJobTest {

    /**
     * First CLI argument, placed before every command.
     */
    private static final String HOST = "127.0.0.1";

    @Test
    public void npcAppliesTheCabinetSiteAndIubFilesInTurn() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "npc", "examples/wizard/cabinet.xml",
                "examples/wizard/site.xml", "examples/wizard/iub.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        // Each check looks for one mark left by one of the three files, so a run that applied only
        // some of them fails on the first mark that is missing.
        assertTrue("the cabinet file is applied", tree.contains("ManagedElement=1,NodeBFunction=1,Sector=1\n"));
        assertTrue("the site file is applied", tree.contains("    site string Kista\n"));
        assertTrue("the Iub file is applied", tree.contains("ManagedElement=1,IpSystem=1,IpAccessHostEt=1\n"));
    }

    @Test
    public void exampleNodeTakesTheDhcpNtpPsuXcuAndOpticalSiteJobs() throws Exception {
        // Each row holds the CLI arguments that follow the host: the command, then its files.
        String[][] jobs = {{"oam", "examples/wizard/oam-servers.xml"}, {"cabinet", "examples/wizard/cabinet-psu.xml"},
                {"cabinet", "examples/wizard/cabinet-3018.xml"},
                {"npc", "examples/wizard/cabinet-6601.xml", "examples/wizard/site-optical.xml", "examples/wizard/iub.xml"}};
        // what each leaves on the node (the DHCP and NTP actions change no attribute there)
        String[] made = {null, "HwUnit=PSU-2,EcPort=1\n", "AuxPlugInUnit=XCU-1,DeviceGroup=XCU\n",
                "AuxPlugInUnit=RRUW-1,RruDeviceGroup=1\n"};
        // made[i] belongs to jobs[i]. A null entry skips the tree check for that job, and only its
        // OK result is checked.
        for (int i = 0; i < jobs.length; i++) {
            NalTestNode.load("examples/wizard/rbs6201.mo");
            // The host goes first and the row is copied after it. For example, the npc row of four
            // entries gives five arguments.
            String[] args = new String[jobs[i].length + 1];
            args[0] = HOST;
            System.arraycopy(jobs[i], 0, args, 1, jobs[i].length);
            String result = new CliController(args).run();
            // jobs[i][1] is the row's first file and serves as the name of the failing job.
            assertTrue(jobs[i][1] + ": " + result, result.contains("result=\"OK\""));
            if (made[i] != null) {
                String tree = NalTestNode.moTree();
                assertTrue(jobs[i][1] + ": " + tree, tree.contains(made[i]));
            }
        }
    }

    @Test
    public void cabinetFileBreakingItsDtdEndsWithTheErrorAndLeavesTheNodeAsItWas() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        // The whole tree is captured as text before the run and compared afterwards, so any change
        // at all, even a partial one, fails the test.
        String before = NalTestNode.moTree();
        String result = new CliController(new String[] {HOST, "cabinet", "examples/wizard/cabinet-bad.xml"}).run();
        assertTrue(result, result.contains("result=\"ERROR\""));
        // The DTD message keeps two spaces around each name, and the expected text keeps them too.
        assertTrue(result, result.contains("Attribute  rbsType  is required and must be specified for element type  ConfigureCabinetEquipment"));
        assertEquals(before, NalTestNode.moTree());
    }
}
