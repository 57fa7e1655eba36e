package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The CLI oam command against the node stand-in loaded from examples/wizard.
 */
public class OamWizardJobTest {

    private static final String HOST = "127.0.0.1";

    @Test
    public void oamFileSetsTheServersAndTheSynchronizationReference() throws Exception {
        Node.load("localhost", new File("examples/wizard/rbs6201.mo"));
        Nal.connectToMib("localhost");
        Node.load(HOST, new File("examples/wizard/rbs6201.mo"));
        Nal.connectToMib(HOST);
        String result = new CliController(new String[] {HOST, "oam", "examples/wizard/oam.xml"}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Node.connect(HOST).printMoTree(new PrintStream(out));
        String tree = out.toString();
        assertTrue(tree, tree.contains("    dnsServerAddresses string[] 127.0.0.1\n"));
        assertTrue(tree, tree.contains("    logonServerAddress string localhost\n"));
        assertTrue(tree, tree.contains("configurationVersionName=string:OAM"));
    }
}
