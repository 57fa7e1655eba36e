/*
 * Defines the ET-MFX cleanup phase "EtmfxCleanupPhase", which CabinetPhaseOrder inserts after the
 * basic configuration cleanup and before the main transaction ends.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Removes the ET-MFX board settings of the basic configuration in the cabinet step (CabinetPhaseOrder inserts it).
 */
public class EtmfxCleanupPhase extends AbstractInstallationPhase {
    public static String name = "EtmfxCleanupPhase";
    public static String installDisplayName = "Cleaning up ET-MFX boards";

    public EtmfxCleanupPhase() {
        super(name, installDisplayName);
    }
}
