/*
 * Models a power-supply subrack as a resource item. The constructor passes the slot count and
 * positions up, then setupMoi builds a subrack MO instance with the fixed RDN "PS1" under the
 * equipment MO, adds one slot MO instance per slot beneath it, and caches the subrack LDN.
 * isInstalled, getLdn and getDisplayName all read that cached LDN, so setupMoi must run before
 * them, which the constructor ensures. The item counts as installed only if the MO exists and sits
 * at matching cabinet and subrack positions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class AbstractPsSubrackRI extends AbstractRbsSubrackRI {
    static public String name = "PowerSupplySubrack";

    /**
     * Also sizes rbsSlotMoi; setupMoi indexes the eight-entry RDN table with it, so a value above
     * 8 throws ArrayIndexOutOfBoundsException.
     */
    protected int numberOfSlots;

    private String ldn = null;

    private MoInstance psSubrackMoi;

    private MoInstance[] rbsSlotMoi;

    private final String AUTO_CREATED_RDNID_1 = "PS1";

    /**
     * Slot i+1 gets the RDN at index i, so slot 3 is named "3".
     */
    private final String[] AUTO_CREATED_SLOT_RDNID = {"1", "2", "3", "4", "5", "6", "7", "8"};

    public AbstractPsSubrackRI(Rbs rbs, String subrackName, MoInstance equipmentMoi, String cabinetPosition,
            String subrackPosition, int numberOfSlots) throws BemException {
        super(name, rbs, numberOfSlots, cabinetPosition, subrackPosition);
        this.numberOfSlots = numberOfSlots;
        // numberOfSlots is set before this call because setupMoi reads it to size the slot array.
        setupMoi(equipmentMoi);
    }

    /**
     * Sets up Moi and Ldn
     * 
     * @param equipmentMoi
     * @throws BemException
     */
    public void setupMoi(MoInstance equipmentMoi) throws BemException {
        psSubrackMoi = new FixedRdnMoi(equipmentMoi, MimRbsSubrack.MOTYPENAME, AUTO_CREATED_RDNID_1);
        rbsSlotMoi = new MoInstance[numberOfSlots];
        for (int i = 0; i < numberOfSlots; i++) {
            rbsSlotMoi[i] = new FixedRdnMoi(psSubrackMoi, MimRbsSlot.MOTYPENAME, AUTO_CREATED_SLOT_RDNID[i]);
        }
        ldn = psSubrackMoi.getLdn();
    }

    /**
     * Get the Moi of this instance
     */
    public MoInstance getMoiPsSubrack() {
        return psSubrackMoi;
    }

    /**
     * Get the Moi of the given slot (1-based)
     */
    public MoInstance getMoiSlot(int slot) {
        // Converts the 1-based slot to an array index, so slot 1 reads index 0; 0 or a value above
        // numberOfSlots throws ArrayIndexOutOfBoundsException.
        return rbsSlotMoi[slot - 1];
    }

    @Override
    public boolean isInstalled() throws BemException {

        String slotLdn = getLdn();
        // An MO at the LDN is not enough: it must also have this item's cabinet and subrack
        // positions, or the result is false.
        boolean exists = super.isExisting(slotLdn);
        try {
            if (exists) {
                MoHandler moHandler = getRbs().getMoHandler();
                BemMo moAfter = moHandler.getMo(slotLdn);
                String cabinetPos = (String) moHandler.getAttribute(moAfter, "cabinetPosition");
                String subrackPos = (String) moHandler.getAttribute(moAfter, "subrackPosition");
                if (!cabinetPos.equals(getCabinetPosition()) || !subrackPos.equals(getSubrackPosition())) {
                    exists = false;
                }
            }
        } catch (MoHandlerException e) {
            // MO handler failures are rewrapped as BemException, keeping the action, LDN and extra
            // info.
            throw new BemException(e.getAction(), "RbsSubrack isInstalled()", e.getLdn(), e.getAdditionalInfo(), e);
        }

        return exists;
    }

    @Override
    public Object getAttributeValue(String attributeName) throws BemException {
        String p = "Pseudo=" + attributeName;

        // Throws for every attribute name.
        throw new BemException(p + " PsSubrackRI.getAttributeValue() is not supported by this resource for attribute="
                + attributeName);
    }

    public ResourceItem getContainedRi(String choice, int slotOrPosition) {
        return null;
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

}
