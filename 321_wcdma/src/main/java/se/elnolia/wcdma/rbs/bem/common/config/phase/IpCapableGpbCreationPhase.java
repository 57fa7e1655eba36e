/*
 * Installation phase named IpCapableGpbCreationPhase; it is the first phase PhaseOrder puts in a
 * main transaction, right after Dummy0Phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create IpCapableGpb
 * 
 * 
 */

public class IpCapableGpbCreationPhase extends AbstractInstallationPhase {

    public static String name = "IpCapableGpbCreationPhase";
    public static String installDisplayName = "creation of IpCapableGPB";

    public IpCapableGpbCreationPhase() {
        super(name, installDisplayName);
    }
}
