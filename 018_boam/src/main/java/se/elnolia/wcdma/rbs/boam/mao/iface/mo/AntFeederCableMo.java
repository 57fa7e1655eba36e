/*
 * Declares the cable's type name and the bounds of its delay, attenuation and alarm status
 * attributes, each a one-element min array paired with a max array of the same prefix.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * An antenna feeder cable, from the connection field or an auxiliary unit to an antenna branch.
 */
public interface AntFeederCableMo extends ManagedObject {

    public static final String TYPE_NAME = "AntFeederCable";

    /** The attribute ranges of MimAntFeederCable. */
    int[] ELECTRICAL_UL_DELAY_MIN_VALUES = { -1 };
    /**
     * With its min, the UL delay must lie in -1..800000, so 800001 falls outside; the DL delay has
     * the same range.
     */
    int[] ELECTRICAL_UL_DELAY_MAX_VALUES = { 800000 };
    int[] ELECTRICAL_DL_DELAY_MIN_VALUES = { -1 };
    int[] ELECTRICAL_DL_DELAY_MAX_VALUES = { 800000 };
    int[] DL_ATTENUATION_MIN_VALUES = { -500 };
    /**
     * Attenuation runs symmetrically from -500 to 500 in both directions.
     */
    int[] DL_ATTENUATION_MAX_VALUES = { 500 };
    int[] UL_ATTENUATION_MIN_VALUES = { -500 };
    int[] UL_ATTENUATION_MAX_VALUES = { 500 };
    int[] ALARM_STATUS_MIN_VALUES = { 0 };
    int[] ALARM_STATUS_MAX_VALUES = { 31 };
}
