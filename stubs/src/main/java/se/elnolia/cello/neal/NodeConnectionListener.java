/*
 * Stand-in for the NEAL listener of a node's connection state.
 */
package se.elnolia.cello.neal;

public interface NodeConnectionListener {

    void connectionLost(NodeConnectionEvent event);

    void connectionRestored(NodeConnectionEvent event);
}
