/*
 * Phase for creating the Transport Network Control Protocol; the constructor forwards its static
 * name and display text to AbstractInstallationPhase, keeping no state.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class TransportNetworkControlProtocolCreationPhase extends AbstractInstallationPhase {

    public static String name = "TransportNetworkControlProtocolCreationPhase";
    public static String installDisplayName = "Creating Transport Network Control Protocol";

    public TransportNetworkControlProtocolCreationPhase() {
        super(name, installDisplayName);
    }
}
