package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Enumeration of termination types. Each constructor creates a default restriction from the
 * supported range.
 */
public class TerminationTypeParameter extends Enumeration {

	// The reason the restriction is created
	private static final String RESTRICTION_REASON = new String(
			"Not allowed Termination Type Parameter");

	private ParameterRestriction aRestriction;

	public TerminationTypeParameter(String name, ArrayList list)
			throws BemException {
		super(name, list);
		aRestriction = null;
		// The restriction must exist once construction ends, because TerminationParameterList
		// calls getRestriction().setAccessLevel on it.
		createDefaultRestriction();
	}

	public TerminationTypeParameter(String name, String[] list) throws BemException {
		super(name, list);
		aRestriction = null;
		createDefaultRestriction();
	}

	private void createDefaultRestriction() {
		aRestriction = new ParameterRestriction(RESTRICTION_REASON, super
				.getSupportedValueRange(), true);

		super.addRestriction(aRestriction);
		aRestriction.setActive(true);

	}

	public ParameterRestriction getRestriction() {
		return aRestriction;
	}


	/**
	 * The method sets the range of the default restriction for Termination Type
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

}
