/*
 * Defines the placeholder phase "Dummy1Phase", which shows "Preparing" and serves as a position
 * other phases can be inserted before.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Placeholder after the IP capable GPB transactions; SitePhaseOrder inserts RollbackCVCreationPhase before it.
 */
public class Dummy1Phase extends AbstractInstallationPhase {
    public static String name = "Dummy1Phase";
    public static String installDisplayName = "Preparing";

    public Dummy1Phase() {
        super(name, installDisplayName);
    }
}
