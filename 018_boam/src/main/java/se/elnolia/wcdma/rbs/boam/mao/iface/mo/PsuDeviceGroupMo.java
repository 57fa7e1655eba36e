package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The PSU device group of an auxiliary unit (DeviceGroup=PSU), one of the aux units without
 * loadable software, which the aux plug-in unit's checks tell by this type.
 */
public interface PsuDeviceGroupMo extends ManagedObject {
}
