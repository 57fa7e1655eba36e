/*
 * Classifies PM observation classes and objects into a ScannerType by resolving their attribute
 * names, under the MO type name, to counter ids and mapping each id to a type. The single-element
 * methods require every counter to agree, and the array methods require every element to match the
 * first element's type. A mismatch, a missing type name or a rejected attribute list all yield
 * ILLEGAL.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;

public final class ScannerTypeUtil {

    private ScannerTypeUtil() {
    }

    /**
     * The array must be non-empty because ocs[0] is read unconditionally. For example, types A, A,
     * B return ILLEGAL at index 2, while A, A return A.
     */
    static ScannerType determineScannerType(final ObservationClass[] ocs) {
        final ScannerType firstType = getFromObservationClass(ocs[0]);

        final int count = ocs.length;
        for (int i = 1; i < count; i++) {
            if (!firstType.equals(getFromObservationClass(ocs[i]))) {
                return ScannerType.ILLEGAL;
            }
        }
        return firstType;
    }

    /**
     * This is the same first-element comparison as the class-array overload, so objects must also
     * be non-empty.
     */
    static ScannerType determineScannerType(final ObservationObject[] objects) {
        final ScannerType firstType = getFromObservationObject(objects[0]);

        final int count = objects.length;
        for (int i = 1; i < count; i++) {
            if (!firstType.equals(getFromObservationObject(objects[i]))) {
                return ScannerType.ILLEGAL;
            }
        }
        return firstType;
    }

    static ScannerType getFromObservationObject(final ObservationObject ob) {
        final String moTypeName = PmStatUtil.getObservedMoType(ob);
        // Only null is rejected here, whereas the class path also rejects an empty name.
        if (moTypeName == null) {
            return ScannerType.ILLEGAL;
        }

        return getFromCounterNames(moTypeName, ob.instance_attribute_list);
    }

    public static ScannerType getFromObservationClass(final ObservationClass oc) {
        final String moTypeName = oc.object_class_name;
        if (moTypeName ==  null || moTypeName.length() == 0) {
            return ScannerType.ILLEGAL;
        } else {
            return getFromCounterNames(moTypeName, oc.class_attribute_list);
        }
    }

    // All counters must map to the same scanner type, otherwise the result is ILLEGAL.
    private static ScannerType getFromCounterNames(final String moTypeName, final String[] attributeList) {
        final int[] counterIds;

        try {
            // A rejected attribute list becomes ILLEGAL instead of an exception, so callers only
            // check the returned type.
            counterIds = CounterHelper.getObservations(attributeList, moTypeName);
        } catch (final ParameterNotAcceptedException e) {
            return ScannerType.ILLEGAL;
        }

        if (counterIds == null || counterIds.length == 0) {
            return ScannerType.ILLEGAL;
        }

        final ScannerType firstType = ScannerType.getByCounterId(counterIds[0]);

        final int count = counterIds.length;
        for (int i = 1; i < count; i++) {
            if (firstType != ScannerType.getByCounterId(counterIds[i])) {
                return ScannerType.ILLEGAL;
            }

        }
        return firstType;
    }
}
