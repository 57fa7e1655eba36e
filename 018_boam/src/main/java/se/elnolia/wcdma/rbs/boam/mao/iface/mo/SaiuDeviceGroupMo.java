package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The SAIU device group of an auxiliary unit (DeviceGroup=SAIU), one of the aux units without
 * loadable software, which the aux plug-in unit's checks tell by this type.
 */
public interface SaiuDeviceGroupMo extends ManagedObject {
}
