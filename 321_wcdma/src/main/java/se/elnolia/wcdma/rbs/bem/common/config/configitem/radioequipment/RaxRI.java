/*
 * Handles a RAXB device board in a slot. In the board creation phase, it reads the product name
 * from the PIU MO's parent and asks the base class to create the PIU and board, marking it as
 * RAX-plus-radio when the name starts with "R". It then passes every phase to the inherited
 * install. On uninstall it locks, disables programs, restarts the board, or deletes programs, PIU
 * and board, depending on the phase. The allocation removal must be requested before the deletion
 * phase runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DeviceBoardDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.DisableProgramMOsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRaxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class RaxRI extends AbstractDeviceBoardRI implements BaseBandPoolBoard {

    public static String name = "RAXB";

    // Selection name for swAllocation
    public static final String WIZARD_SWALLOC_ROLE_RAXB = "RBS_RAXB";

    // Selection name for repertoire
    public static final String WIZARD_REPERTOIRE_RAXB = "RBS_RAXB";

    /**
     * The test is case-sensitive, so a name starting with lower-case "r" does not match.
     */
    private static final String RAX_NAME_PREFIX = "R"; // product name prefix checked before creating the PIU and board

    private int slotNumber = 0;

    /**
     * Set only by the deletion phase and never reset.
     */
    private boolean isDeleted = false;

    /**
     * Read only in the deletion phase, so setRemoveFromSwAllocation must be called before it.
     */
    private boolean removeFromSwAllocation = false;

    public RaxRI(Rbs rbs, int slot, String description) {
        super(name, rbs, slot, MimRaxDeviceGroup.MOTYPENAME, description);
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RAXB);
        super.setNameForRepertoire(WIZARD_REPERTOIRE_RAXB);
        this.slotNumber = slot;
    }

    @Override
    public void install(String phase) throws BemException {

        // Create PIU and MO if required
        if (phase.equals(DeviceBoardCreationPhase.name)) {
            // Read the product name from the parent of the PIU MO
            NalStruct productDataStruct = (NalStruct) getAttribute(getParent(getMo(super.getPiuLdn())), "productData");
            // The productName member of the productData struct decides which kind of PIU and board
            // is created.
            String productName = (String) productDataStruct.getMember("productName").getValue();

            boolean isRaxPlusRadioUnit = false;

            if (productName.startsWith(RAX_NAME_PREFIX)) {
                isRaxPlusRadioUnit = true;
            }

            // Creation runs before the inherited install handles the same phase.
            super.createPiuAndBoard(isRaxPlusRadioUnit);
        }
        // Called for every phase, including the creation phase.
        super.install(phase);
    }

    @Override
    public void uninstall(String phase) throws BemException {

        // Each phase is checked separately and there is no call to the inherited uninstall, so
        // other phases do nothing here.
        if (phase.equals(LockPhase.name)) {
            super.lock("administrativeState");
        }

        if (phase.equals(DisableProgramMOsPhase.name)) {
            super.disablePrograms();
        }

        if (phase.equals(DeviceBoardRestartPhase.name)) {
            // The flag is set before the restart call, which runs in the base class.
            super.restartBoard = true;
            super.restartDeviceBoard();
        }

        if (phase.equals(DeviceBoardDeletionPhase.name)) {
            // The slot is removed from software allocation before the programs, PIU and board are
            // deleted.
            if (removeFromSwAllocation) {
                super.removeSlotFromSwAllocation();
            }
            super.deletePrograms();
            super.deletePiuAndBoard();
            isDeleted = true;
        }
    }

    @Override
    public boolean isInstalled() throws BemException {

        // Use the MO two levels above the device board, at slot level, for
        // checking whether the slot is already in use.
        boolean result = false;

        // Goes up twice from the device board, through the PIU, to the slot MO, and treats any
        // non-null result as the slot being in use.
        if (checkIfSlotAlreadyInUse(getMo(getLdn()).getParent().getParent()) != null) {
            result = true;
        }

        return result;
    }

    public boolean exists() throws BemException {
        return super.isExisting(getLdn());
    }

    /**
     * Return a displayname for this resourceitem.
     * 
     * @return The displayname.
     */
    public String getDisplayName() {

        StringBuffer result = new StringBuffer();
        // Gives "<slot>:RAXB", for example "5:RAXB".
        result.append(String.valueOf(slotNumber));
        result.append(":").append(name);

        return result.toString();
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setRemoveFromSwAllocation(boolean removeFromSwAllocation) {
        this.removeFromSwAllocation = removeFromSwAllocation;
    }
}
