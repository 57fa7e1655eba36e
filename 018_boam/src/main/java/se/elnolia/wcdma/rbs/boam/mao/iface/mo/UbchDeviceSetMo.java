/*
 * Marks the UbchDeviceSet type, reservable, with its type name constant.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;

/**
 * The UbchDeviceSet MO: a set of uplink broadcast channel devices, reserved by the PRACH that uses it.
 */
public interface UbchDeviceSetMo extends ManagedObject, Reservable {

    public static final String TYPE_NAME = "UbchDeviceSet";
}
