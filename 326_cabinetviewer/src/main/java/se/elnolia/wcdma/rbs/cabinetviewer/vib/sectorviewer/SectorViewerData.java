package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This class represents the model for a Viewable Sector Object in the Sector Viewer.
 * 
 */
public class SectorViewerData extends AbstractSectorViewerData {

    private static final String ATMA = "ATMAU";

    private static final String TMA = "ExternalTma";

    /**
     * Constructor of the class
     * 
     * @param sectorName
     *            the name of the sector
     * @param branchNames
     *            the branch names of the sector
     */
    public SectorViewerData(String sectorName, String[] branchNames) {
        super(sectorName, branchNames);
    }

    /**
     * Matches ViewableObjects with list of CachedMos
     * 
     * @param vos
     *            the ViewableObjects to be matched
     * 
     */
    @Override
    public void addVosWithProperties(List<ViewableObject> vos) {
        super.addVosWithProperties(vos);
        // Must follow the base matching, because it filters the VoData lists that matching fills.
        updateForDualTma();
    }

    // Updates each branch that has both an ATMAU and a TMA
    private void updateForDualTma() {
        for (String branchName : super.getBranchNames()) {
            if (hasDualTma(branchName)) {
                updateBranchForDualTma(branchName);
            }
        }
    }

    /**
     * Removes the TMA from the first branch, or the ATMAU from the second branch.
     * 
     */
    private void updateBranchForDualTma(String branchName) {
        String specificType = "";
        String[] branchNames = super.getBranchNames();
        // The branch at index 0 drops ExternalTma and the branch at index 1 drops ATMAU. When
        // branchName is not the first, at least two branch names are needed.
        if (branchName.equals(branchNames[SectorBranchData.BRANCH_A_ID])) {
            specificType = TMA;
        } else if (branchName.equals(branchNames[SectorBranchData.BRANCH_B_ID])) {
            specificType = ATMA;
        }
        List<VoData> listofVoData = super.getMapOfVoData().get(branchName);

        VoData found = null;
        // Only the first matching VoData is removed. CachedMos, properties and sequence numbers
        // stay, so the branch still counts as used.
        for (VoData voData : listofVoData) {
            if (voData.getSpecificType().equals(specificType)) {
                found = voData;
                break;
            }
        }
        if (found != null) {
            listofVoData.remove(found);
        }

    }

    /**
     * Checks if a TMA and an ATMAU is found in the same branch
     * 
     * @return true if a TMA and an ATMAU is found
     */
    private boolean hasDualTma(String branchName) {
        boolean atmaFound = false;
        boolean tmaFound = false;
        List<VoData> listofVoData = super.getMapOfVoData().get(branchName);
        // getSpecificType must not return null here.
        for (VoData voData : listofVoData) {
            String specificType = voData.getSpecificType();
            if (specificType.equals(ATMA)) {
                atmaFound = true;
            } else if (specificType.equals(TMA)) {
                tmaFound = true;
            }

            // Returns as soon as both types have been seen in the branch.
            if (atmaFound && tmaFound) {
                return true;
            }
        }
        return false;
    }

}
