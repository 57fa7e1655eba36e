/*
 * A list parameter of fractional time slots that installs its own restriction at construction and
 * lets callers reshape that restriction's range later. The restriction starts from the supported
 * value range the parameter was built with.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;

/**
 * The time slots of a fractional E1/T1 termination, a list of time slot numbers, with a default restriction of its range that the
 * configuration item narrows or widens.
 */
public class TimeSlotsInFractionParameter extends ListParameter {

    /** The reason of the default restriction. */
    private static final String RESTRICTION_REASON = "Not allowed time slot";

    /** The default restriction. */
    private ParameterRestriction aRestriction;

    public TimeSlotsInFractionParameter(String name, ListRange supportedValueRange, int minLength, int maxLength,
            boolean duplicatesAllowed, boolean uniqueValues) {
        super(name, supportedValueRange, minLength, maxLength, duplicatesAllowed, uniqueValues);
        // The restriction reads the range just handed to the superclass, so it must come after
        // super; it is added once and kept for the parameter's lifetime.
        aRestriction = new ParameterRestriction(RESTRICTION_REASON, getSupportedValueRange(), true);
        addRestriction(aRestriction);
    }

    /**
     * Returns the selected time slots.
     */
    public String[] getAllTimeSlots() {
        return getAllListValues();
    }

    /**
     * Returns the default restriction.
     */
    public ParameterRestriction getRestriction() {
        return aRestriction;
    }

    /**
     * Sets the range of the default restriction, which becomes active.
     */
    public void setRangeInRestriction(ParameterRange range, boolean allowed) {
        // Changes the existing restriction object in place rather than replacing it, so the one
        // added in the constructor stays the one in force.
        aRestriction.setRange(range, allowed);
    }
}
