package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * getEquippedSectors(int) gives no ordering guarantee. Sort a copy before a binary search or
 * before comparing it with another sector list. getMaxNumberOfCarriers here declares no
 * BemException, unlike the method of the same signature on CellAndCarrierProvider. The two are
 * separate methods.
 */
public interface RadioEquipmentProvider {
    int MAX_NO_TXBRANCHES_PER_CARRIER = 2;

    /**
     * Baseband pool indices start at 0 here, while HsdpaResourcesProvider numbers pools from 1.
     */
    int baseBandPool_1 = 0;
    int baseBandPool_2 = 1;

    String TYPE_BRANCH_A = "A";
    String TYPE_BRANCH_B = "B";

    String TYPE_UL = "UL";
    String TYPE_DL = "DL";

    /**
     * @return An integer array where every component is the id of a cell that is initiated in this BB unit.
     */
    int[] getEquippedSectors();

    /**
     * Get a list of all sectors that are equipped and terminated in the requested Baseband Pool.
     * 
     * @param baseBandPool
     *            The Base band Pool
     * @return An int array consisting of all sector numbers belonging to the Pool. The order in which sectors occur in the array are not guaranteed to be in
     *         any given order.
     * 
     */
    int[] getEquippedSectors(int baseBandPool);

    /*
     * Returns a list of existingSectors
     * 
     * @return A array of all sector numbers that exists.
     */
    int[] getExistingSectors() throws BemException;

    /**
     * @param sectorId
     *            The cell.
     * @return The number of installed carriers plus all possible carriers supported by AUW, DUW and DUL. This also takes into account MRBS split case and
     *         the number of carriers supported by RAX
     */

    int getMaxNumberOfCarriers(int sectorId); // Should take AUW, DUL, RAX into consideration

    /**
     * Gets the LDN of the element that is terminating the requested termination unit.
     * 
     * @param sectorNumber
     *            The sector number of which the unity is a part.
     * @param terminationType
     *            String that is one of {COLLECTED_PHM (CPHM), CPHY_FBB,CPHY_FBN}
     * @return The LDN of the element terminating the requested Termination or null if no termination is made.
     * @throws BemException
     */
    String getTerminationObject(int sectorNumber, String terminationType) throws BemException;

    /**
     * Gets the connectorSubposition of the termination connection.
     * 
     * @param sectorNumber
     *            The sector number of the termination
     * @param terminationType
     *            The name of the termination point, can be COLLECTED_PHM, PHM, FBB or FBN
     * @return The connectorSuposition. If nor connector subposition then null is returned.
     * @throws BemException
     */
    Integer getTerminationConnector(int sectorNumber, String terminationType) throws BemException;

    /**
     * Is external MCPA sharing used
     * 
     * @return true if MCPA sharing is used
     * @throws BemException
     */
    boolean isExternalOutputPowerUsed() throws BemException;

    /**
     * @param sectorId
     *            The cell id of the sector
     * @return The number of supported Tx branches (i.e. DIV BRANCHES) in a sector
     */
    int getNumberOfSupportedTxBranches(int sectorId);

    /**
     * @param sectorId
     *            The cell id of the sector
     * @return The number of supported Rx branches in a sector
     */
    int getNumberOfSupportedRxBranches(int sectorId);

    void addListener(RadioEquipmentListener listener);

    /**
     * Utility function to get slotname given a connector subposition. Also finds out the eReTX index slot reference is connected to.
     * 
     * @param connectorSubPosition
     *            The connector subposition for the DUW/DUL
     * @return A slot name pointing to that slot.
     */
    String[] getSlotArrayForTxDevices(int connectorSubPosition);

    /**
     * With the 0-based constants above, a count of 2 means pool indices 0 and 1.
     */
    int getNumberOfBaseBandPools();

    /**
     * This is the lower bound on carriers for the sector. getMaxNumberOfCarriers is the upper
     * bound and also counts carriers that are supported but not yet installed.
     */
    int getMinNumberOfCarriers(int sectorId);

    boolean isSectorUninstalledBeforeAddCarrier(int sectorId);

    boolean mainRemoteRbs();

    /**
     * <p>
     * <b>Intended for internal use only.</b>
     * </p>
     * <p>
     * Provides a List of Integer ids of installed RRUW-B MOs in a possible remote-RBS. The list is empty if no RRUW-B is installed. Never returns null.
     * </p>
     * 
     * @return The List of Integer ids.
     * 
     */
    public List getRruwMois();

    String getConfigurationGroup();

    // Checks if RBS with just RUIFs and OBIFs is supported
    boolean rbsWithRuifAndObif();

    /**
     * Gets the carriers of the sector in the given baseband pool.
     * 
     * @param sectorId
     *            The id of the sector.
     * @param bandPoolNr
     *            The baseband pool number.
     * @return The carriers of the sector.
     */
    int[] getCarriersInSector(int sectorId, int bandPoolNr);

    /**
     * Checks if a dual radio interface board is needed for the sector.
     * 
     * @param sectorId
     *            The id of the sector.
     * @return true if a dual radio interface board is needed
     */
    boolean isDualRadioInterfaceBoardNeeded(int sectorId);

    /**
     * Checks if given sector is remote or not.
     * 
     * @param sectorId
     *            sectorId
     * @return true if sectorId is remote sector
     */
    boolean isSectorRemote(int sectorId);

    /**
     * Method to check whether a sector _always_ needs to be "uninited" before any carriers belonging to it can be added. So it checks whether the sector
     * contains any CPRI cables at all and _ALL_ of them are of type RRUS11.
     * 
     * @param sectorId
     * @return true if sector always needs to first be uninited before add of carriers.
     */
    boolean isUniniteSectorNeeded(int sectorId);

    String getCarrierAllocationMode();

    String getRbConnectorLdn(int sectorID, int rbnr);

    /**
     * get Max Tx Div Range that is supported by the sector
     * 
     * @param sectorId
     * @return The supported Tx Div range
     */
    int[] getSupportedTxDivRange(int sectorId);

    /**
     * Unlike getExistingSectors, this count declares no BemException, so a lookup failure cannot
     * reach the caller as a checked exception.
     */
    int getNumberOfExistingSectors();

    /**
     * @param sectorNumber
     *            The sector, 1..
     * @return The configured radio unit type (auUnitType) of the sector, null when the RBS has no such parameter
     */
    String getAuUnitType(int sectorNumber) throws BemException;

    /**
     * @param sectorNumber
     *            The sector, 1..
     * @return The radio unit type (auUnitType) of the sector as loaded from the node, null when the RBS has no such parameter
     */
    String getLoadedAuUnitType(int sectorNumber) throws BemException;
}
