/*
 * Immutable value holding one sector's count of configured carriers and the largest TX branch
 * count among them. All three values are set once in the constructor and read through getters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * The configured carriers of a sector: their number and the highest number of TX branches among them.
 */
public class ConfiguredSectorCarrierInfo {

    private final int sectorNumber;

    private final int numberOfConfiguredCarriers;

    private final int highestNumberOfConfiguredTxBranches;

    public ConfiguredSectorCarrierInfo(int sectorNumber, int numberOfConfiguredCarriers, int highestNumberOfConfiguredTxBranches) {
        this.sectorNumber = sectorNumber;
        this.numberOfConfiguredCarriers = numberOfConfiguredCarriers;
        this.highestNumberOfConfiguredTxBranches = highestNumberOfConfiguredTxBranches;
    }

    public int getSectorNumber() {
        return sectorNumber;
    }

    public int gerNumberOfConfiguredCarriers() {
        return numberOfConfiguredCarriers;
    }

    public int getHighestNumberOfConfiguredTxBranchesForSector() {
        return highestNumberOfConfiguredTxBranches;
    }

    /**
     * For sector 2 with 3 carriers and at most 4 TX branches this gives "sector 2: 3 carriers, up
     * to 4 TX branches".
     */
    public String toString() {
        return "sector " + sectorNumber + ": " + numberOfConfiguredCarriers + " carriers, up to " + highestNumberOfConfiguredTxBranches
                + " TX branches";
    }
}
