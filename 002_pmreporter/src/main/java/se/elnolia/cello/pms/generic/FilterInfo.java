/*
 * Carries the settings of one monitoring task as final fields with getters. It checks nothing and
 * stores every argument, null included, as given.
 */
package se.elnolia.cello.pms.generic;

/**
 * The filter of a monitoring task: what it records and of which objects, when, and where its
 * output goes.
 */
public class FilterInfo {

    private final RecordingType recordingType;

    private final ObservationObject triggeringObject;

    private final ObservationObject[] observationObjectList;

    private final Filter filter;

    private final int[] timeWindow;

    private final int samplingRate;

    private final OutputMode outputMode;

    private final DestinationAddress destinationAddress;

    public FilterInfo(RecordingType recordingType, ObservationObject triggeringObject,
            ObservationObject[] observationObjectList, Filter filter, int[] timeWindow, int samplingRate,
            OutputMode outputMode, DestinationAddress destinationAddress) {
        // The arrays and the Filter are kept by reference, not copied, so a change the caller
        // makes to them later shows through the getters.
        this.recordingType = recordingType;
        this.triggeringObject = triggeringObject;
        this.observationObjectList = observationObjectList;
        this.filter = filter;
        this.timeWindow = timeWindow;
        this.samplingRate = samplingRate;
        this.outputMode = outputMode;
        this.destinationAddress = destinationAddress;
    }

    public RecordingType getRecordingType() {
        return recordingType;
    }

    public ObservationObject getTriggeringObject() {
        return triggeringObject;
    }

    public ObservationObject[] getObservationObjectList() {
        return observationObjectList;
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Returns the array itself; a caller that changes it changes this FilterInfo too.
     */
    public int[] getTimeWindow() {
        return timeWindow;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public DestinationAddress getDestinationAddress() {
        return destinationAddress;
    }
}
