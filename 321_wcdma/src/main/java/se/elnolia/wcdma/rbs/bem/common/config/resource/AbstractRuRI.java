package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AuxPiuRI;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitCleanUpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A radio unit (RUW, RRUW, IRU, AIR, ...): an auxiliary unit that the node database controls, with an AuxPlugInUnit MO of its own
 * and a position in a cascade of radio units. Once activated for clean up it no longer installs: it deletes its unit in
 * AuxUnitCleanUpPhase and only locks it in LockPhase.
 */
public abstract class AbstractRuRI extends AbstractDbControlledAuxillaryUnitRI implements AuxPiuRI {

    /** The position of the unit in its cascade. */
    private final int cascadeNumber;

    /** True once the unit is activated for clean up. */
    private boolean cleanUp = false;

    public AbstractRuRI(String name, Rbs rbs, int auType, String piuTypeProductName, String atfRole, int cascadeNumber) {
        super(name, rbs, auType, piuTypeProductName, atfRole);
        this.cascadeNumber = cascadeNumber;
    }

    /**
     * Returns the position of the unit in its cascade.
     */
    public int getCascadeNumber() {
        return cascadeNumber;
    }

    /**
     * Names a repertoire whose software the unit needs: the first names the repertoire, a second the second repertoire.
     */
    protected void addRepertoiresToInstall(String repertoireName) {
        if (getNameForRepertoire() == null || getNameForRepertoire().length() == 0) {
            setNameForRepertoire(repertoireName);
        } else {
            setNameForRepertoire2(repertoireName);
        }
    }

    /**
     * From now on the unit is deleted in AuxUnitCleanUpPhase instead of installed.
     */
    public void activateForCleanUp() {
        cleanUp = true;
    }

    public void install(String phaseName) throws BemException {
        if (!cleanUp) {
            super.install(phaseName);
        } else if (phaseName.equals(AuxUnitCleanUpPhase.name)) {
            super.handleDeletionPhase();
        }
    }

    public void uninstall(String phaseName) throws BemException {
        if (!cleanUp) {
            super.uninstall(phaseName);
        } else if (phaseName.equals(LockPhase.name)) {
            super.lock("administrativeState");
        }
    }

    /**
     * Returns the LDN of the AuxPlugInUnit of the unit.
     */
    public abstract String getAuxPiuLdn();

    /**
     * Returns the slot the unit is connected to, 0 if none.
     */
    public abstract int getSlotNumber();
}
