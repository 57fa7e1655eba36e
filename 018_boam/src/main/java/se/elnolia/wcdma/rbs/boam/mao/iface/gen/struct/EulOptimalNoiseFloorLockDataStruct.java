/*
 * Carries the lock flag and the noise floor estimate together as one named struct value for the
 * attribute.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

/**
 * The RbsLocalCell attribute eulOptimalNoiseFloorLock: whether the cell's enhanced uplink noise
 * floor is locked, and the optimal noise floor estimate (MimEulOptimalNoiseFloorLockDataStruct).
 */
public class EulOptimalNoiseFloorLockDataStruct extends StructImpl {

    public EulOptimalNoiseFloorLockDataStruct(boolean eulNoiseFloorLock, int eulOptimalNoiseFloorEstimate) {
        // The boolean is boxed with Boolean.valueOf and the int with Integer.valueOf, each at the
        // same position as its field name.
        super(new String[] { "eulNoiseFloorLock", "eulOptimalNoiseFloorEstimate" }, new Object[] {
                Boolean.valueOf(eulNoiseFloorLock), Integer.valueOf(eulOptimalNoiseFloorEstimate) });
    }
}
