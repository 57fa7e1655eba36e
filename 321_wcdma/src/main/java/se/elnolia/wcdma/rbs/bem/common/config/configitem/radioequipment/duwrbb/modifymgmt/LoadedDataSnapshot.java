package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Holds the sector and RBB state captured at construction. Arrays are 0-based with maxNoOfSectors
 * slots, while accessors take the 1-based sectorId. An id of 0 or above maxNoOfSectors throws
 * ArrayIndexOutOfBoundsException.
 */
public class LoadedDataSnapshot {

    private int maxNoOfSectors;

    private SectorRI[] loadedSectorRis;

    private AbstractRbb[] loadedRadioBuildingBlocks;

    private List[] loadedRbbResourceItems;

    /** Matrix with one row for each sector containing the loaded cpri link numbers. */
    private int[][] loadedSectorsCpriLinks;

    public LoadedDataSnapshot(int maxNoOfSectors, SectorRI[] loadedSectorRis, RbbManager rbbsMgr) throws BemException {
        this.maxNoOfSectors = maxNoOfSectors;
        // Order matters: saveAllLoadedRbbRis reads both loadedSectorRis and
        // loadedRadioBuildingBlocks, so those two must be filled first.
        saveLoadedSectorRis(loadedSectorRis);
        saveLoadedRbbs(rbbsMgr);
        saveAllLoadedRbbRis();
        saveLoadedCpriLinks(rbbsMgr);
    }

    /**
     * @param rbbsMgr
     *            The manager providing the equipped sectors' cpri links.
     * @throws BemException
     */
    private void saveLoadedCpriLinks(RbbManager rbbsMgr) throws BemException {
        loadedSectorsCpriLinks = rbbsMgr.getEquippedSectorsCpriLinks();
    }

    /**
     * @return Returns the loadedSectorsCpriLinks.
     */
    public int[][] getLoadedSectorsCpriLinks() {
        return loadedSectorsCpriLinks;
    }

    private void saveAllLoadedRbbRis() throws BemException {
        // Every slot gets a list, never null. It stays empty when the sector RI was not installed
        // or no RBB was found.
        loadedRbbResourceItems = new ArrayList[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            SectorRI loadedSectorRI = loadedSectorRis[i];
            List resourceItems = new ArrayList();
            if (loadedSectorRI != null) {
                AbstractRbb loadedRadioBuildingBlock = loadedRadioBuildingBlocks[i];
                if (loadedRadioBuildingBlock != null) {
                    // RBB items are kept only for sectors whose sector RI was installed.
                    resourceItems.addAll(loadedRadioBuildingBlock.getLoadedResourceItems());
                }
            }
            loadedRbbResourceItems[i] = resourceItems;
        }
    }

    private void saveLoadedRbbs(RbbManager rbbsMgr) throws BemException {
        loadedRadioBuildingBlocks = new AbstractRbb[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            // The RBB manager is queried with the 1-based sector id.
            loadedRadioBuildingBlocks[i] = rbbsMgr.getRadioBuildingBlock(i + 1);
        }
    }

    private void saveLoadedSectorRis(SectorRI[] loadedSectorRis) throws BemException {
        this.loadedSectorRis = new SectorRI[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            // The passed array must hold at least maxNoOfSectors entries. An RI that is present
            // but not installed is stored as null, so that sector counts as not loaded.
            SectorRI ri = loadedSectorRis[i];
            if (ri != null && ri.isInstalled()) {
                this.loadedSectorRis[i] = ri;
            } else {
                this.loadedSectorRis[i] = null;
            }
        }
    }

    /**
     * @param sectorId
     *            1,2,3,...
     * @return the Loaded SectorRI, or null if no sector was loaded.
     */
    public ResourceItem getLoadedSectorRI(int sectorId) {
        return loadedSectorRis[sectorId - 1];
    }

    /**
     * @param sectorId
     *            1,2,3,...
     * @return the loaded AbstractRbb, or null if no rbb was loaded.
     */
    public AbstractRbb getLoadedRbb(int sectorId) {
        return loadedRadioBuildingBlocks[sectorId - 1];
    }

    /**
     * @param sectorId
     *            1,2,3,...
     * @return A list with the LoadedRbbRIs for the given sector, empty if
     *         no sector or rbb was loaded.
     */
    public List getLoadedRbbRIs(int sectorId) {
        return loadedRbbResourceItems[sectorId - 1];
    }

}
