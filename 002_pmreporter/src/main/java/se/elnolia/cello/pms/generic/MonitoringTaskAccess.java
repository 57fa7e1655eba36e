/*
 * The PM service drives a registered task through these calls. On system suspension it calls
 * setState with SUSPENDED; on resume it calls setState with the state read from getTaskInfo, so
 * that info has to hold the state the task should return to.
 */
package se.elnolia.cello.pms.generic;

/**
 * A monitoring task (scanner) registered with the PM service, which the service starts, stops,
 * filters and deletes.
 */
public interface MonitoringTaskAccess {

    void setState(PerformanceMonitoringState state) throws OverloadException;

    void delete() throws InvalidPerformanceMonitoringTypeException;

    MonitoringTaskInfo getTaskInfo();

    FilterInfo lookupFilter() throws InvalidPerformanceMonitoringTypeException;

    void setFilter(FilterInfo filterInfo) throws InvalidPerformanceMonitoringTypeException,
            InvalidObservationObjectListException, InvalidFilterException, InvalidTriggeringObjectException;
}
