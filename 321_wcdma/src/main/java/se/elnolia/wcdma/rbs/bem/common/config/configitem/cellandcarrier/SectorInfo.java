/*
 * Tracks one sector's equipment state: whether it was equipped on the node at construction,
 * whether it is equipped now, how many carriers it has, and whether the sector or a carrier is to
 * be added or deleted. The constructor takes a snapshot from the radio equipment provider.
 * updateSectorInfo later compares fresh equipment data against that snapshot to set the add and
 * delete flags. Carrier counts come from the cells in use, or from the sector's maximum carriers
 * when no cell is in use.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class SectorInfo {
    private final boolean VALUE_TRUE = true;
    private final boolean VALUE_FALSE = false;
    private CellAndCarrierCI cellAndCarrierCi;
    public int sectorNumber;
    /**
     * Public and never changed by this class; carrierAvailable compares it with
     * currentEquippedCarriers.
     */
    public int numberOfcarrierAllocated = 0;
    protected boolean sectorIsEquippedOnNode = false; // the sector is equipped in this RBS.
    private boolean currentSectorIsEquipped = false; // the sector shall be equipped at the end of
    // configuration.
    private int currentEquippedCarriers = 0; // the number of equipped carriers.
    /**
     * Like sectorIsEquippedOnNode, set once during construction and only read by updateSectorInfo,
     * so both keep the node's state from the start.
     */
    protected int carrierNumberEquippedOnNode = 0;
    private boolean carrierToBeAdded = VALUE_FALSE; // Carrier need to be added during next
    // configuration.
    private boolean sectorToBeAdded = VALUE_FALSE; // Sector is not equipped in this RBS.
    private boolean sectorToBeDeleted = VALUE_FALSE; // Sector need to be deleted from RBS.
    private boolean carrierToBeDeleted;

    public SectorInfo(CellAndCarrierCI cellAndCarrierCi, int sectorNumber, RadioEquipmentProvider radioEquipment)
            throws BemException {
        super();
        this.cellAndCarrierCi = cellAndCarrierCi;
        this.sectorNumber = sectorNumber;
        initiateSectorEquipmentStatus(radioEquipment);
    }

    /**
     * Scans the equipped sector numbers for this sector. A match marks the sector as equipped on
     * the node and records its carrier count; otherwise every field keeps its default of false or
     * zero. Example: with no cells in use and a maximum of 2 carriers, the count is 2.
     */
    private void initiateSectorEquipmentStatus(RadioEquipmentProvider radioEquipment) throws BemException {
        int[] equippedSectors = radioEquipment.getEquippedSectors();
        for (int iSector = 0; iSector < equippedSectors.length; ++iSector) {
            if (equippedSectors[iSector] == sectorNumber) {
                setCurrentSectorIsEquipped(true);
                sectorIsEquippedOnNode = currentSectorIsEquipped;
                currentEquippedCarriers = this.cellAndCarrierCi.getNumberOfCellsInUse(sectorNumber);
                // The sector does not have any cell on node.
                if (currentEquippedCarriers == 0) {
                    currentEquippedCarriers = radioEquipment.getMaxNumberOfCarriers(sectorNumber);
                }
                carrierNumberEquippedOnNode = currentEquippedCarriers;
                break;
            }
        }
    }

    /**
     * True while equipped carriers exceed allocated ones: 3 equipped and 2 allocated gives true, 3
     * and 3 gives false.
     */
    public boolean carrierAvailable() {
        boolean available = false;
        if (currentEquippedCarriers - numberOfcarrierAllocated > 0) {
            available = true;
        }
        return available;
    }

    public void setCurrentSectorIsEquipped(boolean currentSectorIsEquipped) {
        this.currentSectorIsEquipped = currentSectorIsEquipped;
    }

    public boolean sectorIsEquipped() {
        return currentSectorIsEquipped;
    }

    public boolean sectorToBeAdded() {
        return sectorToBeAdded;
    }

    public void setSectorToBeAdded(boolean sectorToBeAdded) {
        this.sectorToBeAdded = sectorToBeAdded;
    }

    public boolean sectorToBeDeleted() {
        return sectorToBeDeleted;
    }

    public void setSectorToBeDeleted(boolean sectorToBeDeleted) {
        this.sectorToBeDeleted = sectorToBeDeleted;
    }

    /**
     * Updates the sector and carrier add/delete state from the current equipment.
     * 
     * @param radioEquipment
     * @throws BemException 
     */
    public void updateSectorInfo(RadioEquipmentProvider radioEquipment) throws BemException {
        // If the sector exist in this RBS.
        int[] equippedSectors = radioEquipment.getEquippedSectors();
        boolean sectorFound = false;
        // A null array skips the sector checks and leaves the sector state as it was; the carrier
        // check below still runs.
        if (equippedSectors != null) {
            for (int iSector = 0; iSector < equippedSectors.length; ++iSector) {
                if (equippedSectors[iSector] == sectorNumber) {
                    sectorFound = true;
                    // A sector that is listed and was already on the node changes no flags; only a
                    // newly listed sector is marked to be added.
                    if (!sectorIsEquippedOnNode) {
                        setCurrentSectorIsEquipped(true);
                        setSectorToBeAdded(true);
                        setSectorToBeDeleted(false);
                        break;
                    }
                }
            }
            // If the sector is not equipped/configured in this RBS.
            if (!sectorFound) {
                setCurrentSectorIsEquipped(false);
                setSectorToBeAdded(false);
                setCarrierToBeAdded(false);
                setEquippedCarriers(0);
            }

            // A sector that is missing now but was on the node at construction is also marked for
            // deletion, on top of the resets above.
            if (!sectorFound && sectorIsEquippedOnNode) {
                setSectorToBeDeleted(true);
                setSectorToBeAdded(false);
                setCurrentSectorIsEquipped(false);
            }

        }
        if (sectorIsEquipped()) {
            int numberOfCellsInUse = cellAndCarrierCi.getNumberOfCellsInUse(sectorNumber);
            // No cells in use: use the maximum number of carriers.
            if (numberOfCellsInUse == 0) {
                numberOfCellsInUse = radioEquipment.getMaxNumberOfCarriers(sectorNumber);
            }
            // Compares against the count from construction. With 2 carriers then, 3 cells in use
            // now marks a carrier to add and stores 3; 1 marks a carrier to delete and stores 1; 2
            // leaves the flags and the count unchanged.
            if (numberOfCellsInUse > carrierNumberEquippedOnNode) {
                setCarrierToBeAdded(true);
                setCarrierToBeDeleted(false);
                setEquippedCarriers(numberOfCellsInUse);
            } else if (numberOfCellsInUse < carrierNumberEquippedOnNode) {
                setCarrierToBeDeleted(true); // cell is deleted
                setCarrierToBeAdded(false);
                setEquippedCarriers(numberOfCellsInUse);
            }
        }
    }

    private void setCarrierToBeDeleted(boolean carrierToBeDeleted) {
        this.carrierToBeDeleted = carrierToBeDeleted;
    }

    public void setCarrierToBeAdded(boolean carrierToBeAdded) {
        this.carrierToBeAdded = carrierToBeAdded;
    }

    public boolean carrierToBeAdded() {
        return carrierToBeAdded;
    }

    public boolean carrierToBeDeleted() {
        return carrierToBeDeleted;
    }

    public int getEquippedCarriers() {
        return this.currentEquippedCarriers;
    }

    public void setEquippedCarriers(int currentEquippedCarriers) {
        this.currentEquippedCarriers = currentEquippedCarriers;
    }

}
