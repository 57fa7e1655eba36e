package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

/**
 * A device group of a digital baseband board (the DB_ types of DeviceGroupMo).
 */
public interface DbDeviceGroupMo {
}
