/*
 * Marks the TrDeviceSet MO type and gives its type name; it declares no methods.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The TrDeviceSet MO: a set of transmitter/receiver devices of a TX device group.
 */
public interface TrDeviceSetMo extends ManagedObject {

    public static final String TYPE_NAME = "TrDeviceSet";
}
