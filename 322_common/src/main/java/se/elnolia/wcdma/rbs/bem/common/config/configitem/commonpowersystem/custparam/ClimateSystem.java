package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Climate System customer parameter.
 * 
 */
public class ClimateSystem extends Enumeration {

	public static final String PARAM_NAME = "climateSystem";

	public static final String VALUE_STANDARD = "Standard";

	public static final String VALUE_EXTENDED = "Extended";

	/**
	 * The default constructor, using the parameter name of the first cabinet.
	 * 
	 * @throws BemException
	 */
	public ClimateSystem() throws BemException {
		// The default name is "CAB1_climateSystem". Use the String constructor for any other
		// cabinet, passing the full prefixed name.
		super("CAB1_" + PARAM_NAME, new EnumeratedRange(new String[] { VALUE_STANDARD, VALUE_EXTENDED }));
	}

	/**
	 * Creates the parameter with the given full name.
	 * 
	 * @throws BemException
	 */
	public ClimateSystem(String name) throws BemException {
		super(name, new EnumeratedRange(new String[] { VALUE_STANDARD, VALUE_EXTENDED }));
	}

	// Overridden methods -----------------------------------------------------
	/**
	 * Conversion between the string value in the cp file and the MOM enumeration.
	 */
	public Object getValueMom() {
		Integer value;
		String strValue = getValue();
		// Standard maps to 0 and Extended to 1. Any other string also maps to 0, so it is sent the
		// same as Standard.
		if (strValue.equals(VALUE_STANDARD)) {
			value = new Integer(0);
		} else if (strValue.equals(VALUE_EXTENDED)) {
			value = new Integer(1);
		} else {
			value = new Integer(0);
		}
		return value;
	}

	/**
	 * Conversion between the MOM enumeration (which is the value the Mo attribute is configured to) and the string value in the cp file.
	 */
	public void setLoadedValue(Integer value) {
		String strValue = null;
		// This is the inverse of getValueMom. Any integer other than 0 or 1 loads as Standard.
		if (value.intValue() == 0) {
			strValue = VALUE_STANDARD;
		} else if (value.intValue() == 1) {
			strValue = VALUE_EXTENDED;
		} else {
			strValue = VALUE_STANDARD;
		}

		super.setLoadedValue(strValue);
	}

}
