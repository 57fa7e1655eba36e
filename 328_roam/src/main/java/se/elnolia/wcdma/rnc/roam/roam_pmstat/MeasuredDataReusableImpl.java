package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.pms.generic.MeasuredDataReusable;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * This class uses empty Peg and Pdf arrays when high capacity PM is enabled.
 *
 */
public class MeasuredDataReusableImpl extends MeasuredDataReusable {

    private static final String[] EMPTY_ATTRIBUTES = new String[0];

    /**
     * In high capacity mode both name arrays are replaced by one shared empty array, whatever was
     * passed in.
     */
    private static String[] checkAttributes(final String[] attributes, final boolean isHighCapacity) {
        if (isHighCapacity) {
            return EMPTY_ATTRIBUTES;
        } else {
            return attributes;
        }
    }

    public MeasuredDataReusableImpl(final String[] theIntAttributes, final String[] theMap,
            final boolean isHighCapacity) {
        super(checkAttributes(theIntAttributes, isHighCapacity), checkAttributes(theMap, isHighCapacity));
    }

    /**
     * Add the counter 'counterName' to this MeasuredDataReusableImpl object.
     *
     * @param counterName
     *            The name of the counter which is added to this MeasuredDataReusableImpl object.
     * @return A reference to the ValueContainerUpdatable that is created and added to this
     *         MeasuredDataReusableImpl.
     */
    public ValueContainerUpdatable addMeasuredValues(final String counterName) {
        // Reads the flag at call time, not the value given to the constructor. The lightweight
        // container replaces any existing entry with the same counter name.
        if (PmUtil.isHighCapacityPmEnabled()) {
            final LightweightValueContainer valueContainer = new LightweightValueContainer(counterName);
            measuredValues.put(counterName, valueContainer);
            return valueContainer;
        } else {
            return super.addMeasuredValues(counterName);
        }
    }
}
