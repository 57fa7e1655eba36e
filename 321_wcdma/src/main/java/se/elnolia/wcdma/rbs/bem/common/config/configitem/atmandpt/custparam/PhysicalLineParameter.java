package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * List parameter of physical lines. It has an always-active default restriction and its own
 * message when too many lines are selected.
 */
public class PhysicalLineParameter extends ListParameter {

	// The reason the restriction is created
	private static final String RESTRICTION_REASON = new String(
			"Not allowed Physical Line Parameter");

	private ParameterRestriction aRestriction;

	public PhysicalLineParameter(String name, ListRange supportedValueRange,
			int minLength, int maxLength, boolean flagA, boolean flagB)
			throws BemException {

		// flagA and flagB are passed to ListParameter unchanged.
		super(name, supportedValueRange, minLength, maxLength, flagA, flagB);
		aRestriction = null;
		// Must follow super(...), because the restriction copies the supported range set there.
		createDefaultRestriction();
	}

	/**
	 * The method creates a default restriction for this parameter. It will set
	 * it always active and also the reason is given. This method is called from
	 * the code executing in the constructor.
	 */
	private void createDefaultRestriction() {

        aRestriction = new ParameterRestriction(RESTRICTION_REASON,
                super.getSupportedValueRange(), true);
        
        super.addRestriction(aRestriction);
        aRestriction.setActive(true);
    }
	
	/*
	 * Method to get all the Physical Lines set in Physical
	 * Lines Custom Parameter
	 */
	public String[] getAllLines() {
		return super.getAllListValues();
	}

	/**
	 * The method returns the internal restriction of this parameter.
	 * 
	 * @return The internal default restriction
	 */
	public ParameterRestriction getRestriction() {
		return aRestriction;
	}

	/**
	 * The method sets the range of the default restriction for Physical Line
	 * Parameter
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
	
	/*
	 * Gives a dedicated reason when too many lines are selected
	 */
	@Override
	protected String getOutOfRangeReason(String param) {
		// The length check comes first, so a list that is too long gets the count message even if
		// its values are also out of range. Example: "... Range is <description> and current
		// selected lines are 5."
		if (!isValidLength()) {
			return "Too many ETB lines selected. Range is " + getLengthRange().getDescription()
					+ " and current selected lines are " + getLength() + ".";
		}
		return super.getOutOfRangeReason(param);
	}

}
