/*
 * Keeps a radio unit's cascade position and fills the two repertoire names it inherits, the first
 * one and then the second. Each concrete unit supplies its own AuxPlugInUnit LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * A radio unit (RUW, RRUW, IRU, ...): an auxiliary unit that the node database controls, with an AuxPlugInUnit MO of its own and
 * a position in a cascade of radio units.
 */
public abstract class AbstractRuRI extends AbstractDbControlledAuxillaryUnitRI {

    /** The position of the unit in its cascade, 0 if not given. */
    private final int cascadeNumber;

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
        // A null or empty first name means the first slot is free. Once it is set, every later
        // call writes to the second slot, so calls with A, B and C leave A first and C second.
        if (getNameForRepertoire() == null || getNameForRepertoire().length() == 0) {
            setNameForRepertoire(repertoireName);
        } else {
            setNameForRepertoire2(repertoireName);
        }
    }

    /**
     * Returns the LDN of the AuxPlugInUnit of the unit.
     */
    public abstract String getAuxPiuLdn();
}
