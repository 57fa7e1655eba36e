package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RbsSubrackMoi;

/**
 * Represents an 8U R-Subrack used by RUW */
public class Ruw8USubrackRI extends AbstractRbsSubrackRI {

    private final static String name = "Ruw8USubrack";

    private RuwRI[] boards;

    private MoInstance moi;

    private String ldn;
    
    private int firstPositionSlot;

    /**
     * constructor set in ctor from where creation is called
     */
    public Ruw8USubrackRI(Rbs rbs, int noOfSlots, String productNumber, String revisionState, int firstPosition) throws BemException {
        // Creates a RuwRI for every slot from firstPosition up to noOfSlots inclusive. Array
        // positions below firstPosition stay null.
        super(name, rbs, noOfSlots, productNumber, revisionState);

        // create an array with as many positions as there are allowed slots for this subrack
        boards = new RuwRI[noOfSlots];
        // This constructor passes true as the third argument; the other one uses the two-argument
        // form.
        moi = new RbsSubrackMoi(new String[] { MimDeviceGroup.MOTYPENAME }, "RUW2", true);
        ldn = moi.getLdn();

        // the number of the slot for the first Radio Unit (unit is root device)
        this.firstPositionSlot = firstPosition;
        // the slots are numbered from 1, slot n is stored at position n - 1 of the boards array
        int count = 1;
        // firstPosition must be at least 1, or createSlot writes to index -1. With noOfSlots 8 and
        // firstPosition 3, slots 3 to 8 fill boards[2] to boards[7].
        for (int i = firstPosition; i <= noOfSlots; i++) {
            createSlot(i, new RuwRI(rbs, moi, i));
            count++;
        }
    }

    public Ruw8USubrackRI(Rbs rbs, int noOfSlots, String productNumber, String revisionState, int firstPosition, boolean registerRuAsRi)
            throws BemException {
        super(name, rbs, noOfSlots, productNumber, revisionState);

        // create an array with as many positions as there are allowed slots for this subrack
        boards = new RuwRI[noOfSlots];
        moi = new RbsSubrackMoi(new String[] { MimDeviceGroup.MOTYPENAME }, "RUW2");
        ldn = moi.getLdn();

        // the number of the slot for the first Radio Unit (unit is root device)
        this.firstPositionSlot = firstPosition;
        // the slots are numbered from 1, slot n is stored at position n - 1 of the boards array
        int count = 1;
        for (int i = firstPosition; i <= noOfSlots; i++) {
            createSlot(i, new RuwRI(rbs, moi, i));
            count++;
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
    	// Skips the null positions below the first slot. With 8 slots and first slot 3 the result
    	// has 8 - 2 = 6 entries. A first slot above noOfSlots + 1 gives a negative array size.
    	RuwRI[] retVal = new RuwRI[boards.length - (this.firstPositionSlot - 1)];
    	for (int i = 0; i < retVal.length; i++) {
    		retVal[i] = boards[i + (this.firstPositionSlot - 1)];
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
    	// Both bounds are inclusive. Slots below the first position are rejected because their
    	// array entries are null.
    	if (slotNo < this.firstPositionSlot || slotNo > this.getNoOfSlots()) {
    		throw new BemException("RuwSubrack.getSlot() slot number out of range: " + slotNo);
    	}
    	return boards[slotNo - 1];
    }

    /**
     * @param slot
     * @param ruwRI
     */
    private void createSlot(int slot, RuwRI ruwRI) {
        // Slot numbers are 1-based; slot n goes to index n - 1.
        this.boards[slot - 1] = ruwRI;
    }

}
