/*
 * Fixes the phase list for auxiliary units that another auxiliary unit controls and hands it to
 * AbstractAuxillaryUnitRI. Both constructors pass the same PHASES, so a subclass chooses the unit
 * type, PIU product and ATF role but not which phases the unit joins.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitAuxControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitAuxControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * An auxiliary unit that another auxiliary unit controls: AbstractAuxillaryUnitRI creates it in AuxUnitAuxControlledCreationPhase, prepares its program, unlocks it, locks
 * it and deletes it in AuxUnitAuxControlledDeletionPhase.
 */
public abstract class AbstractAuxControlledAuxillaryUnitRI extends AbstractAuxillaryUnitRI implements ResourceItem {

    /** The phases of the unit. */
    private static final String[] PHASES = { AuxUnitAuxControlledCreationPhase.name, AuxUnitReconfigureProgramPreparePhase.name,
            UnlockAllUnitsPhase.name, UnlockPhase.name, LockPhase.name, AuxUnitAuxControlledDeletionPhase.name };

    public AbstractAuxControlledAuxillaryUnitRI(String name, Rbs rbs, int auType, String piuTypeProductName, String atfRole) {
        // Same phases as the other constructor; only the piuTypeProductNumber argument is absent.
        super(name, rbs, auType, piuTypeProductName, PHASES, atfRole);
    }

    public AbstractAuxControlledAuxillaryUnitRI(String name, Rbs rbs, int auType, String piuTypeProductName, String piuTypeProductNumber,
            String atfRole) {
        // Every instance receives the one shared static PHASES array rather than its own copy.
        super(name, rbs, auType, piuTypeProductName, piuTypeProductNumber, PHASES, atfRole);
    }
}
