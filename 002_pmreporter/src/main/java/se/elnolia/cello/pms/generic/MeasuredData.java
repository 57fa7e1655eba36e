/*
 * Holds counter names and, per MO id, a ValueContainerUpdatable with that MO's values, kept in
 * insertion order.
 */
package se.elnolia.cello.pms.generic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The counter values that a scanner collected in a period, by MO, for counters of the names
 * given.
 */
public class MeasuredData {

    /** The counter names whose values are integers. */
    protected final String[] attributes;

    /** The value containers by MO id, in the order added. */
    protected final Map measuredValues = new LinkedHashMap();

    /**
     * Only the names are set here. The value map starts empty, and no method in this class adds to
     * it; it is protected.
     */
    public MeasuredData(String[] attributes) {
        this.attributes = attributes;
    }

    /** The counter names whose values are integers. */
    public String[] getAttributes() {
        return attributes;
    }

    /** The ids of the MOs that have values, in the order added. */
    public String[] getMoIds() {
        // Returns a new array copied from the keys, so later changes to the map do not affect it.
        return (String[]) measuredValues.keySet().toArray(new String[0]);
    }

    /** The values of the MO, or null. */
    public ValueContainerUpdatable getMeasuredValues(String moId) {
        // Returns null for an unknown or removed id.
        return (ValueContainerUpdatable) measuredValues.get(moId);
    }

    public void removeMeasuredValues(String moId) {
        measuredValues.remove(moId);
    }
}
