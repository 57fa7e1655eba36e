/*
 * Builds the parameter name of each sector and carrier slot and publishes it in five static tables
 * indexed [sector-1][carrier-1]. The constructor reads the sector and carrier maxima from the Rbs,
 * then allocates and fills the tables, so an instance must exist before SectorAndCellNumber reads
 * its names. Because the tables are static, each new instance replaces the previous tables for
 * every reader.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

public class CustomParaName {
    private Rbs rbs;
    private int maxNumberOfSector;
    private int maxNumberOfCarrier;

    /**
     * Shared by all instances; each table is sized maxSectors by maxCarriers and stays null until
     * a constructor runs.
     */
    public static String[][] useCellPseudoNameArray;
    public static String[][] cellIdentityPseudoNameArray;
    public static String[][] cellRangePseudoNameArray;
    public static String[][] hsCodeResourceIdPseudoNameArray;
    public static String[][] nuOfTxBranchesPseudoNameArray;


    public CustomParaName(Rbs rbs) {
        this.rbs = rbs;
        this.maxNumberOfSector = this.rbs.getMaxNumberOfSectors();
        this.maxNumberOfCarrier = this.rbs.getMaxNumberOfCarriers();
        initializePseudoNameArray();
        createParameterName();
    }

    private void initializePseudoNameArray() {
        useCellPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        cellIdentityPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        cellRangePseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        hsCodeResourceIdPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
        nuOfTxBranchesPseudoNameArray = new String[maxNumberOfSector][maxNumberOfCarrier];
    }

    /**
     * Public, so it can be called again; it writes the same strings into the current tables and
     * does not resize them.
     */
    public void createParameterName() {
        for (int iSector = 0; iSector < maxNumberOfSector; iSector++) {
            for (int iCarrier = 0; iCarrier < maxNumberOfCarrier; iCarrier++) {
                int actualSectorNumber = iSector + 1;
                int actualCellNumber = iCarrier + 1;
                String partialName;
                // Names are one-based: slot [0][1] gets the prefix "S1_C2_", so its cell range
                // name is "S1_C2_cellRange".
                partialName = MessageFormat.format("S{0}_", new Integer[] {new Integer(actualSectorNumber)});
                partialName += MessageFormat.format("C{0}_", new Integer[] {new Integer(actualCellNumber)});

                useCellPseudoNameArray[iSector][iCarrier] = partialName + "cellCreated";
                cellIdentityPseudoNameArray[iSector][iCarrier] = partialName + "cellIdentity";
                cellRangePseudoNameArray[iSector][iCarrier] = partialName + "cellRange";
                hsCodeResourceIdPseudoNameArray[iSector][iCarrier] = partialName + "hsCodeResourceId";
                nuOfTxBranchesPseudoNameArray[iSector][iCarrier] = partialName + "numberOfTxBranches";
            }
        }
    }

}
