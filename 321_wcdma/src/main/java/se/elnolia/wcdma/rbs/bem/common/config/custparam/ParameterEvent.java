/*
 * Holds a bit set of what changed. Events for the same parameter are combined by OR-ing their
 * flags.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Tells what changed in a customer parameter or a restriction. The flags are VALUE_CHANGED (1), RANGE_CHANGED (2),
 * ACCESS_LEVEL_CHANGED (4) and VALIDITY_CHANGED (8); new ParameterEvent(15) says that everything changed.
 */
public class ParameterEvent {

    /** The value changed. */
    public static final int VALUE_CHANGED = 1;

    /** The enabled range changed. */
    public static final int RANGE_CHANGED = 2;

    /** The access level changed. */
    public static final int ACCESS_LEVEL_CHANGED = 4;

    /** The validity of the value changed. */
    public static final int VALIDITY_CHANGED = 8;

    /** The flags of this event. */
    private int flags;

    /**
     * Creates an event with the given flags.
     * 
     * @param flags
     *            the sum of the flags of what changed
     */
    public ParameterEvent(int flags) {
        this.flags = flags;
    }

    /**
     * Returns the flags.
     */
    public int getFlags() {
        return flags;
    }

    /**
     * Adds the flags of the other event to this one.
     */
    void merge(ParameterEvent other) {
        // Example: a value change (1) merged with a range change (2) gives 3, so isValueChanged
        // and isRangeChanged both return true. The method is package-private, so only code in this
        // package, such as the event queue, can combine events.
        flags |= other.flags;
    }

    public boolean isValueChanged() {
        // Each test masks a single bit, so each change in combined flags is reported on its own.
        return (flags & VALUE_CHANGED) != 0;
    }

    public boolean isRangeChanged() {
        return (flags & RANGE_CHANGED) != 0;
    }

    public boolean isAccessLevelChanged() {
        return (flags & ACCESS_LEVEL_CHANGED) != 0;
    }

    public boolean isValidityChanged() {
        return (flags & VALIDITY_CHANGED) != 0;
    }

    public String toString() {
        return "ParameterEvent[" + flags + "]";
    }

}
