/*
 * Gives a transmitter/receiver device's type name and its identity, read through a coordinator.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The TrDevice MO: a transmitter/receiver device of a TR device set, which the carrier on it
 * refers to (trDeviceRef).
 */
public interface TrDeviceMo extends ManagedObject {

    /**
     * The MO type name as a constant.
     */
    public static final String TYPE_NAME = "TrDevice";

    /**
     * @return the identity of the device
     */
    public String getTrDeviceId(Coordinator context) throws MoAccessException;
}
