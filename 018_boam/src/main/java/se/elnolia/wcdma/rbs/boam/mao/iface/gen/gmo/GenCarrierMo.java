/*
 * Declares the attributes a Carrier MO exposes: device references, branch counts, frequency plane,
 * state values and a measurement array. Every accessor takes a Coordinator and can fail with
 * MoAccessException. Because it is a Reservable, other MOs can hold the carrier, and getReservedBy
 * lists the holders.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the Carrier managed object: a carrier of a sector, reserved by the RBS
 * local cell that uses it.
 */
public interface GenCarrierMo extends ManagedObject, Reservable {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "Carrier";

    /**
     * @return the DbccDevices that the carrier uses
     */
    ManagedObject[] getDbccDeviceRef(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the number of transmitter branches of the carrier
     */
    int getNumberOfTxBranches(Coordinator coordinator) throws MoAccessException;

    /**
     * Receive-side counterpart of getNumberOfTxBranches.
     */
    int getNumberOfRxBranches(Coordinator coordinator) throws MoAccessException;

    int getFrequencyPlane(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the MOs that reserve the carrier
     */
    ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

    boolean getAveragePowLimSwitchOn(Coordinator context) throws MoAccessException;

    String getUserLabel(Coordinator context) throws MoAccessException;

    /**
     * The only setter here; every other carrier attribute is read-only through this interface.
     */
    void setUserLabel(String value, Coordinator context) throws MoAccessException;

    int getOperationalState(Coordinator context) throws MoAccessException;

    int getAvailabilityStatus(Coordinator context) throws MoAccessException;

    int getNonModCarrierIsActive(Coordinator context) throws MoAccessException;

    int getNonModCarrierPower(Coordinator context) throws MoAccessException;

    /**
     * Device references come back as arrays, so a carrier can point at several devices of each
     * kind.
     */
    ManagedObject[] getTrDeviceRef(Coordinator context) throws MoAccessException;

    ManagedObject[] getTpaDeviceRef(Coordinator context) throws MoAccessException;

    ManagedObject[] getAiDeviceRef(Coordinator context) throws MoAccessException;

    int getTxGainCalType(Coordinator context) throws MoAccessException;

    int getTxGainCalValue(Coordinator context) throws MoAccessException;

    /**
     * Returns an array rather than a single value; the implementation decides its length and
     * order.
     */
    int[] getPmAverageRssi(Coordinator context) throws MoAccessException;

    int getSchIsActive(Coordinator context) throws MoAccessException;

    int getCpichIsActive(Coordinator context) throws MoAccessException;
}
