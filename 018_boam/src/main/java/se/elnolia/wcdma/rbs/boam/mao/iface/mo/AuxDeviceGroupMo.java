package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Operations on an auxiliary device group, each bound to the transaction of the given coordinator.
 * The getters and setUserLabel throw MoAccessException when the MO is absent from that
 * transaction, while actionStartHwTest and getAuxGroupFroId throw it for any error in the MO.
 * Usage state, operational state and availability status come back as plain ints. DeviceGroupMo
 * declares startupAuxDevGr with the same signature, so an implementer writes one method for both
 * interfaces.
 */
public interface AuxDeviceGroupMo {

    /**
     * 
     * Method for getting userLabel.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the user label.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public String getUserLabel(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for setting userLabel.
     * 
     * @param userLabel
     *            the label to set.
     * @param coord
     *            is the coordinator for the transaction.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public void setUserLabel(String userLabel, Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for getting usage state.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the usage state.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public int getUsageState(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for getting operational state.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the operational state.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public int getOperationalState(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for getting availability status.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the availability status.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public int getAvailabilityStatus(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for starting the specified hw test.
     * 
     * @param testType
     *            is the type of test to start.
     * @param coord
     *            is the coordinator for the transaction.
     * @throws MoAccessException
     *             if an error occurred in the MO.
     */
    public void actionStartHwTest(String testType, Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for getting auxPiuFroId.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the auxPiuFroId.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public int getAuxPiuFroId(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for getting auxGroupFroId.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @return the auxGroupFroId.
     * @throws MoAccessException
     *             if an error occurred in the MO.
     */
    public int getAuxGroupFroId(Coordinator coord) throws MoAccessException;

    /**
     * 
     * Method for starting up the auxiliary device group.
     * 
     * @param coord
     *            is the coordinator for the transaction.
     * @throws MoAccessException
     *             if the MO does not exist in the transaction.
     */
    public void startupAuxDevGr(Coordinator coord) throws MoAccessException;

}
