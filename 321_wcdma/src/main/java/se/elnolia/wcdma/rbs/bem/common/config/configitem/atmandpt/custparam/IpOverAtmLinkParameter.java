/*
 * Yes/no parameter whose default value is set to NO. It carries one default restriction over its
 * full supported range, which is added and activated in the constructor. getRestriction hands it
 * out so a holder can change its access level.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class IpOverAtmLinkParameter extends YesNoCustomerParameter{

	public static final String REASON_USED_BY_IP_OVER_ATM_LINK 	= new String("Used by an Ip Over Atm Link!");
	private static final String RESTRICTION_REASON 		= new String("");

	private ParameterRestriction aRestriction;

	public IpOverAtmLinkParameter(String name) throws BemException {
		super(name);
		this.setDefaultValue("NO");
		aRestriction = null;
		createDefaultRestriction();
	}
	
	private void createDefaultRestriction() {
		// Created after super(name) has run, so the yes/no supported range already exists.
		aRestriction = new ParameterRestriction(RESTRICTION_REASON,
	         super.getSupportedValueRange(), true);
	        
	    super.addRestriction(aRestriction);
	    aRestriction.setActive(true);
		
	}
	public ParameterRestriction getRestriction() {
        return aRestriction;
    }

}
