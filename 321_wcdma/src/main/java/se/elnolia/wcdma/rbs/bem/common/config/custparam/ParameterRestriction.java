/*
 * Represents one restriction that can be attached to customer parameters. getAccessLevel,
 * getAdjustedRange and isValueRestricted give its effect, and each change to that effect is
 * reported to the listeners with a ParameterEvent naming what changed. While the restriction is
 * inactive its effect is hidden: the level reads as ACCESS_MANDATORY and ranges pass through
 * unchanged. setRange reactivates the restriction, while setAccessLevel does not.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A restriction of the customer parameters it is added to: it lowers their access level, and narrows their range to the values of
 * its range (an allowed range) or takes the values of its range out (a removed range). An inactive restriction restricts nothing.
 * A new restriction is active. Its reason text tells the user why a value is refused.
 */
public class ParameterRestriction implements ParameterRestricter {

    /** The reason of the restriction. */
    private final String reasonText;

    /** The access level that the restriction sets. */
    private int accessLevel = AccessLevel.ACCESS_MANDATORY;

    /** The range of the restriction, null for none. */
    private ParameterRange range = null;

    /** True if the range holds the allowed values, false if it holds the removed values. */
    private boolean allowedRange = true;

    /** True while the restriction is in force. */
    private boolean active = true;

    /** The listeners ({@link RestrictionChangedListener}). */
    private final ArrayList listeners = new ArrayList();

    /**
     * A restriction that does not restrict until its access level or range is set.
     */
    public ParameterRestriction(String reasonText) {
        // The access level stays ACCESS_MANDATORY and the range stays null, so this restriction
        // neither lowers the level nor narrows the range, even while active.
        this.reasonText = reasonText;
    }

    /**
     * A restriction of the access level.
     */
    public ParameterRestriction(String reasonText, int accessLevel) {
        this.reasonText = reasonText;
        // The range stays null, so only the access level is affected.
        this.accessLevel = accessLevel;
    }

    /**
     * A restriction of the range.
     * 
     * @param allowedRange
     *            true if the range holds the allowed values, false if it holds the values that are taken out
     */
    public ParameterRestriction(String reasonText, ParameterRange range, boolean allowedRange) {
        this.reasonText = reasonText;
        this.range = range;
        // The access level stays ACCESS_MANDATORY, so only the range is affected.
        this.allowedRange = allowedRange;
    }

    /**
     * Returns the reason of the restriction.
     */
    public String getReasonText() {
        return reasonText;
    }

    /**
     * Returns the access level that the restriction sets, ACCESS_MANDATORY (no restriction) while it is inactive.
     */
    public int getAccessLevel() {
        // The lowest level among the restrictions applies, so ACCESS_MANDATORY, the highest,
        // lowers nothing.
        return active ? accessLevel : AccessLevel.ACCESS_MANDATORY;
    }

    /**
     * Sets the access level that the restriction sets.
     */
    public void setAccessLevel(int newAccessLevel) {
        if (accessLevel != newAccessLevel) {
            accessLevel = newAccessLevel;
            // getAccessLevel hides the level of an inactive restriction, so no event is sent now;
            // setActive reports the level when the restriction becomes active.
            if (active) {
                notifyListeners(new ParameterEvent(ParameterEvent.ACCESS_LEVEL_CHANGED));
            }
        }
    }

    /**
     * Sets the range of the restriction and makes it active.
     * 
     * @param allowed
     *            true if the range holds the allowed values, false if it holds the values that are taken out
     */
    public void setRange(ParameterRange newRange, boolean allowed) {
        // Listeners are told even when the new range equals the old one.
        range = newRange;
        allowedRange = allowed;
        int flags = ParameterEvent.RANGE_CHANGED;
        if (!active) {
            active = true;
            // Activating the restriction also brings its stored access level into effect, hence
            // the extra flag.
            flags |= ParameterEvent.ACCESS_LEVEL_CHANGED;
        }
        notifyListeners(new ParameterEvent(flags));
    }

    /**
     * Returns the range of the restriction, null if it has none.
     */
    public ParameterRange getRange() {
        return range;
    }

    /**
     * Returns true while the restriction is in force.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Puts the restriction in force or out of it.
     */
    public void setActive(boolean newActive) {
        if (active != newActive) {
            active = newActive;
            // Both flags are set, because activating or deactivating changes the level and the
            // range that this restriction contributes.
            notifyListeners(new ParameterEvent(ParameterEvent.RANGE_CHANGED | ParameterEvent.ACCESS_LEVEL_CHANGED));
        }
    }

    /**
     * Returns the given range as this restriction narrows it.
     */
    public ParameterRange getAdjustedRange(ParameterRange inRange) {
        if (!active || range == null || inRange == null) {
            return inRange;
        }
        if (allowedRange) {
            // Example: an integer range of 1 to 10 with an allowed choice range of 5 and 20 gives
            // an EnumeratedRange of just 5.
            if (inRange instanceof IntegerRange && range instanceof ChoiceParameterRange) {
                // An integer range narrowed to listed values: the listed values within it.
                List retained = new ArrayList();
                for (Iterator it = ((ChoiceParameterRange) range).getRangeValues().iterator(); it.hasNext();) {
                    Object value = it.next();
                    if (inRange.isValueInRange(value)) {
                        retained.add(value);
                    }
                }
                return new EnumeratedRange(retained);
            }
            // Other kinds of range narrow themselves; for example, an IpAddressRange becomes a
            // CompositeRange that also requires this range.
            return inRange.copyAndRetainRange(range);
        }
        // The result accepts the values of inRange that this range does not accept.
        return inRange.copyAndRemove(range);
    }

    /**
     * Returns true if this restriction refuses the value.
     */
    public boolean isValueRestricted(String value) {
        if (!active || range == null) {
            return false;
        }
        boolean inRange = range.isValueInRange(value);
        // Example: with an allowed range of only "ON", "OFF" is restricted; with the same range as
        // a removed range, "ON" is restricted instead.
        return allowedRange ? !inRange : inRange;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestricter#addListener(se.elnolia.wcdma.rbs.bem.common.config.custparam.RestrictionChangedListener)
     */
    public void addListener(RestrictionChangedListener listener) {
        // Duplicates are not checked, so a listener added twice is told twice.
        listeners.add(listener);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestricter#removeListener(se.elnolia.wcdma.rbs.bem.common.config.custparam.RestrictionChangedListener)
     */
    public void removeListener(RestrictionChangedListener listener) {
        // ArrayList.remove drops only the first equal entry.
        listeners.remove(listener);
    }

    /**
     * Tells the listeners what changed.
     */
    protected void notifyListeners(ParameterEvent event) {
        // The loop runs over a snapshot, so a listener can add or remove listeners during
        // notification without disturbing it.
        Object[] copy = listeners.toArray();
        for (int i = 0; i < copy.length; i++) {
            ((RestrictionChangedListener) copy[i]).restrictionChanged(this, event);
        }
    }

    public String toString() {
        return "ParameterRestriction[" + reasonText + ", active=" + active + ", accessLevel=" + accessLevel + ", range=" + range
                + (allowedRange ? " allowed" : " removed") + "]";
    }

}
