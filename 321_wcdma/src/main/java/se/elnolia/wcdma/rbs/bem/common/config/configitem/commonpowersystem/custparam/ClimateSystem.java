/*
 * Customer parameter "climateSystem" with the values Standard and Extended, stored in the MOM as 0
 * and 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ClimateSystem extends Enumeration
{
    public static final String PARAM_NAME = "climateSystem";

    public static final String VALUE_STANDARD = "Standard";

    public static final String VALUE_EXTENDED = "Extended";

    public ClimateSystem() throws BemException
    {
        super(PARAM_NAME, new EnumeratedRange(new String[]
        { VALUE_STANDARD, VALUE_EXTENDED }));
    }

    @Override
    public Object getValueMom()
    {
        // Standard gives 0 and Extended gives 1; any other string falls back to 0, the same as
        // Standard.
        String value = getValue();
        Integer valueInMom;
        if (value.equals(VALUE_STANDARD))
        {
            valueInMom = new Integer(0);

        } else if (value.equals(VALUE_EXTENDED))
        {
            valueInMom = new Integer(1);
        } else
        {
            valueInMom = new Integer(0);
        }

        return valueInMom;
    }

    public void setLoadedValue(Integer valueInMom)
    {
        // The reverse mapping: 1 gives Extended, and 0 or any other number gives Standard.
        if (valueInMom.intValue() == 0)
        {
            super.setLoadedValue(VALUE_STANDARD);
        } else if (valueInMom.intValue() == 1)
        {
            super.setLoadedValue(VALUE_EXTENDED);
        } else
        {
            super.setLoadedValue(VALUE_STANDARD);
        }
    }
}
