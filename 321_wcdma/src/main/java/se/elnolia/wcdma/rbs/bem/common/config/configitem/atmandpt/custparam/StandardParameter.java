/*
 * Enumeration parameter, built from either an ArrayList or a String array of choices. Each
 * constructor creates and activates one default restriction over its full supported range. Besides
 * letting callers reset that restriction's range, it acts as a listener that mirrors another
 * parameter. A reported range change becomes this parameter's restriction range, and a reported
 * value change is copied as this parameter's value.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class StandardParameter extends Enumeration implements CustomerParameterListener{

	private static final String RESTRICTION_REASON = new String("Not allowed Standard Parameter");
	private ParameterRestriction aRestriction;

	public StandardParameter(String name, ArrayList list) throws BemException {
		super(name, list);
		aRestriction = null;
		// Must follow super(...) so that getSupportedValueRange() returns the range built from the
		// list.
		createDefaultRestriction();
	}
	
	public StandardParameter(String name, String[] list) throws BemException {
		super(name, list);
		aRestriction = null;
		createDefaultRestriction();
	}
	
	private void createDefaultRestriction() {
		aRestriction = new ParameterRestriction(RESTRICTION_REASON,
	         super.getSupportedValueRange(), true);
	        
	    super.addRestriction(aRestriction);
	    aRestriction.setActive(true);
		
	}

	public ParameterRestriction getRestriction() {
        return aRestriction;
    }

	/**
	 * The method sets the range of the default restriction for Standard Parameter
	 * 
	 * @param range
	 *            The new range for this parameter's default restriction
	 * @param alsoActive
	 *            Passed on to the restriction together with the range
	 */
	public void setRangeInRestriction(ParameterRange range, boolean alsoActive) {
	        aRestriction.setRange(range, alsoActive);
	        // Activation is requested even when alsoActive is false.
	        aRestriction.setActive(true);
	    }

	public void ParameterPropertiesChanged(CustomerParameter source,
			ParameterEvent event) {
		// Uses the source's enabled range, not its supported one, and passes true without the
		// extra setActive call that setRangeInRestriction makes.
		if(event.isRangeChanged()){
			
			ParameterRange range = source.getEnabledValueRange();
			
			ParameterRestriction parameterRestriction = this.getRestriction();
			
			parameterRestriction.setRange(range, true);
		}
		// Checked after the range, so when one event carries both changes the value is set after
		// the restriction already has the new range.
		if(event.isValueChanged()){
			this.setValue(source.getValue());
		}
		
	}
	
}
