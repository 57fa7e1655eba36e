package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ConfiguredSectorCarrierInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Implementation of the <code>CpriProvider</code> interface.
 * 
 */
public class CpriProviderImpl implements CpriProvider {

	private RadioEquipmentAtfNameManager atfNameManager;
	private RbbManager rbbManager;

	// The max IQ streams by line rate
	private final static int MAXSUMIQSTREAMUL_OX4 = 24;
	private final static int MAXSUMIQSTREAMUL_OX2 = 12;
	private final static int MAXSUMIQSTREAMDL_OX4 = 16;
	private final static int MAXSUMIQSTREAMDL_OX2 = 8;

	/**
	 * Create an CpriProviderImpl
	 * 
	 * @param rbbManager
	 * @param atfNameManager
	 * 
	 */
	public CpriProviderImpl(RbbManager rbbManager, RadioEquipmentAtfNameManager atfNameManager) {
		this.atfNameManager = atfNameManager;
		this.rbbManager = rbbManager;
	}

	/**
	 * Get sector cpri links
	 * 
	 * @return int[][]
	 * @throws BemException
	 */
	private int[][] getEquippedSectorsCpriLinks() throws BemException {
		return rbbManager.getEquippedSectorsCpriLinks();
	}

	/**
	 * Retrieves the ATF role name for a sector
	 * 
	 * @param sectorNum
	 *            to get the ATF role name for
	 * @return The role name
	 * 
	 */
	public String getAtfRoleNameForUnitControlledByCpriLink(int sectorNum) throws BemException {
		// The sector number is passed unchanged to the name manager.
		return atfNameManager.getAtfRole(sectorNum);
	}

	/**
	 * Verifies the IQ stream allocation on each equipped CPRI link
	 * 
	 * @param configuredSectorCarrierInfos
	 *            , the configured sector carrier and tx branchinfo to verify
	 * @throws BemException
	 */
	public void verifyConfiguredCpriLinks(final ConfiguredSectorCarrierInfo[] configuredSectorCarrierInfos)
			throws BemException {
		// Get number of sectors having CPRI links

		int[][] allCpriLinks = getEquippedSectorsCpriLinks();

		// if no CPRI's exist then no verification can take place
		if (allCpriLinks == null || allCpriLinks.length == 0) {
			// A null or empty link table means no link is checked, and no exception is thrown.
			return;
		}

		// Loop over each CPRI
		for (int index = 0; index < allCpriLinks.length; index++) {
			// Each row holds the sector numbers sharing one CPRI link, and each link is checked
			// against its own limits.
			int[] sectorsOnCprilink = allCpriLinks[index];
			ConfiguredSectorCarrierInfo[] configuredSectorCarriersForCpriLink = getConfiguredSectorCarriersForCpriLink(
					sectorsOnCprilink, configuredSectorCarrierInfos);
			checkAllocationOnCPRILink(sectorsOnCprilink, configuredSectorCarriersForCpriLink);
		}
	}

	/**
	 * Retrieves the configuredSectorCarriers that are associated with the
	 * sectors on a specified CPRI link
	 * 
	 * @param sectorsOnCprilink
	 *            , array of sectors that are connected through a common cpri
	 *            link
	 * 
	 * @param configuredSectorCarriers
	 *            , all configured sectors carriers for each sector
	 * 
	 * @return ConfiguredSectorCarrierInfo[] array of configured sector carriers
	 *         for each sector of a cprilink
	 * 
	 */
	private ConfiguredSectorCarrierInfo[] getConfiguredSectorCarriersForCpriLink(
			final int[] sectorsOnCprilink, final ConfiguredSectorCarrierInfo[] configuredSectorCarriers) {
		List<ConfiguredSectorCarrierInfo> configuredSectorCarrierInfosByCpri = new ArrayList<ConfiguredSectorCarrierInfo>();

		for (int index = 0; index < sectorsOnCprilink.length; index++) {
			int sectorOnCpri = sectorsOnCprilink[index];
			// Only the first info matching each sector is taken, because of the break. A sector
			// with no matching info adds nothing to the link's sums.
			for (int i = 0; i < configuredSectorCarriers.length; i++) {
				if (configuredSectorCarriers[i].getSectorNumber() == sectorOnCpri) {
					configuredSectorCarrierInfosByCpri.add(configuredSectorCarriers[i]);
					break;
				}
			}
		}
		// The result keeps the order of the sectors on the link and may be empty, which gives sums
		// of 0.
		return configuredSectorCarrierInfosByCpri
				.toArray(new ConfiguredSectorCarrierInfo[0]);
	}

