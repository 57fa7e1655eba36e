package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is "true" or "false".
 */
public class TrueFalseCustomerParameter extends BooleanCustomerParameter {

    public static final String VALUE_TRUE = "true";

    public static final String VALUE_FALSE = "false";

    public TrueFalseCustomerParameter(String parameterName) {
        super(parameterName, new EnumeratedRange(new String[] { VALUE_TRUE, VALUE_FALSE }), VALUE_FALSE, VALUE_TRUE);
    }

}
