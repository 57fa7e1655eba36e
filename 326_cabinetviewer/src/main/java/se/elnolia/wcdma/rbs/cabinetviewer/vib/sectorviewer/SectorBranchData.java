/*
 * Constants shared by the sector viewer: sector MO type names, branch name sets and indexes, and
 * property keys. WCDMA sectors get six lettered branches; LTE gets one empty-named branch, which
 * tracing prints without a ":" suffix.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

/**
 * This class represents the model and contains static data for Sector, for Sector viewer.
 * 
 */
public interface SectorBranchData {

    public static final String SECTOR_MO_WCDMA = "Sector";

    public static final String SECTOR_MO_LTE = "SectorEquipmentFunction";

    /**
     * Positions in a branch name array; where a branch holds both an ATMAU and a TMA, the branch
     * at 0 loses its TMA and the branch at 1 its ATMAU.
     */
    public static final int BRANCH_A_ID = 0;

    public static final int BRANCH_B_ID = 1;

    public static final int BRANCH_NAME_NONE_ID = 0;

    public static final String BRANCH_NAME_NONE = "";

    public static final String[] BRANCH_NAMES_WCDMA = { "A", "B", "C", "D", "E", "F" };

    public static final String[] BRANCH_NAMES_LTE = { BRANCH_NAME_NONE };

    public static enum RADIO_STANDARD {
        WCDMA, LTE
    };

    public static final String CARRIER = "Carrier";

    public static final String SLOT = "Slot";

    public static final String CURRENT_BRANCH = "currentBranch";

    public static final String CURRENT_SLOT_NUMBER = "currentSlotNumber";

    public static final String BBIF_BOARD = "BbifBoard";

    public static final String RFIF_DEVICE_GROUP = "RfifDeviceGroup";

}
