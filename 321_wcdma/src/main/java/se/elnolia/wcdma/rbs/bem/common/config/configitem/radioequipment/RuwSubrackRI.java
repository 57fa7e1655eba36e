package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RbsSubrackMoi;

/**
 * Represents an R-Subrack used for RUWs.*/
public class RuwSubrackRI extends AbstractRbsSubrackRI {

    private final static String name = "RuwSubrack";

    private RuwRI[] boards;

    private MoInstance moi;

    private String ldn;

    private int firstPositionSlot;

    private boolean shouldCreateRuwRis = false;
    /**
     * Constructor set in ctor from where creation is called
     */
    public RuwSubrackRI(Rbs rbs, int noOfSlots, String productNumber, String revisionState, int firstPosition) throws BemException {
        // Defaults to creating RuwRIs, with "RUW1" as the subrack id.
        this(rbs, noOfSlots, productNumber, revisionState, firstPosition, true);
    }

    public RuwSubrackRI(Rbs rbs, int noOfSlots, String productNumber, String revisionState, int firstPosition, boolean registerRuAsRi)
            throws BemException {
        super(name, rbs, noOfSlots, productNumber, revisionState);

        // create an array with as many positions as there are allowed slots for this subrack
        boards = new RuwRI[noOfSlots];
        // The constructor that takes rubId uses the caller's id in place of "RUW1".
        this.moi = new RbsSubrackMoi(new String[] { MimDeviceGroup.MOTYPENAME }, "RUW1", true);
        this.ldn = moi.getLdn();

        // the number of the slot for the first Radio Unit (unit is root device)
        this.firstPositionSlot = firstPosition;
        // When false, boards stays all null. getSubRIs then returns an empty array and getSlot
        // returns null.
        this.shouldCreateRuwRis = registerRuAsRi;
        // The defualt case: create RUWRI's for the radio units
        if (registerRuAsRi) {
            // the slots are numbered from 1, slot n is stored at position n - 1 of the boards array
            int count = 1;
            // firstPosition must be at least 1, or createSlot writes to index -1.
            for (int i = firstPosition; i <= noOfSlots; i++) {
                createSlot(i, new RuwRI(rbs, moi, i));
                count++;
            }
        }
    }

    public RuwSubrackRI(Rbs rbs, int noOfSlots, String productNumber, String revisionState, int firstPosition, boolean registerRuAsRi,
                        String rubId) throws BemException {
        super(name, rbs, noOfSlots, productNumber, revisionState);

        // create an array with as many positions as there are allowed slots for this subrack
        boards = new RuwRI[noOfSlots];
        this.moi = new RbsSubrackMoi(new String[] { MimDeviceGroup.MOTYPENAME }, rubId, true);
        this.ldn = moi.getLdn();

        // the number of the slot for the first Radio Unit (unit is root device)
        this.firstPositionSlot = firstPosition;
        this.shouldCreateRuwRis = registerRuAsRi;
        // The defualt case: create RUWRI's for the radio units
        if (registerRuAsRi) {
            // the slots are numbered from 1, slot n is stored at position n - 1 of the boards array
            int count = 1;
            for (int i = firstPosition; i <= noOfSlots; i++) {
                createSlot(i, new RuwRI(rbs, moi, i));
                count++;
            }
        }
    }

    /**
     * @return the Ldn
     */
    @Override
    public String getLdn() {
        return this.ldn;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigItem#getDisplayName()
     */
    public String getDisplayName() {
        return name + ":" + this.ldn;
    }

    /**
     * @return the sub resource items
     */
    public RuwRI[] getSubRIs() {
        // Empty unless RuwRIs were created; otherwise noOfSlots - firstPositionSlot + 1 entries.
        // Example: 6 slots with first slot 2 gives 5 entries.
        RuwRI[] retVal = new RuwRI[0];
        // Return an array of RuwRI:s only if RuwRI:s were created for the radio units
        if(shouldCreateRuwRis) {
        retVal = new RuwRI[boards.length - (this.firstPositionSlot - 1)];
        for (int i = 0; i < retVal.length; i++) {
            retVal[i] = boards[i + (this.firstPositionSlot - 1)];
        }
        }
        return retVal;
    }

    /**
     * Get the resource item of a specific slot.
     * 
     * @param slotNo
     * @return the RI for slotNo
     * @throws BemException
     */
    public RuwRI getSlot(int slotNo) throws BemException {
        RuwRI retVal = null;
        // If RuwRI:s were created return the one for the required slot. Otherwise return null.
        if (shouldCreateRuwRis) {
            // The range check applies only when RuwRIs exist. Without them, any slot number, even
            // an out-of-range one, returns null rather than throwing.
            if (slotNo < this.firstPositionSlot || slotNo > this.getNoOfSlots()) {
                throw new BemException("RuwSubrack.getSlot() slot number out of range: " + slotNo);
            }
            retVal = boards[slotNo - 1];
        }
        return retVal;
    }

    /**
     * @param slot
     * @param ruwRI
     */
    private void createSlot(int slot, RuwRI ruwRI) {
        // Slot numbers are 1-based; slot n goes to index n - 1.
        this.boards[slot - 1] = ruwRI;
    }

    /**
     * Gets the moi of the RuwSubrack.
     * 
     * @return the moi
     */
    public MoInstance getRuwSubrackMoi() {
        // The same instance is the parent of every RuwRI created here.
        return moi;
    }

}
