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

    int getNumberOfRxBranches(Coordinator coordinator) throws MoAccessException;

    int getFrequencyPlane(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the MOs that reserve the carrier
     */
    ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;
}
