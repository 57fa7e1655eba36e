/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL out parameter holder of a RecordingType.
 */
public final class RecordingTypeHolder {

    public RecordingType value;

    public RecordingTypeHolder() {
    }
}
