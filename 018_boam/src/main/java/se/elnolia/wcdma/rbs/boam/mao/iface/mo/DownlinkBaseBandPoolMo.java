/*
 * Declares the pool's type name and the bounds of maxNumADchReservation; event handling comes from
 * MoEventable.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;

/**
 * The downlink base band pool of the node, whose FRO's events it handles.
 */
public interface DownlinkBaseBandPoolMo extends ManagedObject, MoEventable {

    public static final String TYPE_NAME = "DownlinkBaseBandPool";

    /** The range of maxNumADchReservation (MimDownlinkBaseBandPool). */
    int[] MAX_NUM_A_DCH_RESERVATION_MIN_VALUES = { 0 };

    /**
     * With the min above, the reservation count lies in 0..512.
     */
    int[] MAX_NUM_A_DCH_RESERVATION_MAX_VALUES = { 512 };
}
