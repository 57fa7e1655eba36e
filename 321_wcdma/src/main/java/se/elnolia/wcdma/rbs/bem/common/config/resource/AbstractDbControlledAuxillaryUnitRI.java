/*
 * Supplies the default phase list for auxiliary units controlled through the node database and
 * passes it to AbstractAuxillaryUnitRI. Two constructors use the default PHASES, with or without a
 * PIU product number. A third lets a subclass pass its own phase list instead.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * An auxiliary unit that the node database controls: AbstractAuxillaryUnitRI creates it in AuxUnitDbControlledCreationPhase, prepares its program, unlocks it, locks
 * it and deletes it in AuxUnitDbControlledDeletionPhase.
 */
public abstract class AbstractDbControlledAuxillaryUnitRI extends AbstractAuxillaryUnitRI implements ResourceItem {

    /** The phases of the unit. */
    private static final String[] PHASES = { AuxUnitDbControlledCreationPhase.name, AuxUnitReconfigureProgramPreparePhase.name,
            UnlockAllUnitsPhase.name, UnlockPhase.name, LockPhase.name, AuxUnitDbControlledDeletionPhase.name };

    public AbstractDbControlledAuxillaryUnitRI(String name, Rbs rbs, int auType, String piuTypeProductName, String atfRole) {
        // Default phases, without a piuTypeProductNumber.
        super(name, rbs, auType, piuTypeProductName, PHASES, atfRole);
    }

    public AbstractDbControlledAuxillaryUnitRI(String name, Rbs rbs, int auType, String piuTypeProductName, String piuTypeProductNumber,
            String atfRole) {
        // Default phases, with the product number passed on as well.
        super(name, rbs, auType, piuTypeProductName, piuTypeProductNumber, PHASES, atfRole);
    }

    /**
     * A unit that takes part in the given phases.
     */
    public AbstractDbControlledAuxillaryUnitRI(String name, Rbs rbs, int auType, String piuTypeProductName, String[] phases,
            String atfRole) {
        // The given array replaces PHASES entirely, so a subclass that still needs the creation or
        // deletion phase must list it itself; this variant takes no product number.
        super(name, rbs, auType, piuTypeProductName, phases, atfRole);
    }
}
