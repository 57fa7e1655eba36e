package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

/**
 * @ingroup cabinetviewer_vib_sectorviewer_class
 * @brief
 * Description:
 * This is a factory class for sector viewer manager
 */
public final class SectorViewerFactory {

	/**
	 * @brief
	 * private constructor
	 */
	private SectorViewerFactory() {

	}

	/**
	 * @brief
	 * method to create a sector viewer manager
	 * @param cacheMan
	 * @param mimModel
	 * @return the sector viewer manager, or null if the MO type for sectors given by the model is not supported
	 */
	public static AbstractSectorViewerManager getSectorViewerManager(final CacheManager cacheMan, final CabinetViewerMimModel mimModel) {

		final String moTypeForSectors = mimModel.getMoTypeForSectors();

		AbstractSectorViewerManager sectorViewerManager = null;

		// A configured type other than "Sector" or "SectorEquipmentFunction" returns null here and
		// is not probed further. An empty string counts as unset and falls through to the cache
		// probing below.
		if (moTypeForSectors != null && !moTypeForSectors.equals("")) {
			final List<CachedMo> sectorMos = cacheMan.getCachedMosOfType(moTypeForSectors);
			if ("Sector".equals(moTypeForSectors)) {
				sectorViewerManager = new SectorViewerManager(cacheMan, sectorMos, SectorBranchData.BRANCH_NAMES_WCDMA);
			} else if ("SectorEquipmentFunction".equals(moTypeForSectors)) {
				sectorViewerManager = new SectorViewerManagerLte(cacheMan, sectorMos, SectorBranchData.BRANCH_NAMES_LTE);
			}
			return sectorViewerManager;
		}

		// Else, check if the cached MOs contain one of the Mo types for sector, in priority order.
		List<CachedMo> sectorMos = cacheMan.getCachedMosOfType("Sector");
		// "Sector" wins when both sector MO types are cached.
		if (!sectorMos.isEmpty()) {
			sectorViewerManager = new SectorViewerManager(cacheMan, sectorMos, SectorBranchData.BRANCH_NAMES_WCDMA);
		} else {
			sectorMos = cacheMan.getCachedMosOfType("SectorEquipmentFunction");
			if (!sectorMos.isEmpty()) {
				sectorViewerManager = new SectorViewerManagerLte(cacheMan, sectorMos, SectorBranchData.BRANCH_NAMES_LTE);
			} else {
				// Create the default sector viewer manager.
				sectorViewerManager = new SectorViewerManager(cacheMan, sectorMos, SectorBranchData.BRANCH_NAMES_WCDMA);
			}
		}
		// This path never returns null. When neither type is cached, a WCDMA manager is built over
		// the empty list.
		return sectorViewerManager;
	}
}
