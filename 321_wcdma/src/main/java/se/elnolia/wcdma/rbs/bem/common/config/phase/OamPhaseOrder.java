/*
 * The default phase order plus UnlockAllUnitsPhase, inserted just before configuration version
 * creation.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class OamPhaseOrder extends PhaseOrder {

    public OamPhaseOrder() {
        insertPhase(new UnlockAllUnitsPhase(), ConfigurationVersionCreationPhase.name);
    }
}
