package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is "YES" or "NO".
 */
public class YesNoCustomerParameter extends BooleanCustomerParameter {

    public static final String VALUE_YES = "YES";

    public static final String VALUE_NO = "NO";

    public YesNoCustomerParameter(String parameterName) {
        super(parameterName, new EnumeratedRange(new String[] { VALUE_YES, VALUE_NO }), VALUE_NO, VALUE_YES);
    }

}
