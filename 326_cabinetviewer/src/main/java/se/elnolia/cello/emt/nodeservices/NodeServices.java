/*
 * Holds one connection to a node and loads that node's MIM model lazily. The constructor connects
 * at once and keeps the launch properties. getMimModel reads and parses the model file from the
 * node on its first successful call and returns that same model afterwards.
 */
package se.elnolia.cello.emt.nodeservices;

import java.io.InputStream;
import java.net.ConnectException;
import java.util.Properties;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.cello.mimparser.MimParser;
import se.elnolia.cello.neal.Node;

/**
 * The EM resource that connects to a node (started by the launcher from
 * /cello/emas/nodeservcfg.xml): the NEAL node and the MIM model of its MO types.
 */
public class NodeServices {

    private final Node node;

    private final Properties props;

    /**
     * Stays null until getMimModel first succeeds. After a failure it is still null, so the next
     * call tries again.
     */
    private MimModel mimModel;

    /**
     * Connects to the node at the address.
     *
     * @throws ConnectException if no node answers at the address
     */
    public NodeServices(String ipAddress, Properties props) throws ConnectException {
        // Because the connection is made in the constructor, a NodeServices exists only once
        // Node.connect has returned.
        this.node = Node.connect(ipAddress);
        this.props = props;
    }

    public Node getNode() {
        return node;
    }

    /**
     * The MIM model of the node's MO types, read when first asked from the node's file that the
     * launch property MIM_FILE names (default mim.xml).
     *
     * @throws IllegalStateException if the file cannot be read
     */
    public synchronized MimModel getMimModel() {
        // The method is synchronized, so callers racing on the first call parse the file only once
        // and all get the same model.
        if (mimModel == null) {
            try {
                InputStream in = node.openFile(props.getProperty("MIM_FILE", "mim.xml"));
                try {
                    mimModel = MimParser.parse(in);
                } finally {
                    // The stream is closed whether parsing succeeds or throws.
                    in.close();
                }
            } catch (Exception e) {
                // Any failure, whether in opening, parsing or closing, becomes an unchecked
                // IllegalStateException that keeps the cause.
                throw new IllegalStateException("Unable to read the node's MIM: " + e, e);
            }
        }
        return mimModel;
    }
}
