/*
 * Models a BF subrack resource item. setupMoi creates a subrack MO instance with the fixed RDN
 * "BF" under the equipment MO and a single slot MO instance "1" beneath it, then caches the
 * subrack LDN that getLdn, getDisplayName and isInstalled use. Both constructors call setupMoi, so
 * the LDN is set by the time construction ends. Unlike the power-supply subrack, installation is
 * judged only by whether an MO exists at that LDN, with no position check.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public class BfSubrackRI extends AbstractRbsSubrackRI {
    static public String name = "BF-SUBRACK";

    /**
     * Default slot count for the four-argument constructor; setupMoi always sizes the slot array
     * from this value, which gives one slot MO instance.
     */
    private static int NUMBER_OF_SLOTS = 1;

    private String ldn;

    private MoInstance bfSubrackMoi;

    private MoInstance[] rbsSlotMoi;

    private final String AUTO_CREATED_RDNID_1 = "BF";

    private final String[] AUTO_CREATED_SLOT_RDNID = {"1", "2", "3", "4", "5", "6", "7", "8"};

    public BfSubrackRI(Rbs rbs, MoInstance equipmentMoi, String cabinetPosition, String subrackPosition) throws BemException {
        super(name, rbs, NUMBER_OF_SLOTS, cabinetPosition, subrackPosition);
        setupMoi(equipmentMoi);
    }

    public BfSubrackRI(Rbs rbs, MoInstance equipmentMoi, String cabinetPosition, String subrackPosition, int numberOfSlots)
            throws BemException {
        super(name, rbs, numberOfSlots, cabinetPosition, subrackPosition);
        setupMoi(equipmentMoi);
    }

    /**
     * Sets up Moi and Ldn
     * 
     * @param equipmentMoi
     * @throws BemException
     */
    public void setupMoi(MoInstance equipmentMoi) throws BemException {
        bfSubrackMoi = new FixedRdnMoi(equipmentMoi, MimRbsSubrack.MOTYPENAME, AUTO_CREATED_RDNID_1);
        rbsSlotMoi = new MoInstance[NUMBER_OF_SLOTS];
        for (int i = 0; i < NUMBER_OF_SLOTS; i++) {
            rbsSlotMoi[i] = new FixedRdnMoi(bfSubrackMoi, MimRbsSlot.MOTYPENAME, AUTO_CREATED_SLOT_RDNID[i]);
        }
        ldn = bfSubrackMoi.getLdn();
    }

    /**
     * Get the Moi of this instance
     */
    public MoInstance getMoiBfSubrack() {
        return bfSubrackMoi;
    }

    /**
     * Get the Moi of the given slot (1-based)
     */
    public MoInstance getMoiSlot(int slot) {
        // Slot is 1-based; the array holds one entry, so only slot 1 is valid and any other value
        // throws ArrayIndexOutOfBoundsException.
        return rbsSlotMoi[slot - 1];
    }

    @Override
    public boolean isInstalled() throws BemException {
        String slotLdn = getLdn();
        return super.isExisting(slotLdn);
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ":" + ldn;
    }

}
