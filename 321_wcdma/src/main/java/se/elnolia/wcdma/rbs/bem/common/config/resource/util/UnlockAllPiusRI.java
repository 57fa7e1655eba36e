/*
 * Unlocks units in the unlock phase by walking the tree under the equipment MO. It collects
 * PlugInUnit MOs and then AuxPlugInUnit MOs up to three levels down, and sets administrativeState
 * to 1 on each. The equipment LDN comes from the RBS MOI references. Each unit's state is read
 * before any write, so a unit that already holds 1 gets no set.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource.util;

import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Unlocks every plug-in unit and auxiliary plug-in unit of the node in UnlockAllUnitsPhase, so that what the configuration
 * created or left locked is in service afterwards.
 */
public class UnlockAllPiusRI extends AbstractResourceItem {

    public static final String name = "UnlockAllPius";

    private static final String[] myInstallationPhases = { UnlockAllUnitsPhase.name };

    /** The value of administrativeState for an unlocked unit. */
    private static final Integer UNLOCKED = new Integer(1);

    /** The depth of the units below the equipment MO (Subrack, Slot, PlugInUnit; SectorAntenna, AuxPlugInUnit, ...). */
    private static final int DEPTH = 3;

    public UnlockAllPiusRI(Rbs rbs) {
        super(name, rbs, myInstallationPhases);
    }

    public String getLdn() {
        try {
            return rbs.getMoiRefs().getEquipmentMoi().getLdn();
        } catch (BemException e) {
            // An empty LDN means that it could not be resolved.
            return "";
        }
    }

    public void install(String phase) throws BemException {
        if (phase.equals(UnlockAllUnitsPhase.name)) {
            BemMo equipment = getMo(getLdn());
            // All plug-in units are handled before any auxiliary plug-in unit.
            unlockAll(getChildren(equipment, DEPTH, MimPlugInUnit.MOTYPENAME, ""));
            unlockAll(getChildren(equipment, DEPTH, MimAuxPlugInUnit.MOTYPENAME, ""));
        }
    }

    private void unlockAll(BemMo[] units) throws BemException {
        // A null array is treated as no units.
        if (units == null) {
            return;
        }
        for (int i = 0; i < units.length; i++) {
            Object state = getAttribute(units[i], "administrativeState");
            // Calling equals on the constant handles a null state as well: a unit whose state
            // reads as null is also set to 1.
            if (!UNLOCKED.equals(state)) {
                setAttribute(units[i], "administrativeState", UNLOCKED);
            }
        }
    }
}
