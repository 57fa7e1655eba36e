/*
 * Holds alternative values for one attribute in a discovery expression; a value matches when it
 * equals any entry.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import java.util.Arrays;

/**
 * The values that an attribute may have for an MO to match a discovery expression: the attribute
 * matches if it equals any of them.
 */
public class ValueList {

    private final Object[] values;

    public ValueList(Object[] values) {
        this.values = values;
    }

    public Object[] getValues() {
        return values;
    }

    /**
     * @return true if the value equals one of the values
     */
    public boolean contains(Object value) {
        for (int i = 0; i < values.length; i++) {
            // A null entry matches only a null value. The scan stops at the first equal entry, and
            // an empty list contains nothing.
            if (values[i] == null ? value == null : values[i].equals(value)) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        return Arrays.asList(values).toString();
    }
}
