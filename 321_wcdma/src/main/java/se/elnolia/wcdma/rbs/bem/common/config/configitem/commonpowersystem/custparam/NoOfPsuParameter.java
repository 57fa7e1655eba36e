/*
 * Integer customer parameter "noOfPsu", bounded by the IntegerRange given at construction, with
 * getters for its lower and upper bounds.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;

public class NoOfPsuParameter extends IntegerParameter
{

    public static final String PARAM_NAME = "noOfPsu";

    public static final String VALUE_ZERO = "0";

    public static final String VALUE_ONE = "1";

    public NoOfPsuParameter(IntegerRange range)
    {
        super(PARAM_NAME, range);
    }

    /**
     * @return Returns the minPsuNo.
     */
    public int getMinPsuNo()
    {
        // The cast requires the enabled value range to be an IntegerRange, or it throws
        // ClassCastException.
        return ((IntegerRange) getEnabledValueRange()).getMinValue();
    }

    /**
     * @return Returns the maxPsuNo.
     */
    public int getMaxPsuNo()
    {
        return ((IntegerRange) getEnabledValueRange()).getMaxValue();
    }
}
