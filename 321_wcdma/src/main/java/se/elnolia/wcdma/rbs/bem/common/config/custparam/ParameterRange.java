package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * A range of values that a customer parameter accepts.
 */
public interface ParameterRange {

    /**
     * Returns a text describing the range.
     */
    String getDescription();

    /**
     * Returns true if the other range holds the same values.
     */
    boolean equals(ParameterRange other);

    /**
     * Returns true if the value is in this range.
     */
    boolean isValueInRange(Object newValue);

    /**
     * Returns a new range with the values of this range that are also in the retained range.
     */
    ParameterRange copyAndRetainRange(ParameterRange retainedRange);

    /**
     * Returns a new range with the values of this range that are not in the removed range.
     */
    ParameterRange copyAndRemove(ParameterRange removedRange);

}
