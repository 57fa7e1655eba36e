/*
 * Specializes the TMA antenna system configuration item in three ways. ATF role names for the ASC
 * and ATMAU units are looked up through a CpriProvider fetched lazily from the Rbs. Its RET
 * component is a DuwRbbRetCIComponent. Antenna feeder cable resources are created for a sector
 * only when that sector is among radioEP's equipped sectors and both antenna branches exist for
 * it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AbstractAntennaSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetCIComponent;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Common implementation of Rbb antenna system Configuration Item.
 */
public class AntennaSystemDuwRbbCI extends AntennaSystemTmaCI {

    /**
     * Shared by both ATF role methods and filled by whichever runs first; it stays null until a
     * lookup succeeds, so each later call retries the lookup.
     */
    private CpriProvider cpriProvider;

    /**
     * Constructor.
     *
     * @param rbs
     *            Radio base station.
     * @param isExternal
     *            True if the antenna system is external.
     */
    public AntennaSystemDuwRbbCI(Rbs rbs, boolean isExternal) {
        super(rbs, isExternal);
    }

    @Override
    protected String getAscAtfRole(final int systemModule) throws BemException {
        // The provider is fetched on first use; if the Rbs returns null, the field stays null and
        // the next call tries again.
        if (cpriProvider == null) {
            cpriProvider = rbs.getProvider(CpriProvider.class);
        }
        // A missing provider is reported as a BemException rather than returned as a null role
        // name.
        if (cpriProvider == null) {
            throw new BemException("getAscAtfRole() can not obtain CpriProvider");
        }
        return cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(systemModule);
    }

    @Override
    protected String getAtmauAtfRole(final int systemModule) throws BemException {
        if (cpriProvider == null) {
            cpriProvider = rbs.getProvider(CpriProvider.class);
        }
        if (cpriProvider == null) {
            throw new BemException("getAtmauAtfRole() can not obtain CpriProvider");
        }
        return cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(systemModule);
    }

    @Override
    protected RetCIComponent getRetCIComponent(AbstractAntennaSystemCI ci, boolean isExternal) {
        // The component is bound to this instance; the ci argument is not used.
        return new DuwRbbRetCIComponent(this, isExternal);
    }

    /**
     * Linear search of radioEP's equipped sector ids, false when radioEP or its list is null or
     * empty; e.g. equipped {1, 3} gives true for 3 and false for 2.
     */
    private boolean isSectorEquipped(int sectorId) {
        boolean equipped = false;
        if (radioEP != null) {
            int[] equippedSectors = radioEP.getEquippedSectors();
            if (equippedSectors != null && equippedSectors.length > 0) {
                for (int sectorIndex = 0; sectorIndex < equippedSectors.length; sectorIndex++) {
                    if (equippedSectors[sectorIndex] == sectorId) {
                        return true;
                    }
                }
            }
        }
        return equipped;
    }

    @Override
    protected void createNewSetOfAntFeederCableRis(int sectorId) throws BemException {
        // Sector ids are 1-based and the branch arrays 0-based, so sector 1 maps to index 0; for a
        // positive sectorId the length >= sectorId checks keep index in range, e.g. a length-2
        // array accepts sectors 1 and 2 only.
        int index = sectorId - 1;
        // An unequipped sector gets no feeder cable resources, whatever branches are configured
        // for it.
        if (isSectorEquipped(sectorId)) {
            if ((antennaBranchA != null) && (antennaBranchA.length >= sectorId)
                    && (antennaBranchA[index] != null) && (antennaBranchB != null)
                    && (antennaBranchB.length >= sectorId) && (antennaBranchB[index] != null)) {
                // both antenna branches are configured for current
                // sectorId --> need to create ant feeder cable
                // for both branch A and B
                createAntennaFeederRI(sectorId);
            }
        }
    }
}
