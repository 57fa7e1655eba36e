/*
 * Wraps an enumeration parameter so that its string value can be read and set as a boolean, with
 * one string meaning true and another meaning false.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter with two values, one that stands for false and one that stands for true.
 */
public class BooleanCustomerParameter extends Enumeration {

    /** The value that stands for false. */
    private final String falseValue;

    /** The value that stands for true. */
    private final String trueValue;

    public BooleanCustomerParameter(String parameterName, ParameterRange range, String falseValue, String trueValue) {
        super(parameterName, range);
        this.falseValue = falseValue;
        this.trueValue = trueValue;
    }

    /**
     * Returns true if the value is the one that stands for true.
     */
    public boolean getBooleanValue() {
        // Any value other than the true value reads as false here, including one that matches
        // neither string. Use getBooleanObject to tell those cases apart.
        return trueValue.equals(getValue());
    }

    /**
     * Returns the value as a Boolean: TRUE or FALSE, or null if it is neither.
     */
    public Boolean getBooleanObject() {
        // Both strings are checked so that a value matching neither, such as an undefined one,
        // gives null rather than FALSE.
        if (trueValue.equals(getValue())) {
            return Boolean.TRUE;
        }
        if (falseValue.equals(getValue())) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Sets the value that stands for the given boolean.
     */
    public void setValue(boolean value) {
        // Calls the inherited setValue(String) with the mapped string; for example, true sets
        // whatever getTrueValue returns.
        setValue(value ? trueValue : falseValue);
    }

    /**
     * Returns the value that stands for true.
     */
    public String getTrueValue() {
        return trueValue;
    }

    /**
     * Returns the value that stands for false.
     */
    public String getFalseValue() {
        return falseValue;
    }

}