	/**
	 * Checks that the allocation on each CPRI link is valid
	 * 
	 * @param sectorsOnCprilink
	 *            , array of sectors that are connected through a common cpri
	 *            link
	 * 
	 * @param configiuredSectorCarrierInfosOnCprilink
	 *            , array of configuredSectorCarrierInfos' that are associated
	 *            with the sectors on a specified CPRI link
	 * 
	 * @throws BemException
	 */
	private void checkAllocationOnCPRILink(int[] sectorsOnCprilink,
			final ConfiguredSectorCarrierInfo[] configiuredSectorCarrierInfosOnCprilink)
			throws BemException {

		// A null input skips the check for this link only.
		if (sectorsOnCprilink == null || configiuredSectorCarrierInfosOnCprilink == null) {
			return;
		}

		// Information to be printed if an error exists
		String sectorsErrorMessage = createSectorsErrorString(sectorsOnCprilink);
		int sumConfiguredIqStreamUl;
		int sumConfiguredIqStreamDl;
		// Values are computed first and compared only after both sums and both limits are known.
		// DL is checked before UL, so only the first exceeded direction is reported.
		int maxIqStreamDl;
		int maxIqStreamUl;

		// Check for IQ streams DL
		sumConfiguredIqStreamDl = getSumConfiguredIqStreamDl(configiuredSectorCarrierInfosOnCprilink);

		// Check for IQ stream UL
		sumConfiguredIqStreamUl = getSumConfiguredIqStreamUl(configiuredSectorCarrierInfosOnCprilink);

		// Check so that number of configured tx-branches don't exceed maximum
		// number
		// of IQ streams between the Radio Equipment and the BB
		maxIqStreamDl = getMaxAllowedSumIqStreamDl(sectorsOnCprilink);

		// Check so that number of configured rx-branches don't exceed maximum
		// number
		// of IQ streams between the Radio Equipment and the BB
		maxIqStreamUl = getMaxAllowedSumIqStreamUl(sectorsOnCprilink);

		// The comparison is strict, so a sum equal to the limit passes. For example, 2 carriers
		// times 4 tx-branches gives 8, which is accepted on an Ox2 link.
		if (sumConfiguredIqStreamDl > maxIqStreamDl) {
			throw new BemException(sectorsErrorMessage + "Number of IQ Stream DL="
					+ sumConfiguredIqStreamDl + ". Max No IQ Stream DL=" + maxIqStreamDl + ".");
		} else if (sumConfiguredIqStreamUl > maxIqStreamUl) {
			throw new BemException(sectorsErrorMessage + "Number of IQ Stream UL="
					+ sumConfiguredIqStreamUl + ". Max No IQ Stream UL=" + maxIqStreamUl + ".");
		}
	}

	/**
	 * Returns the total number of IQ streams on the CPRI link Counts all
	 * Carriers times tx-branches
	 * 
	 * @param configiuredSectorCarrierInfosOnCprilink
	 *            , array of configuredSectorCarrierInfos' that are associated
	 *            with the sectors on a specified CPRI link
	 * 
	 * @return int sumConfiguredIqStreamDl, number of IQ streams on CPRI, DL
	 *         direction
	 * @throws BemException
	 */
	private int getSumConfiguredIqStreamDl(
			ConfiguredSectorCarrierInfo[] configiuredSectorCarrierInfosOnCprilink)
			throws BemException {
		int configuredCarriers;
		int sumConfiguredIqStreamDl = 0;
		for (int i = 0; i < configiuredSectorCarrierInfosOnCprilink.length; i++) {
			ConfiguredSectorCarrierInfo configuredSectorCarrierInfo = configiuredSectorCarrierInfosOnCprilink[i];
			configuredCarriers = configuredSectorCarrierInfo.gerNumberOfConfiguredCarriers();

			// Add carriers times the highest number of tx-branches of the
			// sector to the total number of configured IQ streams
			sumConfiguredIqStreamDl += configuredCarriers
					* configuredSectorCarrierInfo.getHighestNumberOfConfiguredTxBranchesForSector();
		}
		return sumConfiguredIqStreamDl;
	}

	/**
	 * Retrieves the total number of UL iq streams configured on a CPRI link
	 * 
	 * @param configiuredSectorCarrierInfosOnCprilink
	 *            , array of configuredSectorCarrierInfos' that are associated
	 *            with the sectors on a specified CPRI link
	 * @throws BemException
	 * @return int sumConfiguredIqStreamUl, total number of UL iq streams
	 *         configured on a CPRI link
	 */
	private int getSumConfiguredIqStreamUl(
			final ConfiguredSectorCarrierInfo[] configiuredSectorCarrierInfosOnCprilink)
			throws BemException {
		int sumConfiguredIqStreamUl = 0;
		for (int i = 0; i < configiuredSectorCarrierInfosOnCprilink.length; i++) {

			ConfiguredSectorCarrierInfo configuredSectorCarrierInfo = configiuredSectorCarrierInfosOnCprilink[i];
			int sector = configuredSectorCarrierInfo.getSectorNumber();
			int carrierUnitsForSector = configuredSectorCarrierInfo.gerNumberOfConfiguredCarriers();

			// UL uses the maximum rx-branches the building block supports, not a configured count.
			// For example, 3 carriers times 4 rx-branches gives 12, which just fits the Ox2 UL
			// limit.
			sumConfiguredIqStreamUl += (carrierUnitsForSector * getMaxNumberOfEquippedRxBranches(sector));
		}
		return sumConfiguredIqStreamUl;
	}

