package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DeviceBoardDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DisableProgramMOsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Implements installation of a Tx resource TXB
 */
public class TxRI extends AbstractDeviceBoardRI implements BaseBandPoolBoard {

    /**
     * Shared by the constructor, the display name and every instance, so a change here renames all
     * TXB resources.
     */
    public static String name = "TXB";

    public static final String WIZARD_SWALLOC_ROLE_TXB = "RBS_TXB";

    public static final String WIZARD_REPERTOIRE_TXB = "RBS_TXB";

    private static final String TX_NAME_PREFIX = "T"; // prefix of PRODUCT NAME

    private int slotNumber = 0;

    private boolean isDeleted = false;

    private boolean removeFromSwAllocation = false;

    /**
     * Constructs a Tx resource.
     * 
     * @param rbs
     *            Rbs
     * @param slotNumber
     *            slotNumber
     * @param ldn
     *            LDN passed on to the device board resource
     */
    public TxRI(Rbs rbs, int slotNumber, String ldn) {
        // Only the slot number is kept locally. The PIU and MO LDNs are derived by the base class
        // from slotNumber and ldn.
        super(name, rbs, slotNumber, MimTxDeviceGroup.MOTYPENAME, ldn);

        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_TXB);
        super.setNameForRepertoire(WIZARD_REPERTOIRE_TXB);

        this.slotNumber = slotNumber;
    }

    /**
     * Performs installation phase
     * 
     * @throws BemException
     *             if operation fails
     */
    @Override
    public void install(String phase) throws BemException {
        // A null phase throws NullPointerException here. The same holds in uninstall.
        if (phase.equals(DeviceBoardCreationPhase.name)) {
            // The product name is read from the parent of the PIU MO. It must exist and carry a
            // productName, or this throws.
            NalStruct productData = (NalStruct) getAttribute(getParent(getMo(super.getPiuLdn())), "productData");
            String pName = (String) productData.getMember("productName").getValue();
            boolean isTXBP = false;
            // A product name starting with "T" selects the TXBP variant. Any other name, including
            // an empty one, builds a plain board.
            if (pName.startsWith(TX_NAME_PREFIX)) {
                isTXBP = true;
            }
            super.createPiuAndBoard(isTXBP);
        }
        // Runs for every phase, and after the board creation above.
        super.install(phase);
    }

    /**
     * Performs uninstallation phase
     * 
     * @throws BemException
     *             if operation fails
     */
    @Override
    public void uninstall(String phaseName) throws BemException {

        // Lock Phase
        if (phaseName.equals(LockPhase.name)) {
            super.lock("administrativeState");
        }

        // Disable programs phase
        if (phaseName.equals(DisableProgramMOsPhase.name)) {
            super.disablePrograms();
        }

        // Reset Phase
        if (phaseName.equals(DeviceBoardRestartPhase.name)) {
            // The flag is set before the restart, so it stays set even if restartDeviceBoard
            // throws.
            restartBoard = true;
            super.restartDeviceBoard();
        }

        // Deletion phase
        if (phaseName.equals(DeviceBoardDeletionPhase.name)) {
            // Skipped unless setRemoveFromSwAllocation(true) was called earlier; it defaults to
            // false.
            if (removeFromSwAllocation) {
                super.removeSlotFromSwAllocation();
            }
            super.deletePrograms();
            super.deletePiuAndBoard();
            // Stays false if any deletion step above throws.
            isDeleted = true;
        }

    }

    /**
     * Is installed
     * 
     * @return is installed
     * @throws BemException
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(getLdn());
    }

    /**
     * Get display name, slot number and type of Tx
     * 
     * @return display name
     */
    @Override
    public String getDisplayName() {
        // Slot 3 gives "3:TXB".
        return String.valueOf(slotNumber) + ":" + name;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Takes effect only if set before the deletion phase runs.
     */
    public void setRemoveFromSwAllocation(boolean removeFromSwAllocation) {
        this.removeFromSwAllocation = removeFromSwAllocation;
    }

}
