package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The Class ClimateRegulationSystem.
 * 
 */
public class ClimateRegulationSystem extends Enumeration {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "climateRegulationSystem";

    /** The Constant VALUE_NOT_APPLICABLE. */
    public static final String VALUE_NOT_APPLICABLE = "NotApplicable";

    /** The Constant VALUE_TS. */
    public static final String VALUE_TS = "TS";

    /** The Constant VALUE_DAC. */
    public static final String VALUE_DAC = "DAC";

    /**
     * Instantiates a new climate regulation system.
     * 
     */
    public ClimateRegulationSystem() throws BemException {
        // The range lists TS before DAC, but the MOM codes run NotApplicable=0, DAC=1, TS=2. Range
        // order and code order are independent.
        super(PARAM_NAME, new EnumeratedRange(new String[] { VALUE_NOT_APPLICABLE, VALUE_TS,
                VALUE_DAC }));
    }

    /**
     * Gets translated value.
     * 
     * @return Returns the translated value of new value when committing to MOM
     */
    public Object getValueMom() {
        String value = getValue();
        Integer retValue = null;

        // Any value outside the three known ones is written as 0, the same as NotApplicable.
        if (value.equals(ClimateRegulationSystem.VALUE_NOT_APPLICABLE)) {
            retValue = new Integer(0);
        } else if (value.equals(ClimateRegulationSystem.VALUE_DAC)) {
            retValue = new Integer(1);
        } else if (value.equals(ClimateRegulationSystem.VALUE_TS)) {
            retValue = new Integer(2);
        } else {
            retValue = new Integer(0);
        }

        return retValue;
    }

    /**
     * Sets the value loaded from the system. This is the current value on the system.
     * 
     * @param value
     *            The value of the customer parameter as loaded from the system.
     */
    public void setLoadedValue(final Integer value) {
        // This is the inverse of getValueMom. Unknown codes, such as 5, load as NotApplicable. A
        // null value throws.
        if (value.intValue() == 0) {
            super.setLoadedValue(ClimateRegulationSystem.VALUE_NOT_APPLICABLE);
        } else if (value.intValue() == 1) {
            super.setLoadedValue(ClimateRegulationSystem.VALUE_DAC);
        } else if (value.intValue() == 2) {
            super.setLoadedValue(ClimateRegulationSystem.VALUE_TS);
        } else {
            super.setLoadedValue(ClimateRegulationSystem.VALUE_NOT_APPLICABLE);
        }
    }
}
