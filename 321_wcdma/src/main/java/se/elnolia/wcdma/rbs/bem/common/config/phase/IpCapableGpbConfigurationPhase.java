/*
 * Installation phase named IpCapableGpbConfigurationPhase; PhaseOrder gives it its own main
 * transaction, between the GPB creation and start phases.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Configure IpCapableGpb
 * 
 * 
 */
public class IpCapableGpbConfigurationPhase extends AbstractInstallationPhase {
    public static String name = "IpCapableGpbConfigurationPhase";
    public static String installDisplayName = "Configuring IpCapableGPB";

    public IpCapableGpbConfigurationPhase() {
        super(name, installDisplayName);
    }
}
