package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The FCU (fan control unit) device group of an auxiliary unit (DeviceGroup=FCU), whose
 * cabinet parameters the upgrade's parameter handler writes.
 */
public interface FcuDeviceGroupMo extends ManagedObject {
}
