/*
 * Reads the value of a numeric customer parameter as an Integer.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A customer parameter whose value is a whole number, within an integer range (or a list of numbers).
 */
public class IntegerParameter extends CustomerParameterImpl {

    public IntegerParameter(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

    /**
     * Returns the value as an Integer, or null if it is no number.
     */
    public Integer getIntegerValue() {
        // Surrounding spaces are trimmed. Text that is not an int, including numbers beyond the
        // int range, gives null.
        try {
            return Integer.valueOf(getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
