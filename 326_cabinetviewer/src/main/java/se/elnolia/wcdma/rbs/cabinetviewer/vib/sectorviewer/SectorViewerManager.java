package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoMatchedData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;

/**
 * @ingroup cabinetviewer_vib_sectorviewer_class
 * @brief
 * Description: SectorViewManager:
 * This is a manager class responsible for building
 * the sector viewer dynamic data model.
 *
 */

public class SectorViewerManager extends AbstractSectorViewerManager
{
	/*---------------------------------------------------------------------------*
	 *                           PRIVATE FIELDS DECLARATION                      *
	 *---------------------------------------------------------------------------*
	 */

	/**
	 * @brief
	 * Field is used, for each Sector, as a storage for "the number of Carriers"
	 * information.
	 * It is set up at the beginning and used during the matching.
	 */
	private Map<String, Integer> sectorToNoOfCarriers = new HashMap<String, Integer>();

	/**
	 * @brief
	 * Field contains hard coded parameter mapping for BBIF slot mapping which is based on
	 * the number of carriers.
	 * This map is used for the matching related to BbifBoard and RfifDeviceGroup Mo objects.
	 */
	private static final Map<String, String[]> CARRIER_TO_SLOTNO_FOR_BBIF = new HashMap<String, String[]>();
	/**
	 * Keys are carrier counts written as strings. For example, 2 carriers map to slots "6" and
	 * "7". A count with no key, such as 0 or 3, looks up null.
	 */
	static
	{
		CARRIER_TO_SLOTNO_FOR_BBIF.put("1", new String[]{"6"});
		CARRIER_TO_SLOTNO_FOR_BBIF.put("2", new String[]{"6", "7"});
	}

	/**
	 * @brief
	 * Constructor method
	 *
	 * @param cacheMan
	 * @param listMOs
	 * @param branchNames
	 */
	public SectorViewerManager(final CacheManager cacheMan,
			final List<CachedMo> listMOs,
			final String[] branchNames) {
		super(cacheMan, listMOs, SectorBranchData.RADIO_STANDARD.WCDMA, branchNames);
		// This must run after super returns, because sectorToNoOfCarriers is a field initializer
		// and is only assigned once the superclass constructor finishes.
		setInitialData();
	}

	/**
	 * @brief
	 * this method builds sector viewer model with initial data
	 *
	 * @note
	 * It also prepares for some storage about:
	 * (1). Number of Carriers, for every Sector.
	 *
	 * Implements AbstractSectorViewerManager.setInitialData
	 */
	@Override
	protected void setInitialData() {
		model = new SectorViewerModel(getSectorNames(), getBranchNames(), SectorBranchData.RADIO_STANDARD.WCDMA);
		for (CachedMo sectorMo : listOfsectorMo) {
			final List<CachedMo> carrierMoList = sectorMo.getChildren("Carrier");
			final int noOfCarrier = carrierMoList.size();
			// Counts are keyed by sector name, so two sectors with the same name keep the count of
			// the later one.
			sectorToNoOfCarriers.put(sectorMo.getName(), noOfCarrier);
		}
	}

	/**
	 * @brief
	 * method doing a complete sector viewer matching process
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

			// Unboxing throws NullPointerException if this sector was not in listOfsectorMo when
			// setInitialData ran.
			final int noOfCarrier = sectorToNoOfCarriers.get(sectorMo.getName());

			for (VoTemplate voTemplate : voTemplates) {

				final MoRelationship moRelationShip = voTemplate.getMoRelationShip();

				for (String branchName : branchNames) {
					// Clearing per branch keeps "currentSlotNumber" and other properties left from
					// an earlier pass out of the sector match.
					moRelationShip.clearGlobalProperties();
					moRelationShip.putGlobalProperty("currentBranch", branchName);
					final MoMatchedData moMatchedData = moRelationShip.getMoMatchedData(sectorMo);
					if (!moMatchedData.isEmpty()) {
						// Add the matched data to the model
						model.addCachedMosWithProperties(sectorName, branchName, moMatchedData);
					}
				}
			} // end of VoTemplates

			// check if BBIF mos are existing
			if (needMatchingForBbif(cacheMan)) {
				// needMatchingForBbif queries the cache again for every sector, although its
				// answer does not depend on the sector.
				doMatchingForBbif(cacheMan, voTemplates, sectorMo, noOfCarrier);
			}
		} // end of sector

		// Viewable objects are added only after every sector has been matched.
		model.addVosWithProperties(viewableObjects);

		traceObservation();
	}

	/**
	 * Check if BBIF Mo objects are existing, if so do more matchings for the BBIF objects.
	 */
	private boolean needMatchingForBbif(final CacheManager cacheMan) {
		final List<CachedMo> bbifBoards = cacheMan.getCachedMosOfType("BbifBoard");
		final List<CachedMo> rfifDeviceGroups = cacheMan.getCachedMosOfType("RfifDeviceGroup");
		// Either BbifBoard or RfifDeviceGroup alone is enough to trigger slot matching.
		return (!bbifBoards.isEmpty() || !rfifDeviceGroups.isEmpty());
	}

	/**
	 * @brief
	 * This method add more mo matching parameters related to BBIF Mo objects.
	 *
	 * @param cacheMan
	 * @param voTemplates
	 * @param sectorMo
	 * @param noOfCarrier
	 *
	 * @note
	 * The Slot Mo objects are matched with the slot numbers for the number of carriers
	 * of the current Sector Mo, and the matches are added for that sector.
	 */
	private void doMatchingForBbif(final CacheManager cacheMan,
			final List<VoTemplate> voTemplates,
			final CachedMo sectorMo,
			final int noOfCarrier) {

		// Every cached Slot is tried for each sector. Its matches are filed under that sector's
		// name, so one slot can appear under several sectors.
		final List<CachedMo> listOfSlots = cacheMan.getCachedMosOfType("Slot");
		for (CachedMo slotMo : listOfSlots) {
			for (VoTemplate voTemplate : voTemplates) {

				final MoRelationship moRelationShip = voTemplate.getMoRelationShip();

				for (String branchName : branchNames) {
					// Add slot number into global properties. The slot number must match to MO
					final String[] slotNumbers = CARRIER_TO_SLOTNO_FOR_BBIF.get(String.valueOf(noOfCarrier));
					// The slot list depends only on noOfCarrier, so every iteration stores the
					// same array. This array may be null for an unmapped count.
					moRelationShip.putGlobalProperty("currentSlotNumber", slotNumbers);

					moRelationShip.putGlobalProperty("currentBranch", branchName);
					final MoMatchedData moMatchedData = moRelationShip.getMoMatchedData(slotMo);
					if (!moMatchedData.isEmpty()) {
						// Add the matched data to the model
						final String sectorName = sectorMo.getName();
						model.addCachedMosWithProperties(sectorName, branchName, moMatchedData);
					}
				}
			} // end of VoTemplates
		}
	}
}
