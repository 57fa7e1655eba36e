/*
 * Stand-in for the NEAL event of a change in a node's connection state.
 */
package se.elnolia.cello.neal;

public class NodeConnectionEvent {

    private final Node node;

    public NodeConnectionEvent(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
