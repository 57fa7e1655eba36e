package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

/**
 ** @ingroup cabinetviewer_vib_sectorviewer_class
 *
 ** @brief
 * Description:
 * This is LTE runtime data representation of sector viewers which uses the view binding model.
 * It inherits the AbstractSectorViewerModel.
 */
public class SectorViewerModelLte extends AbstractSectorViewerModel {

	/*---------------------------------------------------------------------------*
	 *                               CONSTRUCTOR METHODS                         *
	 *---------------------------------------------------------------------------*
	 */
	/**
	 * @brief
	 * Constructor method
	 *
	 * @param sectorNames
	 * @param branchNames
	 * @param initialRadioStandard
	 */
	public SectorViewerModelLte(final String[] sectorNames,
			final String[] branchNames,
			final SectorBranchData.RADIO_STANDARD initialRadioStandard) {
		super(sectorNames, branchNames, initialRadioStandard);
		// A null sectorNames leaves the sector data map empty instead of throwing.
		if (sectorNames != null) {
			for (String sectorName : sectorNames) {
				final SectorViewerDataLte sectorViewerDataLte = new SectorViewerDataLte(sectorName, branchNames);
				// LTE sectors get SectorViewerDataLte holders. All holders share the same
				// branchNames array.
				getMapSectorViewerData().put(sectorName, sectorViewerDataLte);
			}
		}
	}

	/*---------------------------------------------------------------------------*
	 *                               CONSTRUCTOR METHODS - END                   *
	 *---------------------------------------------------------------------------*
	 */
}
