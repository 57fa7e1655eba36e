/*
 * Installation phase named PhysicalTransportLayerCreationPhase; PhaseOrder runs it after
 * IpSyncRefCreationPhase and before VirtualPathCreationPhase, in the large-transaction block.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class PhysicalTransportLayerCreationPhase extends AbstractInstallationPhase {
    public static String name = "PhysicalTransportLayerCreationPhase";
    public static String installDisplayName = "Creating all physical Transport Layer";

    public PhysicalTransportLayerCreationPhase() {
        super(name, installDisplayName);
    }
}
