/*
 * Adds only the ObifDeviceGroup type name to the ManagedObject contract.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The OBIF (optical board interface) device group of a board, whose configuration group the
 * upgrade sets.
 */
public interface ObifDeviceGroupMo extends ManagedObject {

    public static final String TYPE_NAME = "ObifDeviceGroup";
}
