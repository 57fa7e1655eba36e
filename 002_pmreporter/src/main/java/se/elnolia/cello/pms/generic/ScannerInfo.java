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
}
