package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;

/**
 * Represents the No of Battery Fuses parameter.
 * 
 */
public class NoOfBfuParameter extends IntegerParameter {
    /** The name of the parameter. */
    public static final String PARAM_NAME = "noOfBfu";

    /**
     * Instantiates a new no of bfu parameter.
     * 
     * @param range
     *            the range
     * 
     */
    public NoOfBfuParameter(final IntegerRange range) {
        super(PARAM_NAME, range);
    }

    /**
     * Gets the min bfu no.
     * 
     * @return the min bfu no
     */
    public int getMinBfuNo() {
        // Both bounds come from whichever range is currently enabled. The cast assumes that range
        // is an IntegerRange.
        return ((IntegerRange) getEnabledValueRange()).getMinValue();
    }

    /**
     * Gets the max bfu no.
     * 
     * @return the max bfu no
     */
    public int getMaxBfuNo() {
        return ((IntegerRange) getEnabledValueRange()).getMaxValue();
    }
}
