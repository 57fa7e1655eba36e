/*
 * Yes/no customer parameter named "configureBatteryBackup"; all behaviour comes from
 * YesNoCustomerParameter.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ConfigureBatteryBackupParameter extends YesNoCustomerParameter
{

    public static final String PARAM_NAME = "configureBatteryBackup";

    public ConfigureBatteryBackupParameter() throws BemException
    {
        super(PARAM_NAME);
    }
}
