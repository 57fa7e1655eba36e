/*
 * Stand-in for the NEAL event of a change in a node's connection state. The node stand-in's
 * connection does not change, so none is sent.
 */
package se.elnolia.cello.neal;

public class NodeConnectionEvent {
}
