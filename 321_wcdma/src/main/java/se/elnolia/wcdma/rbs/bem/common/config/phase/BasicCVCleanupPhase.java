/*
 * Defines the basic configuration cleanup phase "BasicCVCleanupPhase", which CabinetPhaseOrder
 * places inside its main transaction before configuration version creation.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Cleans up the basic configuration in the cabinet step (CabinetPhaseOrder inserts it).
 */
public class BasicCVCleanupPhase extends AbstractInstallationPhase {
    public static String name = "BasicCVCleanupPhase";
    public static String installDisplayName = "Cleaning up the basic configuration";

    public BasicCVCleanupPhase() {
        super(name, installDisplayName);
    }
}
