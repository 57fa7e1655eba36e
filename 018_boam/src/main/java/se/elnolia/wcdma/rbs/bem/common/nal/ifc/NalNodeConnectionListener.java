/*
 * An implementer reacts to the two node link events through two callbacks that take no arguments
 * and return nothing.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * Told when the connection to the node is lost and when it is back.
 */
public interface NalNodeConnectionListener {

    void connectionLost();

    void connectionRestored();
}
