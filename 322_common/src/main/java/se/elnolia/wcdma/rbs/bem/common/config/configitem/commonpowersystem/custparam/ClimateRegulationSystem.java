/*
 * Defines the climateRegulationSystem customer parameter, limited to the aliases NotApplicable, TS
 * and DAC, and converts between those aliases and the integers held in the managed object. Unknown
 * values fall back to NotApplicable in both directions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class ClimateRegulationSystem extends Enumeration {
    public static final String PARAM_NAME = "climateRegulationSystem";
    public static final String VALUE_NOT_APPLICABLE = "NotApplicable";
    public static final String VALUE_TS = "TS";
    public static final String VALUE_DAC = "DAC";

    public ClimateRegulationSystem() throws BemException {
        super(PARAM_NAME, new EnumeratedRange(new String[] { VALUE_NOT_APPLICABLE, VALUE_TS, VALUE_DAC }));
    }

    /**
     * The MOM order differs from the range order: DAC gives 1 and TS gives 2, so a value of TS
     * returns 2.
     */
    public Object getValueMom() {
        String varAlias = getValue();
        Integer valueMom;

        if (varAlias.equals(VALUE_NOT_APPLICABLE)) {
            valueMom = new Integer(0);
        } else if (varAlias.equals(VALUE_DAC)) {
            valueMom = new Integer(1);
        } else if (varAlias.equals(VALUE_TS)) {
            valueMom = new Integer(2);
        } else { // default case
            valueMom = new Integer(0);
        }

        return valueMom;
    }

    /**
     * Inverse of getValueMom: 2 loads TS, while 5 or -1 loads NotApplicable. The argument is
     * unboxed directly, so it must not be null.
     */
    public void setLoadedValue(final Integer valueMom) {
        if (valueMom.intValue() == 0) {
            super.setLoadedValue(VALUE_NOT_APPLICABLE);
        } else if (valueMom.intValue() == 1) {
            super.setLoadedValue(VALUE_DAC);
        } else if (valueMom.intValue() == 2) {
            super.setLoadedValue(VALUE_TS);
        } else { // default case
            super.setLoadedValue(VALUE_NOT_APPLICABLE);
        }

    }
}
