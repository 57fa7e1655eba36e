package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

/**
 * This class represents the model for a Viewable Sector Object in the Sector Viewer.
 * 
 */
public class SectorViewerDataLte extends AbstractSectorViewerData {

    /**
     * Constructor of the class
     * 
     * @param sectorName
     *            the name of the sector
     * @param branchNames
     *            the branch names of the sector
     */
    public SectorViewerDataLte(String sectorName, String[] branchNames) {
        // Adds no behaviour to AbstractSectorViewerData, so no dual-TMA filtering follows
        // matching.
        super(sectorName, branchNames);
    }
}
