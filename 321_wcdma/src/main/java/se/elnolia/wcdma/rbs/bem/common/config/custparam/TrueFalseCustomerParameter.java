/*
 * Defines a boolean customer parameter whose two allowed spellings form an EnumeratedRange. By
 * default these are "false" and "true". Subclasses can pass other spellings through the protected
 * constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is "true" or "false".
 */
public class TrueFalseCustomerParameter extends BooleanCustomerParameter {

    public static final String VALUE_TRUE = "true";

    public static final String VALUE_FALSE = "false";

    public TrueFalseCustomerParameter(String parameterName) {
        this(parameterName, VALUE_FALSE, VALUE_TRUE);
    }

    /**
     * A true/false parameter whose values are written otherwise (as "FALSE" and "TRUE").
     */
    protected TrueFalseCustomerParameter(String parameterName, String falseValue, String trueValue) {
        // The enumerated values are listed true-first, while the superclass receives the false
        // spelling before the true one.
        super(parameterName, new EnumeratedRange(new String[] { trueValue, falseValue }), falseValue, trueValue);
    }

}