	/*
	 * Get maximum number of supported rx branches for sector
	 */
	private int getMaxNumberOfEquippedRxBranches(int sector) {
		return rbbManager.getRadioBuildingBlock(sector).maxNumberOfSupportedRxBranches();
	}

	/**
	 * Retrieves the maximum number of allowed DL iq streams on a CPRI link
	 * 
	 * @param sectorsOnCprilink
	 *            , array of sectors that are connected through a common cpri
	 *            link
	 * @return int maxAllowedSumIqStreamDl, maximum number of allowed DL iq
	 *         streams
	 * @throws BemException
	 */
	private int getMaxAllowedSumIqStreamDl(final int[] sectorsOnCprilink) throws BemException {
		String lineRate;
		int maxAllowedSumIqStreamDl = MAXSUMIQSTREAMDL_OX4;
		// The link starts at the Ox4 limit and drops to the Ox2 limit as soon as any sector
		// reports Ex2 or Ox2, so the slowest sector decides. The loop stops there, and sectors
		// after it are not checked for an unknown rate.
		for (int i = 0; i < sectorsOnCprilink.length; i++) {
			int sector = sectorsOnCprilink[i];
			lineRate = rbbManager.getRadioBuildingBlock(sector).getLineRate();
			if ("Ex2".equals(lineRate)
					|| "Ox2".equals(lineRate)) {
				maxAllowedSumIqStreamDl = MAXSUMIQSTREAMDL_OX2;
				break;
			} else if (!"Ex4".equals(lineRate)
					&& !"Ox4".equals(lineRate)) {
				// Any rate other than Ex2, Ox2, Ex4 or Ox4, including null, aborts the
				// verification. The number in the message is the 1-based position on the link, not
				// the sector number.
				throw new BemException(
						"getMaxAllowedSumIqStreamDl()  can not determine line rate for sector="
								+ (i + 1));
			}
		}
		return maxAllowedSumIqStreamDl;
	}

	/**
	 * Retrieves the maximum number of allowed UL iq streams on a CPRI link
	 * 
	 * @param sectorsOnCprilink
	 *            , array of sectors that are connected through a common cpri
	 *            link
	 * @return int maxAllowedSumIqStreamUl, maximum number of allowed UL iq
	 *         streams
	 * @throws BemException
	 */
	private int getMaxAllowedSumIqStreamUl(final int[] sectorsOnCprilink) throws BemException {
		String lineRate;
		int maxAllowedSumIqStreamUl = MAXSUMIQSTREAMUL_OX4;
		// This follows the same rule as the DL limit: 24 streams by default, or 12 once any Ex2 or
		// Ox2 sector is found. An unknown rate before such a sector throws.
		for (int i = 0; i < sectorsOnCprilink.length; i++) {
			int sector = sectorsOnCprilink[i];
			lineRate = rbbManager.getRadioBuildingBlock(sector).getLineRate();
			if ("Ex2".equals(lineRate)
					|| "Ox2".equals(lineRate)) {
				maxAllowedSumIqStreamUl = MAXSUMIQSTREAMUL_OX2;
				break;
			} else if (!"Ex4".equals(lineRate)
					&& !"Ox4".equals(lineRate)) {
				throw new BemException(
						"getMaxAllowedSumIqStreamUl()  can not determine line rate for sector="
								+ (i + 1));
			}
		}
		return maxAllowedSumIqStreamUl;
	}

	/**
	 * Creates an easy-to-understand error text where sectors are listed
	 * 
	 * @param sectorsOnCprilink
	 *            , array of sectors that are connected through a common cpri
	 *            link
	 * @return String, listing of sectors connect through a specific cpri link
	 */
	private String createSectorsErrorString(final int[] sectorsOnCprilink) {
		String listOfCpris = "";
		// For example, sectors {1,2} give "Invalid IQ stream allocation of CPRI link with Sectors
		// 1,2." followed by a newline, so the counts start on a new line.
		for (int i = 0; i < sectorsOnCprilink.length; i++) {
			if (i > 0) {
				listOfCpris = listOfCpris + ",";
			}
			listOfCpris = listOfCpris + sectorsOnCprilink[i] + "";
		}
		return "Invalid IQ stream allocation of CPRI link with Sectors " + listOfCpris + ".\n";
	}
}
