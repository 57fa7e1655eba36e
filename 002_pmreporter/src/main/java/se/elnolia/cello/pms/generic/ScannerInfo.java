/*
 * Scanner description built either from this package's state and observation types or from the
 * 3GPP PM IRP constant types. The IRP constructor converts each part and then delegates to the
 * first constructor, so both forms end in the same MonitoringTaskInfo state.
 */
package se.elnolia.cello.pms.generic;

/**
 * What a scanner tells of itself: its id, user label, state, what it observes and its periods.
 */
public class ScannerInfo extends MonitoringTaskInfo {

    public ScannerInfo(ScannerId id, String userLabel, PerformanceMonitoringState state,
            ObservationClass[] observationClasses, ObservationObject[] observationObjects,
            GranularityPeriod granularityPeriod, GranularityPeriod reportingPeriod) {
        super(id, userLabel, state, observationClasses, observationObjects, granularityPeriod, reportingPeriod);
    }

    /**
     * The info of a scanner that keeps its state and observations in the terms of the 3GPP PM IRP
     * (PerformanceIRPConstDefs), as the BOAM's predefined GPEH scanner does.
     */
    public ScannerInfo(ScannerId id, String userLabel, PerformanceIRPConstDefs.PerformanceMonitoringState state,
            PerformanceIRPConstDefs.ObservationClass[] observationClasses,
            PerformanceIRPConstDefs.ObservationObject[] observationObjects, GranularityPeriod granularityPeriod,
            GranularityPeriod reportingPeriod) {
        // Only the IRP ACTIVE state maps to ACTIVE; every other IRP state becomes SUSPENDED.
        this(id, userLabel, state == PerformanceIRPConstDefs.PerformanceMonitoringState.ACTIVE
                ? PerformanceMonitoringState.ACTIVE : PerformanceMonitoringState.SUSPENDED,
                classes(observationClasses), objects(observationObjects), granularityPeriod, reportingPeriod);
    }

    /**
     * Static because it runs in the this(...) argument list before the object exists; the output
     * keeps the input's order and length, copying each class name and attribute list, and a null
     * array fails on its length.
     */
    private static ObservationClass[] classes(PerformanceIRPConstDefs.ObservationClass[] c) {
        ObservationClass[] r = new ObservationClass[c.length];
        for (int i = 0; i < c.length; i++) {
            r[i] = new ObservationClass(c[i].object_class_name, c[i].class_attribute_list);
        }
        return r;
    }

    /**
     * Same conversion for observed objects: each instance list and instance attribute list is
     * carried over element by element in order.
     */
    private static ObservationObject[] objects(PerformanceIRPConstDefs.ObservationObject[] o) {
        ObservationObject[] r = new ObservationObject[o.length];
        for (int i = 0; i < o.length; i++) {
            r[i] = new ObservationObject(o[i].instance_list, o[i].instance_attribute_list);
        }
        return r;
    }
}
