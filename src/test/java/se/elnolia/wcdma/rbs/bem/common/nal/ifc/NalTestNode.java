package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import se.elnolia.cello.neal.Node;

/**
 * The node stand-in that the BEM tests run on, as localhost and as 127.0.0.1.
 */
public final class NalTestNode {

    /**
     * moTree reads the node under this name, so it sees whatever was last loaded for 127.0.0.1.
     */
    private static final String HOST = "127.0.0.1";

    /**
     * Only static members, so there are no instances.
     */
    private NalTestNode() {
    }

    /**
     * Loads the node from the MO file under both names and connects the NAL to each: the NAL
     * connects again only to another host, so it is moved away and back to the new node.
     */
    public static void load(String moFile) throws Exception {
        Node.load("localhost", new File(moFile));
        Nal.connectToMib("localhost");
        Node.load(HOST, new File(moFile));
        Nal.connectToMib(HOST);
    }

    /** The node's MO tree as it prints it. */
    public static String moTree() throws Exception {
        // ByteArrayOutputStream.toString decodes the bytes with the platform's default charset.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Node.connect(HOST).printMoTree(new PrintStream(out));
        return out.toString();
    }
}
