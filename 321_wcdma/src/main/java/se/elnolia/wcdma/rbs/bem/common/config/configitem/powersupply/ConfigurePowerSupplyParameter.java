/*
 * Yes/no customer parameter whose key, configurePowerSupply, the constructor passes to the
 * superclass.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ConfigurePowerSupplyParameter extends YesNoCustomerParameter {

	public static final String PARAM_NAME = "configurePowerSupply";

	/**
	 * Constructor
	 * 
	 * @throws BemException
	 */
	public ConfigurePowerSupplyParameter() throws BemException {
		super(PARAM_NAME);
	}

}
