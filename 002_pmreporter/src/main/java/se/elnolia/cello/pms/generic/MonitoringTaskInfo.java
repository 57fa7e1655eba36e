/*
 * Describes a monitoring task. Everything is fixed at construction except the state, which is read
 * and written under the object's lock so that a change made on one thread is seen on another. On
 * system resume the PM service passes getState back to the task, so the field holds the task's own
 * state, not the system-wide suspension.
 */
package se.elnolia.cello.pms.generic;

/**
 * What the PM service knows of a monitoring task: its id and name, its state, what it observes
 * and its granularity and reporting periods.
 */
public class MonitoringTaskInfo {

    private final ScannerId id;

    private final String name;

    private PerformanceMonitoringState state;

    private final ObservationClass[] observationClasses;

    private final ObservationObject[] observationObjects;

    private final GranularityPeriod granularityPeriod;

    private final GranularityPeriod reportingPeriod;

    public MonitoringTaskInfo(ScannerId id, String name, PerformanceMonitoringState state,
            ObservationClass[] observationClasses, ObservationObject[] observationObjects,
            GranularityPeriod granularityPeriod, GranularityPeriod reportingPeriod) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.observationClasses = observationClasses;
        this.observationObjects = observationObjects;
        this.granularityPeriod = granularityPeriod;
        this.reportingPeriod = reportingPeriod;
    }

    public ScannerId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public synchronized PerformanceMonitoringState getState() {
        return state;
    }

    public synchronized void setState(PerformanceMonitoringState state) {
        this.state = state;
    }

    /**
     * Returns the held array, not a copy, so a caller that changes its elements changes this info.
     */
    public ObservationClass[] getObservationClasses() {
        return observationClasses;
    }

    public ObservationObject[] getObservationObjects() {
        return observationObjects;
    }

    public GranularityPeriod getGranularityPeriod() {
        return granularityPeriod;
    }
}
