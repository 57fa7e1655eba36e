/*
 * Makes a customer parameter whose range is an EnumeratedRange of the given values, taken from an
 * array or a list. The static factories build such ranges for use elsewhere, for example as the
 * range of a restriction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.List;

/**
 * A customer parameter whose value is one of a list of values.
 */
public class Enumeration extends CustomerParameterImpl {

    /**
     * Accepts any range, which lets subclasses such as BooleanCustomerParameter pass their own
     * enumerated range.
     */
    public Enumeration(String parameterName, ParameterRange supportedRange) {
        super(parameterName, supportedRange);
    }

    public Enumeration(String parameterName, String[] values) {
        super(parameterName, new EnumeratedRange(values));
    }

    public Enumeration(String parameterName, List values) {
        super(parameterName, new EnumeratedRange(values));
    }

    /**
     * Returns a range of the given values.
     */
    public static EnumeratedRange newEnumeratedValueRange(String[] values) {
        return new EnumeratedRange(values);
    }

    /**
     * Returns a range of the given values.
     */
    public static EnumeratedRange newEnumeratedValueRange(List values) {
        return new EnumeratedRange(values);
    }

}
