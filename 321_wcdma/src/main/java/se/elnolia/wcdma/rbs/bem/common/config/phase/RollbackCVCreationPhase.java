package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * This phase creates a new configuration version that can be used when rolling back.
 * 
 */
public class RollbackCVCreationPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "RollbackCVCreationPhase";

    public static String installDisplayName = "Creation of a Rollback Configuration Version";

    /**
     * SitePhaseOrder inserts instances of this phase at the position named by Dummy1Phase.name.
     */
    public RollbackCVCreationPhase() {
        super(name, installDisplayName);
    }

}
