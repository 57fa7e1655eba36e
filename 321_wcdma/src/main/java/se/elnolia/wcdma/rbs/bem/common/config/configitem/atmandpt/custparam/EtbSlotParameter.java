package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Enumeration of slot values. Each value keeps only the text after the last '-'.
 */
public class EtbSlotParameter extends Enumeration {
	
	private static final String RESTRICTION_REASON = new String("Not allowed Slot Number");
	private ParameterRestriction aRestriction;
	

	public EtbSlotParameter(String name, String[] list) throws BemException {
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
	
	@Override
	public void setValue(String value){
		// A null value is ignored and the current value stays.
		if(value!=null){
			// Only the part after the last '-' is kept
			int pos=value.lastIndexOf("-");
			// Example: "1-2-7" becomes "7". A value without '-' is passed on as it is.
			if(pos!=-1)
				value=value.substring(pos+1);
			super.setValue(value);
		}
	}

	public ParameterRestriction getRestriction() {
        return aRestriction;
    }
	/**
	 * The method sets the range of the default restriction for Slot Parameter
	 * 
	 * @param range
	 *            The new range for this parameter's default restriction
	 * @param alsoActive
	 *            Passed on to the restriction together with the range
	 */
	public void setRangeInRestriction(ParameterRange range, boolean alsoActive) {
	        aRestriction.setRange(range, alsoActive);
	        // The restriction ends up active whatever alsoActive says.
	        aRestriction.setActive(true);
	    }

}
