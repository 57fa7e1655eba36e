package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about Carrier_QueueSelectAlgorithm , which is part of MIM.
 */
public class MimCarrier_QueueSelectAlgorithm {

    /**
     * Round robin.
     */
    public static final int ENUMVAL_ROUND_ROBIN = 0;
    /**
     * Proportional Fair, medium.
     */
    public static final int ENUMVAL_PROPORTIONAL_FAIR_MEDIUM = 1;
    /**
     * Proportional Fair, high.
     */
    public static final int ENUMVAL_PROPORTIONAL_FAIR_HIGH = 2;
    /**
     * Proportional Fair, low.
     */
    public static final int ENUMVAL_PROPORTIONAL_FAIR_LOW = 3;
    /**
     * Maximum CQI algorithm.
     */
    public static final int ENUMVAL_MAXIMUM_CQI = 4;
    /**
     * Equal Rate.
     */
    public static final int ENUMVAL_EQUAL_RATE = 5;

}
