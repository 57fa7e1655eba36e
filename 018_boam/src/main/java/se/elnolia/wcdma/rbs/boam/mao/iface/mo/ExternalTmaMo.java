/*
 * Declares the TMA's attribute bounds as paired one-element min and max arrays, a read of its
 * internal power, and setters for the current supervision limits and degraded support, each run in
 * a transaction.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The ExternalTma MO: a tower mounted amplifier outside the RBS, with its supervision current
 * limits.
 */
public interface ExternalTmaMo extends ManagedObject {

    /** The attribute ranges of MimExternalTma. */
    int[] DL_ATTENUATION_MIN_VALUES = { 0 };
    /**
     * DL attenuation lies in 0..500; unlike the feeder cable's, it cannot go negative.
     */
    int[] DL_ATTENUATION_MAX_VALUES = { 500 };
    int[] UL_GAIN_MIN_VALUES = { 0 };
    /**
     * UL gain lies in 0..360.
     */
    int[] UL_GAIN_MAX_VALUES = { 360 };
    int[] DL_TRAFFIC_DELAY_A_MIN_VALUES = { 0 };
    /**
     * All four traffic delays, DL and UL for branches A and B, share the range 0..2000.
     */
    int[] DL_TRAFFIC_DELAY_A_MAX_VALUES = { 2000 };
    int[] DL_TRAFFIC_DELAY_B_MIN_VALUES = { 0 };
    int[] DL_TRAFFIC_DELAY_B_MAX_VALUES = { 2000 };
    int[] UL_TRAFFIC_DELAY_A_MIN_VALUES = { 0 };
    int[] UL_TRAFFIC_DELAY_A_MAX_VALUES = { 2000 };
    int[] UL_TRAFFIC_DELAY_B_MIN_VALUES = { 0 };
    int[] UL_TRAFFIC_DELAY_B_MAX_VALUES = { 2000 };
    int[] ALARM_STATUS_MIN_VALUES = { 0 };
    int[] ALARM_STATUS_MAX_VALUES = { 31 };
    int[] CURRENT_LOW_LIM_A_MIN_VALUES = { 0 };
    /**
     * Low current limits lie in 0..200 and high ones in 0..600, so 250 is out of range as a low
     * limit but within range as a high one.
     */
    int[] CURRENT_LOW_LIM_A_MAX_VALUES = { 200 };
    int[] CURRENT_LOW_LIM_B_MIN_VALUES = { 0 };
    int[] CURRENT_LOW_LIM_B_MAX_VALUES = { 200 };
    int[] CURRENT_HIGH_LIM_A_MIN_VALUES = { 0 };
    int[] CURRENT_HIGH_LIM_A_MAX_VALUES = { 600 };
    int[] CURRENT_HIGH_LIM_B_MIN_VALUES = { 0 };
    int[] CURRENT_HIGH_LIM_B_MAX_VALUES = { 600 };

    /**
     * Read through the Coordinator of the current transaction.
     */
    public int getInternalPower(Coordinator context) throws MoAccessException;

    /**
     * Setters take the new value first and the Coordinator second; a failure surfaces as
     * MoAccessException.
     */
    public void setCurrentLowLimA(int value, Coordinator context) throws MoAccessException;

    public void setCurrentLowLimB(int value, Coordinator context) throws MoAccessException;

    public void setCurrentHighLimA(int value, Coordinator context) throws MoAccessException;

    public void setCurrentHighLimB(int value, Coordinator context) throws MoAccessException;

    /**
     * Takes an int value, not a boolean.
     */
    public void setTmaDegradedSupported(int value, Coordinator context) throws MoAccessException;
}
