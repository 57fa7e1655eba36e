/*
 * Abstract upgrade step that creates devices so their count goes from a starting to a target
 * cardinality. Each subclass passes its version range and one or more DeviceMoTypeHolder entries
 * to a constructor. triggerConvert adds one command built for this step with argument 1. execute
 * then passes the holders and the transaction's coordinator to CreateDevice: one holder goes to
 * createMultipleDevices, any other count goes to createMultipleDpclTpaDevices.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy;
import se.elnolia.wcdma.rbs.boam.aue.impl.CreateDevice;
import se.elnolia.wcdma.rbs.boam.aue.impl.DeviceMoTypeHolder;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

public abstract class DeviceCardinalityAue extends BoamSubAueBase {
    private final int lowVersion;

    private final int highVersion;

    /**
     * The first two constructors always build a one-element array, so they always take the
     * single-holder path in execute. The third stores the caller's array as given.
     */
    private final DeviceMoTypeHolder[] deviceMoTypeHolder;

    public DeviceCardinalityAue(final Class subAue, final int lowVersion, final int highVersion,
            final String deviceMoTypeName, final String deviceSetMoTypeName,
            final String deviceGroupMoTypeName, final int startingCardinality,
            final int targetCardinality) {
        // Delegates with a null generic device group type name, for subclasses that have no
        // generic group.
        this(subAue, lowVersion, highVersion, deviceMoTypeName, deviceSetMoTypeName,
                deviceGroupMoTypeName, null, startingCardinality, targetCardinality);
    }

    public DeviceCardinalityAue(final Class subAue, final int lowVersion, final int highVersion,
            final String deviceMoTypeName, final String deviceSetMoTypeName,
            final String deviceGroupMoTypeName, final String genericDeviceGroupTypeName,
            final int startingCardinality, final int targetCardinality) {
        super(subAue);

        this.lowVersion = lowVersion;
        this.highVersion = highVersion;

        this.deviceMoTypeHolder = new DeviceMoTypeHolder[] {new DeviceMoTypeHolder(subAue,
                deviceMoTypeName, deviceSetMoTypeName, deviceGroupMoTypeName,
                genericDeviceGroupTypeName, startingCardinality, targetCardinality)};
    }

    public DeviceCardinalityAue(final Class subClass, final int lowVersion, final int highVersion,
            final DeviceMoTypeHolder[] deviceMoTypeHolder) {
        super(subClass);

        this.lowVersion = lowVersion;
        this.highVersion = highVersion;
        this.deviceMoTypeHolder = deviceMoTypeHolder;
    }

    public int getHighVersion() {
        return this.highVersion;
    }

    public int getLowVersion() {
        return this.lowVersion;
    }

    /*
     * Triggers the execution of the Aue.
     */
    protected void triggerConvert(final List commands) throws Exception {
        traceEnter("triggerConvert(), causing execution");

        commands.add(CommandHandler.createAueCommand(this, 1));

    }

    /*
     * Creates the devices from the starting to the target cardinality.
     */
    public boolean execute(final TransactionWrapper tw) throws Exception {
        AueProxy.instance();
        // Only a length of exactly 1 takes this path. An empty array or several holders go to
        // createMultipleDpclTpaDevices, and a null array throws NullPointerException here.
        if (this.deviceMoTypeHolder.length == 1) {
            CreateDevice.createMultipleDevices(this.deviceMoTypeHolder[0].deviceMoTypeName,
                    this.deviceMoTypeHolder[0].deviceSetMoTypeName,
                    this.deviceMoTypeHolder[0].deviceGroupMoTypeName,
                    this.deviceMoTypeHolder[0].genericDeviceGroupTypeName,
                    this.deviceMoTypeHolder[0].startingCardinality,
                    this.deviceMoTypeHolder[0].targetCardinality, tw.getCoordinator());
        } else {
            CreateDevice.createMultipleDpclTpaDevices(this.deviceMoTypeHolder, tw.getCoordinator());
        }
        // Returns true whenever device creation does not throw. Any failure leaves as an
        // exception, not as false.
        return true;
    }
}
