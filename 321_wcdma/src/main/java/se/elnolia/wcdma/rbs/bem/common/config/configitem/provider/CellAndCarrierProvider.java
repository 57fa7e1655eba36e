package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Sector init and uninit are scheduled, not performed, by the request methods. Each request has a
 * cancel counterpart with the same sectorId and requester parameters.
 */
public interface CellAndCarrierProvider {
    /**
     * Retrieves the maximum number of carriers for a sector.
     * 
     * @param sectorId
     *            The identity of the sector.
     * @return Maximum number of allowed carriers for the sector.
     * @throws BemException
     *             BemException is thrown if the configuration is insufficient for calculation of the maximum number of carriers.
     */
    int getMaxNumberOfCarriers(int sectorId) throws BemException;

    /**
     * Retrieves the number of existing cells in the sector.
     * 
     * @param sectorId
     *            The identity of the sector.
     * @return The number of existing cells in the sector.
     * @throws BemException
     *             Bem exception will be thrown if the merge of the Carrier configuration adaptions fails or if caller tries to treat uninitiated sector as
     *             initiated.
     */
    int getNumberOfCellsInUse(int sectorId) throws BemException;

    /**
     * Returns true if all cells is in a locked(offline) state.
     * 
     * @param sectorId
     *            The identity of the sector.
     * @return True if all cells is in an offline state.
     * @throws BemException
     *             Bem exception will be thrown if the cell configuration found in the MIB is less than expected.
     */
    boolean areCellsOffline(int sectorId) throws BemException;

    /**
     * Method that schedules uninitiation of a sector.
     * 
     * @param sectorId
     *            The identity of the sector.
     * @param requester
     *            The requester of the operation.
     */
    void requestUninitiateSector(int sectorId, Object requester);

    /**
     * Method that cancel uninitiation of a sector
     * 
     * @param sectorId
     *            The identity of the sector.
     * @param requester
     *            The requester of the operation.
     */
    void cancelUninitiateSector(int sectorId, Object requester);

    /**
     * Method that schedules initiation of a sector.
     * 
     * @param sectorId
     *            The identity of the sector.
     * @param requester
     *            The requester of the operation.
     */
    void requestInitiateSector(int sectorId, Object requester);

    /**
     * Method that cancel initiation of a sector
     * 
     * @param sectorId
     *            The identity of the sector.
     * @param requester
     *            The requester of the operation.
     */
    void cancelInitiateSector(int sectorId, Object requester);

    /**
     * These sector state queries declare no BemException. getNumberOfCellsInUse does, and throws
     * when an uninitiated sector is treated as initiated. Check isSectorInitialised before calling
     * it.
     */
    boolean isSectorInUse(int sectorId);

    /**
     * Returns whether the requested sector is being uninitiated or not
     * 
     * @param sectorId
     *            The identity of the sector.
     */
    boolean isSectorUninitiateRequested(int sectorId);

    /**
     * Returns whether the requested sector is initialised or not
     * 
     * @param sectorId
     *            The identity of the sector.
     */
    boolean isSectorInitialised(int sectorId);

    /**
     * Adds a listener of cell and carrier configuration changes.
     * 
     * @param listener
     *            The CellAndCarrierListener for changes.
     */
    void addCellAndCarrierListener(CellAndCarrierListener listener);

    /**
     * The band is passed as a plain string, the same type that AntennaSystemProvider.getBand
     * returns.
     */
    void updateBand(int sectorId, String band);
}
