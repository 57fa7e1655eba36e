/*
 * Holds an ATM port value as a string parameter whose supported range is a StringRange from 1 to
 * 512. One default restriction is built over that same range and switched on during construction.
 * Callers can later narrow it through setRangeInRestriction or change its access level. Any event
 * received as a listener is passed straight on to this parameter's own listeners.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AtmPortParameter extends StringParameter implements CustomerParameterListener{

	
	private static final String RESTRICTION_REASON = new String("Not allowed value for the installed ETB");
	private ParameterRestriction aRestriction;
	
	public AtmPortParameter(String name) throws BemException{
		
		super (name,
	 		new StringRange(
					 				new Integer(1),
									new Integer(512)));
		aRestriction = null;
		// Must run after super(...) so that getSupportedValueRange() already returns the 1 to 512
		// range the restriction starts from.
		createDefaultRestriction();
	}
		
	public void ParameterPropertiesChanged(CustomerParameter source,
			ParameterEvent event) {
		// The event object is forwarded unchanged, and the source is not kept.
		this.notifyAllListeners(event);
		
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
	 * The method sets the range of the default restriction for ATM Port Parameter
	 * 
	 * @param range
	 *            The new range for this parameter's default restriction
	 * @param alsoActive
	 *            Passed on to the restriction together with the range
	 */
	public void setRangeInRestriction(ParameterRange range, boolean alsoActive) {
	        aRestriction.setRange(range, alsoActive);
	        // setActive(true) is called whatever alsoActive was, so activation is always requested
	        // after a range change.
	        aRestriction.setActive(true);
	    }
	
	public void setAccessLevelInRestriction(int level){
		aRestriction.setAccessLevel(level);
	}
	 
}
