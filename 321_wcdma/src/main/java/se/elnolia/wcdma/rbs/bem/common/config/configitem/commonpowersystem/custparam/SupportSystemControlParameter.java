/*
 * Defines the fixed-name "supportSystemControl" true/false customer parameter, which says whether
 * the RBS controls its power, climate and battery support system.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;

/**
 * The "supportSystemControl" parameter: "TRUE" if the RBS controls its support system (power, climate, batteries), otherwise
 * "FALSE".
 */
public class SupportSystemControlParameter extends TrueFalseCustomerParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "supportSystemControl";

    public static final String VALUE_TRUE = "TRUE";

    public static final String VALUE_FALSE = "FALSE";

    public SupportSystemControlParameter() {
        // The false value is passed first and the true value second, in the same order as in
        // SteerHsAllocationParameter.
        super(PARAM_NAME, VALUE_FALSE, VALUE_TRUE);
    }
}
