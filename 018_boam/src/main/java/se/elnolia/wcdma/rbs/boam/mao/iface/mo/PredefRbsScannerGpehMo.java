/*
 * Joins the ManagedObject, PM monitoring task, FRO state observer and FRO contracts for one
 * scanner. The MO side reads and writes its label, scan state, storage and file sizes and file
 * location inside a transaction Coordinator. The IRP side sets and reads the scanner state and
 * filter without a Coordinator and fails with FailedException instead of MoAccessException.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import org.omg.CORBA.IntHolder;

import PerformanceIRPConstDefs.Filter;
import PerformanceIRPConstDefs.FilterHolder;
import PerformanceIRPConstDefs.ObservationObject;
import PerformanceIRPConstDefs.ObservationObjectHolder;
import PerformanceIRPConstDefs.ObservationObjectListHolder;
import PerformanceIRPConstDefs.PerformanceMonitoringState;
import PerformanceIRPConstDefs.RecordingType;
import PerformanceIRPConstDefs.RecordingTypeHolder;
import PerformanceIRPConstDefs.TimeWindowHolder;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pms.generic.FailedException;
import se.elnolia.cello.pms.generic.MonitoringTaskAccess;
import se.elnolia.cello.pms.generic.ScannerInfo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * The predefined GPEH scanner of the node (PredefRbsScannerGpeh=1, under Equipment): a monitoring
 * task of the PM service, whose state and filter are also set and read in the terms of the 3GPP
 * PM IRP (PerformanceIRPConstDefs).
 */
public interface PredefRbsScannerGpehMo extends ManagedObject, MonitoringTaskAccess, FroStateObserver, MaoHasFro {

    public static final String TYPE_NAME = "PredefRbsScannerGpeh";

    /** The ranges of maxStorageSize and maxFileSize (MimPredefRbsScannerGpeh). */
    int[] MAX_STORAGE_SIZE_MIN_VALUES = { 0 };

    /**
     * maxStorageSize lies in 0..65535, the range of an unsigned 16-bit value.
     */
    int[] MAX_STORAGE_SIZE_MAX_VALUES = { 65535 };

    int[] MAX_FILE_SIZE_MIN_VALUES = { 0 };

    /**
     * maxFileSize has the same 0..65535 range, but only maxStorageSize has a setter here.
     */
    int[] MAX_FILE_SIZE_MAX_VALUES = { 65535 };

    public String getUserLabel(Coordinator context) throws MoAccessException;

    public void setUserLabel(String value, Coordinator context) throws MoAccessException;

    /**
     * Returns the scan state as an int, read in the transaction.
     */
    public int getScanState(Coordinator context) throws MoAccessException;

    public int getMaxStorageSize(Coordinator context) throws MoAccessException;

    public void setMaxStorageSize(int value, Coordinator context) throws MoAccessException;

    public int getMaxFileSize(Coordinator context) throws MoAccessException;

    public String getFileLocation(Coordinator context) throws MoAccessException;

    /**
     * Takes the IRP PerformanceMonitoringState, not the int scan state that getScanState returns.
     */
    public void setScannerState(PerformanceMonitoringState state) throws FailedException;

    /**
     * Needs no Coordinator, unlike the MO attribute reads above.
     */
    public ScannerInfo getScannerInfo();

    /**
     * Takes the filter as separate IRP values, with the time window as a plain int array.
     */
    public void setFilter(RecordingType recording_type, ObservationObject triggering_object,
            ObservationObject[] observation_object_list, Filter filter, int[] time_window, int sampling_rate)
            throws FailedException;

    /**
     * Mirrors setFilter: each argument is a CORBA holder that the call fills, so the caller passes
     * holders in and reads their values afterwards.
     */
    public void lookupFilter(RecordingTypeHolder recording_type, ObservationObjectHolder triggering_object,
            ObservationObjectListHolder observation_object_list, FilterHolder filter, TimeWindowHolder time_window,
            IntHolder sampling_rate) throws FailedException;
}
