package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * 
 * Customer parameter to set if the power shelf fan should be
 * configured.
 * 
 */
public class ConfPowerShelfFanParameter extends YesNoCustomerParameter {

	/*
	 * Name to use
	 */
	public static final String PARAM_NAME = "configurePowerShelfFan";

	/**
	 * Constructor.
	 * 
	 * @throws BemException
	 */
	public ConfPowerShelfFanParameter() throws BemException {
		// PARAM_NAME gives this yes/no parameter its identity; changing it changes which parameter
		// this is.
		super(PARAM_NAME);
	}

}
