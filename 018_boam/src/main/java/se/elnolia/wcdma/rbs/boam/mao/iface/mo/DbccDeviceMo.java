/*
 * Exposes the device's type name and the id of its FRO, read inside a transaction; reserving the
 * device comes from Reservable.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The DbccDevice MO: a downlink baseband device of a TX device group, reserved by the carrier
 * that uses it.
 */
public interface DbccDeviceMo extends ManagedObject, Reservable {

    public static final String TYPE_NAME = "DbccDevice";

    /**
     * @return the FRO id of the device
     */
    public int getDeviceFroId(Coordinator context) throws MoAccessException;
}
