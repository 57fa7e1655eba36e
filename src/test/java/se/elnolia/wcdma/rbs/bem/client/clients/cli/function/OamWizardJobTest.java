/*
 * Runs the CLI oam command with oam.xml against node trees loaded from examples/wizard and checks
 * the reply and the tree. The second test rewrites the example MO file before loading it, giving
 * the sync reference list an empty first entry beside a timing unit reference, each with its own
 * priority.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;

/**
 * The CLI oam command against the node stand-in loaded from examples/wizard.
 */
public class OamWizardJobTest {

    /**
     * First CLI argument, the address of the node the command works on.
     */
    private static final String HOST = "127.0.0.1";

    @Test
    public void oamFileSetsTheServersAndTheSynchronizationReference() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        String result = new CliController(new String[] {HOST, "oam", "examples/wizard/oam.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        // Each attribute line in the tree is indented four spaces and gives the name, the type and
        // the value.
        assertTrue(tree, tree.contains("    dnsServerAddresses string[] 127.0.0.1\n"));
        assertTrue(tree, tree.contains("    logonServerAddress string localhost\n"));
        assertTrue(tree, tree.contains("configurationVersionName=string:OAM"));
    }

    /**
     * The node's sync reference list holds an empty entry with a priority: it is skipped, the
     * reference of priority 2 is read, and the oam file is applied.
     */
    @Test
    public void anEmptySyncReferenceEntryWithAPriorityIsSkipped() throws Exception {
        // String.replace leaves the text unchanged if a target line is missing, so these targets
        // must match the example file exactly, trailing space included; the priorities 1;2 pair
        // the empty entry with 1 and the TuSyncRef with 2.
        String mo = new String(Files.readAllBytes(Paths.get("examples/wizard/rbs6201.mo")), StandardCharsets.UTF_8)
                .replace("    syncReference ref[] \n", "    syncReference ref[] ;"
                        + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,TimingUnit=1,TuSyncRef=1\n")
                .replace("    syncRefPriority int[] \n", "    syncRefPriority int[] 1;2\n")
                + "action Synchronization removeSyncRefResource log\n";
        File moFile = File.createTempFile("sync", ".mo");
        Files.write(moFile.toPath(), mo.getBytes(StandardCharsets.UTF_8));
        // Only an OK result is checked here: the command must get past the empty entry and finish.
        NalTestNode.load(moFile.getPath());
        String result = new CliController(new String[] {HOST, "oam", "examples/wizard/oam.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
    }
}
