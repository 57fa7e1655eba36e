/*
 * Installation phase named NodeInterfaceNameSettingPhase; PhaseOrder runs it after
 * IpRoutingSettingPhase and before IpAccessHostEtCreationPhase, inside the large-transaction
 * block.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * 
 * Sets the node interface name attribute
 * 
 * 
 */
public class NodeInterfaceNameSettingPhase extends AbstractInstallationPhase {
    public static String name = "NodeInterfaceNameSettingPhase";
    public static String installDisplayName = "Setting Node Interface Name";

    public NodeInterfaceNameSettingPhase() {
        super(name, installDisplayName);
    }
}
