/*
 * Declares no methods, only paired one-element min and max arrays bounding the Iub HS stream
 * attributes.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The HS data streams of the Iub: their rates and the per scheduling priority weights, discard
 * probabilities and flow control. The ranges are those of the MO model (as the element manager's
 * MimIubDataStreams gives them).
 */
public interface IubDataStreamsMo extends ManagedObject {

    /** maxHsRate, in kbit/s. */
    public static final int[] MAX_HS_RATE_MIN_VALUES = { 1 };

    /**
     * maxHsRate lies in 1..10000 kbit/s, so zero falls below the range.
     */
    public static final int[] MAX_HS_RATE_MAX_VALUES = { 10000 };

    /** hsDataFrameDelayThreshold, in ms. */
    public static final int[] HS_DATA_FRAME_DELAY_THRESHOLD_MIN_VALUES = { 10 };

    /**
     * The delay threshold lies in 10..200 ms.
     */
    public static final int[] HS_DATA_FRAME_DELAY_THRESHOLD_MAX_VALUES = { 200 };

    /** Each of the 16 elements of hsRbrWeight. */
    public static final int[] HS_RBR_WEIGHT_MIN_VALUES = { 32 };

    /**
     * One pair of bounds covers each of the 16 weights, so every element must lie in 32..320.
     */
    public static final int[] HS_RBR_WEIGHT_MAX_VALUES = { 320 };

    /** hsRbrDiscardProbability, in percent. */
    public static final int[] HS_RBR_DISCARD_PROBABILITY_MIN_VALUES = { 0 };

    /**
     * The discard probability lies in 0..100 percent.
     */
    public static final int[] HS_RBR_DISCARD_PROBABILITY_MAX_VALUES = { 100 };
}
