/*
 * Adds a type name to the ManagedObject and Reservable contracts, through which the channels hold
 * the device set.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;

/**
 * The DbchDeviceSet MO: a set of downlink broadcast channel devices, reserved by the channels that use it.
 */
public interface DbchDeviceSetMo extends ManagedObject, Reservable {

    public static final String TYPE_NAME = "DbchDeviceSet";
}
