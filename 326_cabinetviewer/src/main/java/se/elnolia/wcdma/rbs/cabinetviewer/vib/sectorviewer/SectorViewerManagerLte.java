package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoMatchedData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;

/**
 ** @ingroup cabinetviewer_vib_sectorviewer_class
 *
 ** @brief
 * Description: SectorViewerManagerLte:
 * This is a manager class responsible for building
 * the sector viewer dynamic data model for the LTE.
 */
public class SectorViewerManagerLte extends AbstractSectorViewerManager
{
    /*---------------------------------------------------------------------------*
     *                               CONSTRUCTOR METHODS                         *
     *---------------------------------------------------------------------------*
     */

	/**
	 * @brief
	 * Constructor method
	 *
	 * @param cacheMan
	 * @param listMoSector
	 * @param branchNames
	 */
	public SectorViewerManagerLte(final CacheManager cacheMan,
			final List<CachedMo> listMoSector,
			final String[] branchNames) {
		super(cacheMan, listMoSector, SectorBranchData.RADIO_STANDARD.LTE, branchNames);
		// The LTE model is built here instead of in the base constructor.
		setInitialData();
	}

	/*---------------------------------------------------------------------------*
	 *                               CONSTRUCTOR METHODS - END                   *
	 *---------------------------------------------------------------------------*
	 */

	/**
	 * @brief
	 * this method builds sector viewer model with initial data
	 *
	 * Implements AbstractSectorViewerManager.setInitialData
	 */
	@Override
	protected void setInitialData() {
		// Unlike the WCDMA manager, no per-sector carrier count is kept.
		model = new SectorViewerModelLte(getSectorNames(), getBranchNames(), SectorBranchData.RADIO_STANDARD.LTE);
	}

	/**
	 * @brief
	 * method doing a complete sector viewer matching process LTE edition.
	 *
	 * @param voTemplates
	 * @param viewableObjects
	 *
	 * Implements AbstractSectorViewerManager.doMatching
	 */
	@Override
	public void doMatching(final List<VoTemplate> voTemplates, final List<ViewableObject> viewableObjects) {

		// loop over all sector Objects from the list
		for (CachedMo sectorMo : listOfsectorMo) {
			// get sector name given from the list
			final String sectorName = sectorMo.getName();

			for (VoTemplate voTemplate : voTemplates) {

				final MoRelationship moRelationShip = voTemplate.getMoRelationShip();

				// There is no branch loop and no global property is set, so each template is
				// matched once per sector.
				final MoMatchedData moMatchedData = moRelationShip.getMoMatchedData(sectorMo);
				if (!moMatchedData.isEmpty()) {
					// All LTE matches are filed under the first branch name. branchNames needs at
					// least one entry, or this throws ArrayIndexOutOfBoundsException on the first
					// match.
					model.addCachedMosWithProperties(sectorName, branchNames[0], moMatchedData);
					// Only successful matches are traced, one line per template and sector.
					Trace.observation(this, "SectorViewer did successful match towards XML-file: "
							+ voTemplate.getNameOfXML() + " with sector name: "
							+ sectorName);
				}
			} // end of VoTemplates
		} // end of sector

		// Viewable objects are added only after all sectors are matched.
		model.addVosWithProperties(viewableObjects);

		traceObservation();
	}

}
