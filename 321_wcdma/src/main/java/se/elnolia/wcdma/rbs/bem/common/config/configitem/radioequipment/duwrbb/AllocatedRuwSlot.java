/*
 * Immutable record built from an RuwRI. The slot number is taken from the RUW directly, while the
 * subrack LDN is derived from the LDN of its auxiliary unit.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;

/**
 * An RUW slot that the radio building block of a sector allocates: the sector number, the slot
 * number and the LDN of the subrack that holds the slot.
 */
public class AllocatedRuwSlot {

    private final int sectorNumber;

    private final int ruwSlotNumber;

    private final String ruwSubrackLdn;

    public AllocatedRuwSlot(int sectorNumber, RuwRI ruwRI) {
        this.sectorNumber = sectorNumber;
        this.ruwSlotNumber = ruwRI.getSlotNumber();
        // The auxiliary unit of an RUW sits under <subrack>,RbsSlot=<slot>.
        String auxPiuLdn = ruwRI.getAuxPiuLdn();
        // Cuts at the last pair of the RbsSlot MO type: for S,RbsSlot=3,X=1 the subrack is S. An
        // LDN without such a pair is kept whole as the subrack.
        int slotRdn = auxPiuLdn.lastIndexOf("," + MimRbsSlot.MOTYPENAME + "=");
        this.ruwSubrackLdn = slotRdn < 0 ? auxPiuLdn : auxPiuLdn.substring(0, slotRdn);
    }

    public int getSectorNumber() {
        return sectorNumber;
    }

    public int getRuwSlotNumber() {
        return ruwSlotNumber;
    }

    public String getRuwSubrackLdn() {
        return ruwSubrackLdn;
    }
}
