package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.BooleanCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;

/**
 * The "supportSystemControl" parameter: "TRUE" if the RBS controls its support system (power, climate, batteries), otherwise
 * "FALSE".
 */
public class SupportSystemControlParameter extends BooleanCustomerParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "supportSystemControl";

    public static final String VALUE_TRUE = "TRUE";

    public static final String VALUE_FALSE = "FALSE";

    public SupportSystemControlParameter() {
        super(PARAM_NAME, new EnumeratedRange(new String[] { VALUE_TRUE, VALUE_FALSE }), VALUE_FALSE, VALUE_TRUE);
    }
}
