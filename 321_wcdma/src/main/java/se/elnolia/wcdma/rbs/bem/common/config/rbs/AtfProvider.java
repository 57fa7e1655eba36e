package se.elnolia.wcdma.rbs.bem.common.config.rbs;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Gives the LDNs of the MOs that fill each ATF (antenna/transceiver function) role: a primary and, for some roles, a secondary
 * one.
 */
public interface AtfProvider {

    /**
     * The ATF roles of the antenna system controllers (ASC), by sector number; index 0 is not used.
     */
    public static final String[] ALL_CONTROLLERS_OF_ASC_INDEXED_BY_SECTOR = {
            null, "CONTROLLER_OF_ASC_SECTOR_1", "CONTROLLER_OF_ASC_SECTOR_2", "CONTROLLER_OF_ASC_SECTOR_3",
            "CONTROLLER_OF_ASC_SECTOR_4", "CONTROLLER_OF_ASC_SECTOR_5", "CONTROLLER_OF_ASC_SECTOR_6", "CONTROLLER_OF_ASC_SECTOR_7",
            "CONTROLLER_OF_ASC_SECTOR_8", "CONTROLLER_OF_ASC_SECTOR_9", "CONTROLLER_OF_ASC_SECTOR_10", "CONTROLLER_OF_ASC_SECTOR_11",
            "CONTROLLER_OF_ASC_SECTOR_12" };

    /**
     * The ATF roles of the remote electrical tilt units (RET), by sector number; index 0 is not used.
     */
    public static final String[] ALL_CONTROLLERS_OF_RET_INDEXED_BY_SECTOR = {
            null, "CONTROLLER_OF_RET_SECTOR_1", "CONTROLLER_OF_RET_SECTOR_2", "CONTROLLER_OF_RET_SECTOR_3",
            "CONTROLLER_OF_RET_SECTOR_4", "CONTROLLER_OF_RET_SECTOR_5", "CONTROLLER_OF_RET_SECTOR_6", "CONTROLLER_OF_RET_SECTOR_7",
            "CONTROLLER_OF_RET_SECTOR_8", "CONTROLLER_OF_RET_SECTOR_9", "CONTROLLER_OF_RET_SECTOR_10", "CONTROLLER_OF_RET_SECTOR_11",
            "CONTROLLER_OF_RET_SECTOR_12" };

    /**
     * The ATF roles of the remote radio units (RRU), by sector number; index 0 is not used.
     */
    public static final String[] ALL_CONTROLLERS_OF_RRU_INDEXED_BY_SECTOR = {
            null, "CONTROLLER_OF_RRU_SECTOR_1", "CONTROLLER_OF_RRU_SECTOR_2", "CONTROLLER_OF_RRU_SECTOR_3",
            "CONTROLLER_OF_RRU_SECTOR_4", "CONTROLLER_OF_RRU_SECTOR_5", "CONTROLLER_OF_RRU_SECTOR_6", "CONTROLLER_OF_RRU_SECTOR_7",
            "CONTROLLER_OF_RRU_SECTOR_8", "CONTROLLER_OF_RRU_SECTOR_9", "CONTROLLER_OF_RRU_SECTOR_10", "CONTROLLER_OF_RRU_SECTOR_11",
            "CONTROLLER_OF_RRU_SECTOR_12" };

    /**
     * The ATF roles of the XCU boards, by base band pool number; index 0 is not used.
     */
    public static final String[] ALL_CONTROLLERS_OF_XCU_INDEXED_BY_BBPOOL = {
            null, "CONTROLLER_OF_XCU_BBPOOL_1", "CONTROLLER_OF_XCU_BBPOOL_2", "CONTROLLER_OF_XCU_BBPOOL_3",
            "CONTROLLER_OF_XCU_BBPOOL_4" };

    /**
     * Returns the LDN of the primary MO of the role, or null.
     */
    String getPrimaryAtfLdn(String atfRole) throws BemException;

    /**
     * Returns the LDN of the secondary MO of the role, or null.
     */
    String getSecondaryAtfLdn(String atfRole) throws BemException;

    /**
     * Returns true if the role is known.
     */
    boolean isAtfRoleSupported(String atfRole);

    /**
     * Returns the roles and their LDNs, one role a line: role, primary LDN and secondary LDN separated by tabs.
     */
    String getAtfReport();

}
