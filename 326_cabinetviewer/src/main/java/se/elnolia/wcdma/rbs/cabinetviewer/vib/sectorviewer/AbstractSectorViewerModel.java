package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoMatchedData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This class represents the model for the Sector Viewer.
 * 
 */
public class AbstractSectorViewerModel {

    /**
     * Map with "sectorName" as key and the data of that sector as value.
     */
    private Map<String, AbstractSectorViewerData> mapSectorViewerData = new HashMap<String, AbstractSectorViewerData>();

    /**
     * getNoOfUsedBranches and addVosWithProperties need this to be non-null. matchListOfVoViews
     * and reCalculateSequenceNumbers return early instead.
     */
    private final String[] sectorNames;

    private final String[] branchNames;

    // Radio standard: WCDMA or LTE
    private final SectorBranchData.RADIO_STANDARD radio_standard;

    private Container topContainer;

    private Container taskBarContainer;

    private Container menuBarContainer;

    private Container scrollPane;

    /**
     * Constructor of the class
     * 
     * @param sectorNames
     *            sector names
     * @param branchNames
     *            the names of the branches the sector has equipment in
     * @param radio_standard
     *            WCDMA or LTE
     */
    public AbstractSectorViewerModel(String[] sectorNames, String[] branchNames, SectorBranchData.RADIO_STANDARD radio_standard) {
        this.sectorNames = sectorNames;
        this.branchNames = branchNames;
        this.radio_standard = radio_standard;
    }

    public void setGuiData(Container topContainer, Container taskBarContainer, Container menuBarContainer, Container scrollPane) {
        this.topContainer = topContainer;
        this.taskBarContainer = taskBarContainer;
        this.menuBarContainer = menuBarContainer;
        this.scrollPane = scrollPane;
    }

    public Container getTopContainer() {
        return topContainer;
    }

    public Container getTaskBarContainer() {
        return taskBarContainer;
    }

    public Container getJMenuBarContainer() {
        return menuBarContainer;
    }

    public String[] getSectorNames() {
        return sectorNames;
    }

    public String[] getBranchNames() {
        return branchNames;
    }

    public SectorBranchData.RADIO_STANDARD getRadioStandard() {
        return radio_standard;
    }

    /**
     * Returns the live map, which callers fill with one data object per sector. Every per-sector
     * method here skips sectors missing from it without notice.
     */
    public Map<String, AbstractSectorViewerData> getMapSectorViewerData() {
        return mapSectorViewerData;
    }

    /**
     * Returns the highest number of counted used branches per sector
     * 
     * @return the number of used branches in sector with most used branches
     */
    public int getNoOfUsedBranches() {
        // Sectors with no data count as 0, so the result is 0 when no sector has a used branch.
        int max = 0;

        for (String sectorName : sectorNames) {

            int number = 0;
            AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
            if (sectorViewerData != null) {
                number = sectorViewerData.getNoOfUsedBranches();
            }

            if (number > max) {
                max = number;
            }
        }
        return max;
    }

    /**
     * Returns a List of Strings with the used branch names in Sector sectorName.
     * 
     * @param sectorName
     * @return the list
     */
    public List<String> getSectorBranchNames(String sectorName) {
        // Unlike the other lookups, this one has no guard, so sectorName must have an entry in the
        // map.
        return getMapSectorViewerData().get(sectorName).getUsedBranches();
    }

