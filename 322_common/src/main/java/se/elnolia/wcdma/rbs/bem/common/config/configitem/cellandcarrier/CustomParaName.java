package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

public class CustomParaName {

    private Rbs rbs;

    private int maxNumberOfSector;

    private int maxNumberOfCarrier;

    private int startingSectorNumber;

    private String[][] useCellPseudoNameArray;

    private String[][] cellIdentityPseudoNameArray;

    private String[][] cellRangePseudoNameArray;

    private String[][] hsCodeResourceIdPseudoNameArray;

    private String[][] nuOfTxBranchesPseudoNameArray;

    private String[][] basebandPoolIdPseudoNameArray;
    
    private String[][] numOfRxBranchesPseudoNameArray;

    private String[][] txBranchConfiguredPseudoNameArray;

    private String[][] txBranchConfigured2PseudoNameArray;

    /**
     * One entry per sector index; every constructor reallocates and refills it, so its length
     * follows the sector count of the most recently built instance.
     */
    private static String[] carrierAllocationModePseudoNameArray;

    /**
     * Takes a zero-based sector index, not a sector number; an index outside
     * 0..maxNumberOfSector-1 throws ArrayIndexOutOfBoundsException.
     */
    public static String getCarrierAllocationModePseudoNameArrayByIndex(int sectorIndex) {
        return carrierAllocationModePseudoNameArray[sectorIndex];
    }

    public CustomParaName(Rbs rbs, int startingSectorNumber) {
        this.rbs = rbs;
        this.startingSectorNumber = startingSectorNumber;

        maxNumberOfSector = this.rbs.getMaxNumberOfSectors();
        maxNumberOfCarrier = this.rbs.getMaxNumberOfCarriers();

        // The arrays must exist before createParameterName writes into them.
        initializePseudoNameArray();

        createParameterName();
    }

    private void initializePseudoNameArray() {
        // Zero sectors or carriers give empty arrays and no names; a negative count throws
        // NegativeArraySizeException.
        carrierAllocationModePseudoNameArray = new String[maxNumberOfSector];
        
        useCellPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        cellIdentityPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        cellRangePseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        hsCodeResourceIdPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        nuOfTxBranchesPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        numOfRxBranchesPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        basebandPoolIdPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        txBranchConfiguredPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        txBranchConfigured2PseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        
    }

    /**
     * Calling this again rewrites the same names into the same slots, so repeated calls leave the
     * arrays unchanged.
     */
    public void createParameterName() {
        for (int sectorIndex = 0; sectorIndex < maxNumberOfSector; sectorIndex++) {
            for (int carrierIndex = 0; carrierIndex < maxNumberOfCarrier; carrierIndex++) {
                // SectorUtil maps the zero-based index to the sector number used in names,
                // relative to startingSectorNumber.
                int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, this.startingSectorNumber);
                // Carriers are numbered from 1, so carrier index 0 becomes C1.
                int carrierNumber = carrierIndex + 1;

                // MessageFormat applies number formatting to the Integer, so a small number gives
                // "S3_", but a value of 1000 or more would carry the locale's grouping separator.
                String sectorNameSuffix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
                // carrierAllocationModePseudoNameArray is only sector dependent.

                carrierAllocationModePseudoNameArray[sectorIndex] = sectorNameSuffix + "carrierAllocationMode";

                String cellNameSuffix = MessageFormat.format("C{0}_", new Integer(carrierNumber));

                // For example, sector 2 with carrier index 0 gives "S2_C1_", and the cell identity
                // name becomes "S2_C1_cellIdentity".
                String sectorCellNameSuffix = sectorNameSuffix + cellNameSuffix;

                // The stored use-cell name ends in "cellCreated".
                useCellPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "cellCreated";

                cellIdentityPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "cellIdentity";
                cellRangePseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "cellRange";
                hsCodeResourceIdPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "hsCodeResourceId";
                nuOfTxBranchesPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "numberOfTxBranches";
                numOfRxBranchesPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "numberOfRxBranches";
                // The stored suffix is spelled "baseBandPoolId", and callers receive that
                // spelling.
                basebandPoolIdPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "baseBandPoolId";
                
                txBranchConfiguredPseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "txBranchConfigured";
                txBranchConfigured2PseudoNameArray[sectorIndex][carrierIndex] = sectorCellNameSuffix + "txBranchConfigured2";
            }
        }
    }

    public String getCellIdentityName(int sectorNumber, int cellNumber) {
        // Maps the sector number back to an index with the same starting number; a cell number of
        // 0, or one above the carrier count, gives an out-of-range index and throws.
        return cellIdentityPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getUseCellPseudoName(int sectorNumber, int cellNumber) {
        return useCellPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getCellRangePseudoName(int sectorNumber, int cellNumber) {
        return cellRangePseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getHsCodeResourceIdPseudoName(int sectorNumber, int cellNumber) {
        return hsCodeResourceIdPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getNuOfTxBranchesPseudoName(int sectorNumber, int cellNumber) {
        return nuOfTxBranchesPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getNumOfRxBranchesPseudoName(int sectorNumber, int cellNumber) {
        return numOfRxBranchesPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getBasebandPoolIdPseudoName(int sectorNumber, int cellNumber) {
        return basebandPoolIdPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }

    public String getTxBranchConfiguredPseudoName(int sectorNumber, int cellNumber) {
        return txBranchConfiguredPseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }
    
    public String getTxBranchConfigured2PseudoName(int sectorNumber, int cellNumber) {
        return txBranchConfigured2PseudoNameArray[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber)][getCellIndexFromCellNumber(cellNumber)];
    }
    
    private int getCellIndexFromCellNumber(int cellNumber) {
        // Inverse of carrierNumber = carrierIndex + 1, so cell 1 maps to index 0.
        return (cellNumber - 1);
    }

}
