package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.Arrays;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;

public abstract class AbstractSectorViewerManager {

    protected final CacheManager cacheMan;

    protected final List<CachedMo> listOfsectorMo;

    protected final String[] branchNames;

    /**
     * Stays null until a subclass assigns it. traceObservation reads it without a check.
     */
    protected AbstractSectorViewerModel model = null;

    // All Sectors- or SectorEquipmentFunction Sectors
    private String[] sectorNames = null;

    /**
     * Only stored and written into the trace message below.
     */
    final SectorBranchData.RADIO_STANDARD radio_standard;

    /**
     * Constructor of the class.
     * 
     * @param cacheMan
     *            cacheManager with information of MO model
     * @param listOfsectorMo
     *            the list of sector Mos
     * @param radio_standard
     * @param branchNames
     */
    public AbstractSectorViewerManager(CacheManager cacheMan, List<CachedMo> listOfsectorMo,
            SectorBranchData.RADIO_STANDARD radio_standard, String[] branchNames) {
        this.cacheMan = cacheMan;
        this.listOfsectorMo = listOfsectorMo;
        this.branchNames = branchNames;
        this.radio_standard = radio_standard;

        // Null and empty lists are only kept out of the trace here. setSectorNames below calls
        // size() on the list, so it must not be null; an empty list gives an empty sectorNames
        // array.
        if ((listOfsectorMo != null) && !listOfsectorMo.isEmpty()) {
            Trace.observation(this, "SectorViewerManager found an " + radio_standard + "-node");
        }
        // All Sectors- or SectorEquipmentFunction Sectors
        setSectorNames(listOfsectorMo);
    }

    public AbstractSectorViewerModel getSectorViewerModel() {
        return model;
    }

    public String[] getSectorNames() {
        return sectorNames;
    }

    public String[] getBranchNames() {
        return branchNames;
    }

    /**
     * Retrieves sector names from list of Sector MO's and sorts them after building an array.
     * 
     * @param list
     *            the list of sector Mo's
     */
    protected void setSectorNames(List list) {

        // Elements must be CachedMo. Example: names "2", "10", "A" sort to "A", "2", "10".
        int noOfSectors = list.size();

        sectorNames = new String[noOfSectors];
        for (int i = 0; i < noOfSectors; i++) {
            CachedMo mo = (CachedMo) list.get(i);
            sectorNames[i] = mo.getName();
        }
        // Sorts sector names with SectorNamesComparator
        Arrays.sort(sectorNames, new SectorNamesComparator());
    }

    /**
     * Sets up the initial sector data.
     */
    protected abstract void setInitialData();

    /**
     * Matches the templates and viewable objects and stores the result to the sector data.
     * 
     * @param meaningfulVoGuiInfoSet
     *            the templates to match
     * @param exceptionVoDataGuiInfo
     *            the viewable objects to match
     */
    public abstract void doMatching(List<VoTemplate> meaningfulVoGuiInfoSet, List<ViewableObject> exceptionVoDataGuiInfo);

    /**
     * Writes discovered equipment to the trace as observations.
     */
    protected void traceObservation() {

        // Nothing is traced when branchNames is null. An empty array traces each sector once under
        // BRANCH_NAME_NONE.
        for (String sectorName : sectorNames) {
            if (branchNames != null) {
                if (branchNames.length == 0) {
                    traceObservation(sectorName, SectorBranchData.BRANCH_NAME_NONE);
                } else {
                    for (String branchName : branchNames) {
                        traceObservation(sectorName, branchName);
                    }
                }
            }
        }
    }

    private void traceObservation(String sectorName, String branchName) {
        // The branch suffix is left off for BRANCH_NAME_NONE, giving e.g. "1:A" for a named branch
        // and "1" otherwise.
        String str = sectorName;
        if (!SectorBranchData.BRANCH_NAME_NONE.equals(branchName)) {
            str += ":" + branchName;
        }

        List<CachedMo> list = model.getListOfCachedMos(sectorName, branchName);
        if ((list == null) || list.isEmpty()) {
            Trace.observation(this, "No discovered equipment for  Sector Viewer with name: " + str);
        } else {
            Trace.observation(this, "Discovered equipment for  Sector Viewer with name: " + str);
            for (CachedMo mo : list) {
                Trace.observation(this, "    " + mo.getLdn());
            }
        }
    }
}
