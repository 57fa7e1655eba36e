/*
 * Boolean parameter named onSiteLocation whose two allowed values are the labels Remote and On
 * Site, held in one EnumeratedRange shared by all instances. isOnSite and isRemote each compare
 * the current value with one label.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.BooleanCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class LocationParameter extends BooleanCustomerParameter {

	public static final String PARAM_NAME = "onSiteLocation";
	public static final String REMOTE = "Remote";
	public static final String ON_SITE = "On Site";
	public static final String[] LOCATION = { REMOTE, ON_SITE };
	private static EnumeratedRange aBooleanRange = new EnumeratedRange(LOCATION);

	public LocationParameter() throws BemException {		
		super(PARAM_NAME, aBooleanRange, REMOTE, ON_SITE);
	}
	
	/**
	 * Both tests return false for any value other than the two labels, and getValue() must not be
	 * null.
	 */
	public boolean isOnSite(){			
			if(getValue().equals(ON_SITE))
				return true;
			return false;
	}
	
	public boolean isRemote(){			
		if(getValue().equals(REMOTE))
			return true;
		return false;
	}

}
