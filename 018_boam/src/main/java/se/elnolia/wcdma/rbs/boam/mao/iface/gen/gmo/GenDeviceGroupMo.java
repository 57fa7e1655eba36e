package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * Attribute contract for the DeviceGroup managed object: the devices of one board or auxiliary
 * unit.
 */
public interface GenDeviceGroupMo extends ManagedObject {

    /**
     * Type Name
     */
    public static final String TYPE_NAME = "DeviceGroup";
}
