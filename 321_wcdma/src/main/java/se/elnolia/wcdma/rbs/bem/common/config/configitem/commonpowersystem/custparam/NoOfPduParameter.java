/*
 * Integer customer parameter "noOfPdu", bounded by the IntegerRange given at construction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;

public class NoOfPduParameter extends IntegerParameter
{

    public static final String PARAM_NAME = "noOfPdu";

    public static final String VALUE_ZERO = "0";

    public static final String VALUE_ONE = "1";

    public NoOfPduParameter(IntegerRange range)
    {
        super(PARAM_NAME, range);
    }

    public int getMinPduNo()
    {
        // The cast requires the enabled value range to be an IntegerRange; the bound is read from
        // that range, not stored here.
        return ((IntegerRange) getEnabledValueRange()).getMinValue();
    }

    public int getMaxPduNo()
    {
        return ((IntegerRange) getEnabledValueRange()).getMaxValue();
    }
}
