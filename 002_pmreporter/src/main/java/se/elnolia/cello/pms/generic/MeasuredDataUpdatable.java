/*
 * Holds one value container per MO, each built in a single call from a full array of counter
 * values and a suspect flag, unlike MeasuredDataReusable, whose containers are refilled in place.
 */
package se.elnolia.cello.pms.generic;

/**
 * Measured data that a scanner fills in MO by MO, each with all its counter values at once.
 */
public class MeasuredDataUpdatable extends MeasuredData {

    public MeasuredDataUpdatable(String[] attributes) {
        super(attributes);
    }

    /**
     * Adds (or replaces) the values of the MO, one a counter in the order of the names.
     *
     * @param suspect true when the values may not be right
     */
    public void addMeasuredValues(String moId, Object[] values, boolean suspect) {
        ValueContainer container = new ValueContainer(moId, attributes.length);
        container.setObjectValues(values);
        container.setSuspectFlag(suspect);
        measuredValues.put(moId, container);
    }
}
