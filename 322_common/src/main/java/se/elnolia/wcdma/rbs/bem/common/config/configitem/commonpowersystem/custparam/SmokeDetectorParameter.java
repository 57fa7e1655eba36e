/*
 * Defines the smokeDetector true/false customer parameter; only the exact string TRUE yields
 * Boolean.TRUE for the managed object, and every other value yields FALSE.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;

public class SmokeDetectorParameter extends TrueFalseCustomerParameter {
    public static final String PARAM_NAME = "smokeDetector";

    public SmokeDetectorParameter() {
        super(PARAM_NAME);
    }

    public Object getValueMom() {

        String varAlias = getValue();
        Boolean valueMom;

        if (varAlias.equals("FALSE")) {
            valueMom = Boolean.FALSE;
        } else if (varAlias.equals("TRUE")) {
            valueMom = Boolean.TRUE;
        } else { // default case
            valueMom = Boolean.FALSE;
        }
        return valueMom;

    }

}
