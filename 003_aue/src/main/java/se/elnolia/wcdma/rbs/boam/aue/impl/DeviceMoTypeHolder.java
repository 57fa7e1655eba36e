/*
 * Immutable set of the MO type names and before-and-after device counts that one device
 * cardinality AUE works with, all public and final.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

/**
 * The MO types of one kind of device that a device cardinality AUE creates (device, device set,
 * device group and, where there is one, the generic device group) and how many devices there are
 * before and after the AUE.
 */
public class DeviceMoTypeHolder {

    /** The AUE that creates the devices. */
    public final Class theAue;
    /**
     * MO type names kept as plain strings and passed on unchanged.
     */
    public final String deviceMoTypeName;
    public final String deviceSetMoTypeName;
    public final String deviceGroupMoTypeName;
    public final String genericDeviceGroupTypeName;
    public final int startingCardinality;
    public final int targetCardinality;

    /**
     * Arguments are stored exactly as given; nothing checks the names or relates the two
     * cardinalities.
     */
    public DeviceMoTypeHolder(final Class theAue, final String deviceMoTypeName, final String deviceSetMoTypeName,
            final String deviceGroupMoTypeName, final String genericDeviceGroupTypeName,
            final int startingCardinality, final int targetCardinality) {
        this.theAue = theAue;
        this.deviceMoTypeName = deviceMoTypeName;
        this.deviceSetMoTypeName = deviceSetMoTypeName;
        this.deviceGroupMoTypeName = deviceGroupMoTypeName;
        this.genericDeviceGroupTypeName = genericDeviceGroupTypeName;
        this.startingCardinality = startingCardinality;
        this.targetCardinality = targetCardinality;
    }
}
