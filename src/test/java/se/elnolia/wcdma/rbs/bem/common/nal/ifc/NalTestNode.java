package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The node stand-in that the CLI job tests run their commands on, as localhost and as 127.0.0.1.
 */
final class CliTestNode {

    private static final String HOST = "127.0.0.1";

    private CliTestNode() {
    }

    /** Loads the node from the MO file under both names and connects the NAL to each. */
    static void load(String moFile) throws Exception {
        Node.load("localhost", new File(moFile));
        Nal.connectToMib("localhost");
        Node.load(HOST, new File(moFile));
        Nal.connectToMib(HOST);
    }

    /** The node's MO tree as it prints it. */
    static String moTree() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Node.connect(HOST).printMoTree(new PrintStream(out));
        return out.toString();
    }
}
