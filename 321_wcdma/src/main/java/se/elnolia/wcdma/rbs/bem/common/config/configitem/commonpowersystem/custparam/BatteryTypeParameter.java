/*
 * Customer parameter "batteryType", restricted to three listed values.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;

public class BatteryTypeParameter extends Enumeration
{

    public static final String PARAM_NAME = "batteryType";

    private static String[] supportedValues =
    { "TYPE01", "TYPE02", "UNKNOWN" };

    public BatteryTypeParameter()
    {
        super(PARAM_NAME, supportedValues);
    }
}
