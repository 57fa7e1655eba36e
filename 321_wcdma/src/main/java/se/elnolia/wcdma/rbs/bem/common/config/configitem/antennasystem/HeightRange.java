/*
 * Accepts the empty string as a valid height and leaves every other value, null included, to the
 * integer range check of IntegerRange.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;

/**
 * The heights of a sector: whole numbers in the range, or no height at all (the empty string, which the Sector attribute height
 * holds by default).
 */
public class HeightRange extends IntegerRange {

    public HeightRange(Integer minValue, Integer maxValue) {
        super(minValue, maxValue);
    }

    public boolean isValueInRange(Object newValue) {
        if ("".equals(newValue)) {
            return true;
        }
        return super.isValueInRange(newValue);
    }
}
