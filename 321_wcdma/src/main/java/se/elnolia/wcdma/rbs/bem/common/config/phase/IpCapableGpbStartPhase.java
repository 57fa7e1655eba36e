/*
 * Installation phase named IpCapableGpbStartPhase; PhaseOrder gives it its own main transaction,
 * after GPB configuration and before Dummy1Phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Start IpCapableGpb
 * 
 * 
 */
public class IpCapableGpbStartPhase extends AbstractInstallationPhase {
    public static String name = "IpCapableGpbStartPhase";
    public static String installDisplayName = "start IpCapableGPB";

    public IpCapableGpbStartPhase() {
        super(name, installDisplayName);
    }
}
