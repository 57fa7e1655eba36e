/*
 * Defines a boolean customer parameter limited to "YES" and "NO". Loaded values spelled "true" or
 * "false" are converted to these before being stored.
 */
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

    /**
     * A node's boolean attribute loaded as its text ("true", "false", as the server configuration
     * and the time setting load them) is YES or NO.
     */
    public void setLoadedValue(Object newLoadedValue) {
        // The match is case-sensitive. Only the exact texts "true" and "false" are mapped, to YES
        // and NO; anything else, including "TRUE" or "YES", passes through unchanged for the
        // superclass to handle.
        if ("true".equals(newLoadedValue) || "false".equals(newLoadedValue)) {
            newLoadedValue = "true".equals(newLoadedValue) ? VALUE_YES : VALUE_NO;
        }
        super.setLoadedValue(newLoadedValue);
    }

}
