package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about Carrier_AirRateTypeSelector , which is part of MIM.
 */

public class MimCarrier_AirRateTypeSelector {

    /**
     * Air rate based on acknowledged data.
     */
    public static final int ENUMVAL_ACKNOWLEDGED = 0;

    /**
     * Air rate based on transmitted data.
     */
    public static final int ENUMVAL_TRANSMITTED = 1;

}
