/*
 * Models the BF/filter subrack at fixed cabinet position "2" and subrack position "A1". The
 * constructor hands those constants up and calls setupMoi, which builds a subrack MO instance with
 * RDN "FU1" under the equipment MO, adds four slot MO instances "1" to "4" beneath it, and caches
 * the subrack LDN. isInstalled reports whether an MO exists at that LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public class BfuFilterSubrackRI extends AbstractRbsSubrackRI {
    static public String name = "BF/Filter-SUBRACK";

    private static int NUMBER_OF_SLOTS = 4;

    private static String cabinetPosition = "2";

    private static String subrackPosition = "A1";

    private String ldn;

    private MoInstance[] rbsSlotMoi;

    private final String AUTO_CREATED_RDNID_1 = "FU1";

    /**
     * Only the first NUMBER_OF_SLOTS entries are read, so "5" to "7" never become RDNs.
     */
    private final String[] AUTO_CREATED_SLOT_RDNID = {"1", "2", "3", "4", "5", "6", "7"};

    public BfuFilterSubrackRI(Rbs rbs, MoInstance equipmentMoi) throws BemException {
        super(name, rbs, NUMBER_OF_SLOTS, cabinetPosition, subrackPosition);
        setupMoi(equipmentMoi);
    }

    @Override
    public boolean isInstalled() throws BemException {

        return super.isExisting(getLdn());
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ":" + ldn;
    }

    /**
     * Sets up Moi and Ldn
     * 
     * @param equipmentMoi
     * @throws BemException
     */
    public void setupMoi(MoInstance equipmentMoi) throws BemException {
        MoInstance fuMoi = new FixedRdnMoi(equipmentMoi, MimRbsSubrack.MOTYPENAME, AUTO_CREATED_RDNID_1);
        rbsSlotMoi = new MoInstance[NUMBER_OF_SLOTS];
        for (int i = 0; i < NUMBER_OF_SLOTS; i++) {
            rbsSlotMoi[i] = new FixedRdnMoi(fuMoi, MimRbsSlot.MOTYPENAME, AUTO_CREATED_SLOT_RDNID[i]);
        }
        ldn = fuMoi.getLdn();
    }

    /**
     * Get the Moi of the given slot (1-based)
     */
    public MoInstance getMoiSlot(int slot) {
        // 1-based lookup: slot 4 reads index 3, and any value outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return rbsSlotMoi[slot - 1];
    }

}
