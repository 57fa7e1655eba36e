/*
 * Fixes the power-supply subrack at eight slots and leaves MO setup, LDN and installation checks
 * to AbstractPsSubrackRI.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public class PowerSupplySubrackRI extends AbstractPsSubrackRI {
    static public String name = "Internal_PS-SUBRACK";

    /**
     * Eight is the most that the parent's slot RDN table supports.
     */
    private static int NUMBER_OF_SLOTS = 8;

    public PowerSupplySubrackRI(Rbs rbs, String cabinetPosition, String subrackPosition, MoInstance equipmentMoi)
            throws BemException {
        super(rbs, name, equipmentMoi, cabinetPosition, subrackPosition, NUMBER_OF_SLOTS);
    }
}
