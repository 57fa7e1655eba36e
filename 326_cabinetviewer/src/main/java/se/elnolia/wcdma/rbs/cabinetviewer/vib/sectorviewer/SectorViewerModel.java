package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

/**
 ** @ingroup cabinetviewer_vib_sectorviewer_class
 *
 ** @brief
 * Description:
 * This is runtime data representation of sector viewers which uses the view binding model.
 * It inherits the AbstractSectorViewerModel.
 */
public class SectorViewerModel extends AbstractSectorViewerModel {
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
	 * @param radioStandard
	 */
	public SectorViewerModel(final String[] sectorNames,
			final String[] branchNames,
			final SectorBranchData.RADIO_STANDARD radioStandard) {
		super(sectorNames, branchNames, radioStandard);
		// A null sectorNames leaves the sector data map empty instead of throwing.
		if (sectorNames != null) {
			for (String sectorName : sectorNames) {
				final SectorViewerData sectorViewerData = new SectorViewerData(sectorName, branchNames);
				// Each sector gets its own data holder. All holders share the same branchNames
				// array.
				getMapSectorViewerData().put(sectorName, sectorViewerData);
			}
		}
	}

	/*---------------------------------------------------------------------------*
	 *                               CONSTRUCTOR METHODS - END                   *
	 *---------------------------------------------------------------------------*
	 */

}
