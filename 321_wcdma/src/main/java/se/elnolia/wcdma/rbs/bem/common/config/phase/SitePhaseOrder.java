package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * The order in which the installation phases shall be executed when performing a RBS site
 * installation.
 * 
 * 
 */
public class SitePhaseOrder extends PhaseOrder {
    /**
     * Each insertion is positioned by another phase's static name, not by the inserted phase's own
     * name.
     */
    public SitePhaseOrder() {
        insertPhase(new RollbackCVCreationPhase(), Dummy1Phase.name);
        insertPhase(new UnlockAllUnitsPhase(), ConfigurationVersionCreationPhase.name);
    }
}
