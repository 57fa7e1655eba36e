package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Class that deals with names for ATF roles.
 */
public class RadioEquipmentAtfNameManager {
	
	/**
	 * Delimiter between atf role and sector number, in selectAtfs callback method and ATFA MOP.
	 */
	public static final String SECTOR_NUMBER_DELIMITER = ":_";
	
	private int startingSectorNumber;
	
	/**
	 * Role names are the prefix, the ":_" delimiter and then the sector number; getAtfLdn in
	 * RadioEquipmentAtfProvider parses the number back from the text after the delimiter.
	 */
	private final static String PRIMARY_CPRI_LINK__ATF_ROLE_PREFIX = "ATF_ROLE_PRIMARY_CPRI_LINK_CONTROLLED_FOR_SECTOR_NUMBER_"
			+ SECTOR_NUMBER_DELIMITER;
	private final static String SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX = "ATF_ROLE_SECONDARY_CPRI_LINK_CONTROLLED_FOR_SECTOR_NUMBER_"
			+ SECTOR_NUMBER_DELIMITER;
	
	private String[] primaryPortConnectedAtfRoles;
	private String[] secondaryPortConnectedAtfRoles;
	
	public RadioEquipmentAtfNameManager(final int currentSectorCount, final int startingSectorId) {
		this.startingSectorNumber = startingSectorId;
		saveAtfRoles(currentSectorCount);
	}
	
	private void saveAtfRoles(final int currentSectorCount) {
		primaryPortConnectedAtfRoles = new String[currentSectorCount];
		secondaryPortConnectedAtfRoles = new String[currentSectorCount];
		saveAtfRoles(currentSectorCount, primaryPortConnectedAtfRoles, PRIMARY_CPRI_LINK__ATF_ROLE_PREFIX);
		saveAtfRoles(currentSectorCount, secondaryPortConnectedAtfRoles, SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX);
	}
	
	/**
	 * Slot i holds the role for sector index i, so a sector count of zero leaves both arrays empty
	 * and no role is supported.
	 */
	private void saveAtfRoles(final int currentSectorCount, final String[] atfRoles, final String atfRolePrefix) {
		for (int sectorID = 0; sectorID < currentSectorCount; sectorID++) {
			final int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
			atfRoles[sectorID] = new StringBuffer().append(atfRolePrefix).append(sectorNumber).toString();
		}
	}
	
	/**
	 * @param sectorID sector number
	 * @return the ATF role of the primary CPRI link for the sector
	 */
	public String getAtfRole(final int sectorID) {
		return getAtfRole(sectorID, false);
	}
	
	/**
	 * @param sectorID sector number
	 * @param secondaryLink true for the secondary CPRI link, false for the primary one
	 * @return the ATF role for the sector and link
	 */
	public String getAtfRole(final int sectorID, final boolean secondaryLink) {
		String atfRole = "";
		// A sector number that maps outside 0..currentSectorCount-1 throws
		// ArrayIndexOutOfBoundsException.
		final int index = SectorUtil.getSectorIndexFromSectorNumber(sectorID, startingSectorNumber);
		if (secondaryLink) {
			atfRole = secondaryPortConnectedAtfRoles[index];
		} else {
			atfRole = primaryPortConnectedAtfRoles[index];
		}
		return atfRole;
	}
	
	/**
	 * A role is supported only if it exactly matches a name built for a sector, on either link.
	 */
	boolean isAtfRoleSupported(final String atfRole) {
		boolean found = BemUtil.isStringInArray(atfRole, primaryPortConnectedAtfRoles);
		if (!found) {
			found = BemUtil.isStringInArray(atfRole, secondaryPortConnectedAtfRoles);
		}
		return found;
	}
	
	/**
	 * The primary prefix does not start with the secondary prefix, so this separates the two kinds
	 * of role.
	 */
	static boolean isRoleForSecondaruPortId(final String atfRole) {
		return atfRole.startsWith(SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX);
	}
	
}
