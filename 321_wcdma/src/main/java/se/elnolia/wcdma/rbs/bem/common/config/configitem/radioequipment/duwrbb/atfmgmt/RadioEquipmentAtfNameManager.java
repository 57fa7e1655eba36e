package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt;

import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Builds the ATF role names for each sector carrier, one set for the primary and one for the
 * secondary CPRI link. Array index i holds the name for sector carrier i + 1.
 */
public class RadioEquipmentAtfNameManager {
    /**
     * The String used o separate sector number from the rest of the ATF role name.
     */
    public static final String SECTOR_NUMBER_DELIMITER = ":_";

    private String[] primaryPortConnectedAtfRoles;

    /**
     * Both prefixes end with SECTOR_NUMBER_DELIMITER, so the sector number is whatever follows the
     * delimiter. RadioEquipmentAtfProvider parses it from there.
     */
    private static final String PRIMARY_CPRI_LINK__ATF_ROLE_PREFIX = "ATF_ROLE_PRIMARY_CPRI_LINK_CONTROLLED_FOR_SECTOR_NUMBER_"
            + SECTOR_NUMBER_DELIMITER;

    private static final String SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX = "ATF_ROLE_SECONDARY_CPRI_LINK_CONTROLLED_FOR_SECTOR_NUMBER_"
            + SECTOR_NUMBER_DELIMITER;

    private String[] secondaryPortConnectedAtfRoles;

    public RadioEquipmentAtfNameManager(int maxNumberOfSectorCarriers) {
        saveAtfRoles(maxNumberOfSectorCarriers);
    }

    private void saveAtfRoles(int maxNumberOfSectorCarriers) {
        this.primaryPortConnectedAtfRoles = new String[maxNumberOfSectorCarriers];
        this.secondaryPortConnectedAtfRoles = new String[maxNumberOfSectorCarriers];
        saveAtfRoles(maxNumberOfSectorCarriers, this.primaryPortConnectedAtfRoles,
                PRIMARY_CPRI_LINK__ATF_ROLE_PREFIX);
        saveAtfRoles(maxNumberOfSectorCarriers, this.secondaryPortConnectedAtfRoles,
                SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX);
    }

    private void saveAtfRoles(int maxNumberOfSectorCarriers, String[] roles, String atfRolePrefix) {
        for (int i = 0; i < maxNumberOfSectorCarriers; i++) {
            // Numbers are 1-based. For example, i = 0 gives the prefix followed by "1".
            roles[i] = atfRolePrefix + (i + 1);
        }
    }

    /**
     * Get ATF role associated with sector carrier
     * 
     * @param sectorCarrierNumber
     *            SectorCarrier number (starting with 1)
     * @return The ATF role
     */
    public String getAtfRole(int sectorCarrierNumber) {
        return getAtfRole(sectorCarrierNumber, false);
    }

    /**
     * Get ATF role associated with sector carrier on the primary or secondary CPRI link
     * 
     * @param sectorCarrierNumber
     *            SectorCarrier number (starting with 1)
     * @param secondary
     *            true for the secondary CPRI link role
     * @return The ATF role
     */
    public String getAtfRole(int sectorCarrierNumber, boolean secondary) {
        String atfRole = "";
        // Sector carrier numbers start at 1. A value of 0 or above the constructor's maximum
        // throws ArrayIndexOutOfBoundsException.
        int arrayIndex = sectorCarrierNumber - 1;
        if (secondary) {
            atfRole = this.secondaryPortConnectedAtfRoles[arrayIndex];
        }
        else {
            atfRole = this.primaryPortConnectedAtfRoles[arrayIndex];
        }

        return atfRole;
    }

    boolean isAtfRoleSupported(String atfRole) {
        // This is an exact match against the generated names, so a role whose number is above the
        // maximum counts as unsupported.
        boolean supported = BemUtil.isStringInArray(atfRole, this.primaryPortConnectedAtfRoles);
        if (!supported) {
            supported = BemUtil.isStringInArray(atfRole, this.secondaryPortConnectedAtfRoles);
        }
        return supported;
    }

    static boolean isRoleForSecondaruPortId(String atfRole) {
        return atfRole.startsWith(SECONDARY_CPRI_LINK_ATF_ROLE_PREFIX);
    }
}
