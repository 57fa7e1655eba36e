package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The init and uninit requests return nothing and declare no checked exception. Their outcome
 * reaches the caller only through callbacks on modificationHandler. It is typed Object, so any
 * handler type compiles here.
 */
public interface AntennaSystemProvider {
    /**
     * Method which requests the antennaSystem provider to uninit an antenna branch
     * 
     * @param antennaDeviceSetIndex
     *            An index that identifies the Antenna Device Set the Branch belongs to.
     * @param syncUSAdapters
     *            Tell if the uninit request is synchronized with uninit request of USAdapters
     * @param immediately
     *            Tell if the request is immediate
     * @param modificationHandler
     *            The modificationHandler that will get callbacks from the Provider
     */
    void requestUninitAntennaBranch(int antennaDeviceSetIndex, boolean syncUSAdapters, boolean immediately, Object modificationHandler);

    /**
     * Method which requests the antennaSystem provider to init an antennaDeviceSet
     * 
     * @param antennaDeviceSetIndex
     *            An index that identifies the AntennaDeviceSet that should be initieted
     * @param syncUSAdapters
     *            Tell if the init request is synchronized with init request of USAdapters
     * @param immediately
     *            Tell if the request is immediate
     * @param modificationHandler
     *            The modificationHandler that will get callbacks from the Provider
     */
    void requestInitAntennaBranch(int antennaDeviceSetIndex, boolean syncUSAdapters, boolean immediately, Object modificationHandler);

    /**
     * Method which requests the antennaSystem provider to uninit an RF, AirLink or BaseLink Feeder Cable
     * 
     * @param cableIndex
     *            Index of the Cable Unit
     * @param syncRXandTXandDevicset
     *            Tell if the uninit request shall be synchronized with the rx/tx connectorUnits and antenna device set
     * @param immediately
     *            Tell if the request is immediate
     * @param modificationHandler
     *            The modificationHandler that will get callbacks from the Provider
     */
    void requestUninitAntFeederCable(int cableIndex, boolean syncRXandTXandDevicset, boolean immediately, Object modificationHandler);

    /**
     * Method which requests the antennaSystem provider to init an RF, AirLink or BaseLink Feeder Cable
     * 
     * @param cableIndex
     *            Index of the Cable Unit
     * @param syncRXandTXandDevicset
     *            Tell if the init request shall be synchronized with the rx/tx connectorUnits and antenna device set
     * @param immediately
     *            Tell if the request is immediate
     * @param modificationHandler
     *            The modificationHandler that will get callbacks from the Provider
     */
    void requestInitAntFeederCable(int cableIndex, boolean syncRXandTXandDevicset, boolean immediately, Object modificationHandler);

    /**
     * Unlike the requests above, the sector lookups from here down declare BemException, so
     * callers need a failure path for each of them. An unconnected fiber port is not an exception,
     * though. getConnectedToObjectARef reports it as an empty string, not null, so test for that
     * value.
     */
    String getSectorLdn(int sectorId) throws BemException;

    /**
     * Method that gets the frequency band which the branch(s) of antenna device set belonging to the sector has been tuned to by antenna system. The band
     * string can be used directly when setting the band to rbb board(s)
     * 
     * @param sectorId
     *            sector number of the sector
     * @return frequency band as a string
     * @throws BemException
     *             BemException is thrown if support functions fails or the band tuned to is not a recognizable band
     */
    String getBand(int sectorId) throws BemException;

    /*
     * Get ConnectedTo object address for the fiber ports
     * 
     * @param sectorId - which sector to look in
     * 
     * @param txPort - TX port
     * 
     * @param rxPort - RX port
     * 
     * @return The MOI address or "" if not connected or throws bem exception
     */
    String getConnectedToObjectARef(int sectorId, boolean txPort, boolean rxPort) throws BemException;

    /**
     * These capability queries take no sector id and declare no exception, so their answer cannot
     * vary per sector.
     */
    boolean canHaveTma();

    boolean canHaveRetCascading();

    /**
     * Method that needs to be called before any other method.
     * 
     * @return true for success, false for failure
     * @throws BemException
     */
    boolean openProvider() throws BemException;
}
