/*
 * Builds narrowed ranges without listing their values: a value passes if the base accepts it,
 * every retained range accepts it and no removed range accepts it. Each narrowing returns a fresh
 * copy, so a range never changes once it is built. The restriction ranges themselves are shared
 * between copies, not duplicated.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;

/**
 * A range narrowed by restrictions: the values of its base range that are in every retained range and in no removed range. The
 * ranges whose values cannot be listed (strings, addresses, lists) return one of these from copyAndRetainRange() and copyAndRemove().
 */
class CompositeRange implements ParameterRange {

    /** The range that is narrowed. */
    private final ParameterRange base;

    /** The ranges that a value must also be in. */
    private final ArrayList retained = new ArrayList();

    /** The ranges that a value must not be in. */
    private final ArrayList removed = new ArrayList();

    CompositeRange(ParameterRange base) {
        this.base = base;
    }

    /**
     * Only the lists are copied, not the ranges in them, so adding to the copy leaves this range
     * unchanged.
     */
    private CompositeRange copy() {
        CompositeRange c = new CompositeRange(base);
        c.retained.addAll(retained);
        c.removed.addAll(removed);
        return c;
    }

    /**
     * Returns the range that is narrowed.
     */
    ParameterRange getBase() {
        return base;
    }

    public String getDescription() {
        // Example: an IpAddressRange base with one removed range R gives "an IP address a.b.c.d
        // (0-255 each) except " followed by R's description.
        StringBuffer sb = new StringBuffer(base.getDescription());
        for (int i = 0; i < retained.size(); i++) {
            sb.append(" and ").append(((ParameterRange) retained.get(i)).getDescription());
        }
        for (int i = 0; i < removed.size(); i++) {
            sb.append(" except ").append(((ParameterRange) removed.get(i)).getDescription());
        }
        return sb.toString();
    }

    public boolean equals(ParameterRange other) {
        if (!(other instanceof CompositeRange)) {
            // A composite with no restrictions holds exactly the base values, so it can equal a
            // plain range. With any restriction it never equals a non-composite range.
            return retained.isEmpty() && removed.isEmpty() && base.equals(other);
        }
        CompositeRange o = (CompositeRange) other;
        // The lists are compared element by element in order, so the same restrictions added in a
        // different order do not compare equal.
        return base.equals(o.base) && retained.equals(o.retained) && removed.equals(o.removed);
    }

    public boolean isValueInRange(Object newValue) {
        if (!base.isValueInRange(newValue)) {
            return false;
        }
        for (int i = 0; i < retained.size(); i++) {
            if (!((ParameterRange) retained.get(i)).isValueInRange(newValue)) {
                return false;
            }
        }
        for (int i = 0; i < removed.size(); i++) {
            if (((ParameterRange) removed.get(i)).isValueInRange(newValue)) {
                return false;
            }
        }
        return true;
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        CompositeRange c = copy();
        c.retained.add(retainedRange);
        return c;
    }

    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        CompositeRange c = copy();
        c.removed.add(removedRange);
        return c;
    }

    public String toString() {
        return getDescription();
    }

}
