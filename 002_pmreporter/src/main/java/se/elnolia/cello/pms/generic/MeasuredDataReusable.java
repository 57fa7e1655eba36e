/*
 * Keeps one value container per MO that is made once and refilled each period, plus a lock flag
 * that the reporting side sets while it reads the data. The flag is only a marker:
 * addMeasuredValues does not check it, so a scanner has to call isLocked itself before it changes
 * the data.
 */
package se.elnolia.cello.pms.generic;

/**
 * Measured data whose value containers a scanner adds once and then fills again each period:
 * integer counters and map counters (counters of many values).
 */
public class MeasuredDataReusable extends MeasuredData {

    /**
     * Names of the map counters; their count sets the number of object slots in each new
     * container, and every slot starts as null until the scanner fills it.
     */
    private final String[] mapAttributes;

    private boolean locked;

    public MeasuredDataReusable(String[] intAttributes, String[] mapAttributes) {
        super(intAttributes);
        this.mapAttributes = mapAttributes;
    }

    /** Locked while the data is being reported; the scanner does not change it then. */
    public synchronized boolean isLocked() {
        return locked;
    }

    public synchronized void lock() {
        locked = true;
    }

    public synchronized void unlock() {
        locked = false;
    }

    /**
     * Adds (or replaces) an empty value container for the MO and returns it: a value for each
     * attribute, an object (the values of a map attribute) for each map attribute.
     */
    public ValueContainerUpdatable addMeasuredValues(String moId) {
        ValueContainer container = new ValueContainer(moId, attributes.length);
        container.setObjectValues(new Object[mapAttributes.length]);
        measuredValues.put(moId, container);
        return container;
    }
}