    /**
     * Returns list of Cached Mos associated with this branch i sectorName
     * 
     * @param sectorName
     *            the name of the sector to be returned
     * @param branchName
     *            the name of the branch to be returned
     * @return list
     */
    public List<CachedMo> getListOfCachedMos(String sectorName, String branchName) {
        // An unknown sector yields a new empty list detached from the model. A known sector with
        // an unknown branch yields null.
        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            return sectorViewerData.getListOfCachedMos(branchName);
        }
        return new ArrayList<CachedMo>();
    }

    /**
     * Returns list of VoView associated with this branch in sectorName
     * 
     * @param sectorName
     *            the name of the sector
     * @param branchName
     *            the name of the branch
     * @return the list of VoViews
     */
    public List<VoView> getListOfVoViews(String sectorName, String branchName) {
        // Same rule as getListOfCachedMos: an unknown sector gives a detached empty list, an
        // unknown branch gives null.
        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            return sectorViewerData.getListOfVoViews(branchName);
        }
        return new ArrayList<VoView>();
    }

    /**
     * Adds a list of CachedMo with Properties to the list for that branch and MO
     * 
     * @param sectorName
     *            the name of the sector to add to
     * @param branchName
     *            the name of the branch to add to
     * @param listOfVoDataProps
     *            the list of CachedMo to add to the list
     * 
     */
    public void addCachedMosWithProperties(String sectorName, String branchName, MoMatchedData listOfVoDataProps) {
        // Properties for a sector missing from the map are dropped without notice.
        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            sectorViewerData.addCachedMosWithProperties(branchName, listOfVoDataProps);
        }
    }

    /**
     * Matches ViewableObjects with list of CachedMos
     * 
     * @param vos
     *            the ViewableObjects to be matched
     * 
     */
    public void addVosWithProperties(List<ViewableObject> vos) {
        for (String sectorName : sectorNames) {
            AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
            if (sectorViewerData != null) {
                sectorViewerData.addVosWithProperties(vos);
            }
        }
    }

    /**
     * Returns True if this device set is cascaded
     * 
     * @param sectorName
     *            the sector name of this particular CachedMo
     * @param branchName
     *            the branch name of this particular CachedMo
     * @param voView
     *            the VoView to check
     * @return True if this device set is cascaded, else False.
     */
    public boolean isCascaded(String sectorName, String branchName, VoView voView) {
        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            return sectorViewerData.isCascaded(branchName, voView);
        }
        return false;
    }

    /**
     * Checks the properties of the VoData of the view for a key value "cross connected".
     * 
     * @param sectorName
     *            the sector name of this particular CachedMo
     * @param branchName
     *            the branch name of this particular CachedMo
     * @param voView
     *            the VoView to check
     * @return True if the board is cross connected
     */
    public boolean isCrossConnected(String sectorName, String branchName, VoView voView) {

        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            return sectorViewerData.isCrossConnected(branchName, voView);
        }
        return false;
    }

    /**
     * Returns the sequence number for this VoView
     * 
     * @param sectorName
     *            the sector name of this particular CachedMo
     * @param branchName
     *            the branch name of this particular CachedMo
     * @param voView
     *            the VoView to check
     * @return the sequence number for this VoView
     */
    public String getSequenceNumber(String sectorName, String branchName, VoView voView) {
        // Returns null both for an unknown sector and for a view with no number.
        AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
        if (sectorViewerData != null) {
            return sectorViewerData.getSequenceNumber(voView);
        }
        return null;
    }

    /**
     * Goes through all VoViews and adds those to the branches their VoData belongs to.
     * 
     * @param listOfVoView
     *            VoView list
     */
    public void matchListOfVoViews(List<VoView> listOfVoView) {
        if ((sectorNames == null) || (listOfVoView == null)) {
            return;
        }

        // For each VoData, check in which branch list it should be added to
        for (VoView voView : listOfVoView) {
            // A view without VoData cannot be placed in a branch and is skipped.
            VoData voData = voView.getVoData();
            if (voData == null) {
                continue;
            }

            // Every sector is tried, so a view whose VoData sits in several sectors is added to
            // each.
            for (String sectorName : sectorNames) {
                AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
                if (sectorViewerData == null) {
                    continue;
                }
                sectorViewerData.matchVoDataToVoView(voData, voView);
            }
        }
        // Renumbering runs on every call. Repeating it is harmless, because each sector already
        // starts at 1 after the first run.
        reCalculateSequenceNumbers();
    }

    /**
     * Recalculates the sequence numbers of every sector so that each starts from 1.
     */
    private void reCalculateSequenceNumbers() {
        if (sectorNames == null) {
            return;
        }

        for (String sectorName : sectorNames) {
            AbstractSectorViewerData sectorViewerData = mapSectorViewerData.get(sectorName);
            if (sectorViewerData == null) {
                continue;
            }
            sectorViewerData.reCalculateSequenceNumber();
        }

    }

    public Container getScrollPane() {
        return scrollPane;
    }
}
