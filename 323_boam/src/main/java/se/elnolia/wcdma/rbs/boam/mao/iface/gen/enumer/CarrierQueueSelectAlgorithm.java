/*
 * Holds plain int constants rather than a Java enum, numbered 0 to 5 without gaps, so an algorithm
 * is passed as a bare int.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

/**
 * The HS queue selection algorithm of a carrier (Carrier's queueSelectAlgorithm), as the MO model
 * numbers them (MimCarrier_QueueSelectAlgorithm).
 */
public class CarrierQueueSelectAlgorithm {

    public static final int ROUND_ROBIN = 0;

    public static final int PROPORTIONAL_FAIR_MEDIUM = 1;

    public static final int PROPORTIONAL_FAIR_HIGH = 2;

    public static final int PROPORTIONAL_FAIR_LOW = 3;

    public static final int MAXIMUM_CQI = 4;

    public static final int EQUAL_RATE = 5;

}
