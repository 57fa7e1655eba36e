/*
 * Subrack RI whose LDN is McpaSubrack=1 directly below the given equipment MO. Slot count and
 * positions pass through to the parent unchanged.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimMcpaSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * The MCPA subrack of an RBS 3000 radio configuration: McpaSubrack=1 below the equipment MO, created in the subrack
 * creation phase with its number of slots and its positions.
 */
public class McpaSubrackRI extends AbstractSubrackRI {

    public final static String name = "MCPA-SUBRACK";

    public McpaSubrackRI(Rbs rbs, int noOfSlots, String cabinetPosition, String subrackPosition, MoInstance equipmentMoi)
            throws BemException {
        // The LDN is built inside the argument list because the super call must come first.
        // equipmentMoi must therefore be usable before any field of this object is set.
        super(name, rbs, noOfSlots, cabinetPosition, subrackPosition,
                new SingleChildMoi(equipmentMoi, MimMcpaSubrack.MOTYPENAME, "1").getLdn());
    }
}
