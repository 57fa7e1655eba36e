/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL enum RecordingType: EVENT_DATA (0), MEASUREMENT_DATA (1), EVENT_AND_MESUREMENT_DATA (2).
 */
public final class RecordingType {

    public static final int _EVENT_DATA = 0;
    public static final int _MEASUREMENT_DATA = 1;
    public static final int _EVENT_AND_MESUREMENT_DATA = 2;

    public static final RecordingType EVENT_DATA = new RecordingType(_EVENT_DATA);
    public static final RecordingType MEASUREMENT_DATA = new RecordingType(_MEASUREMENT_DATA);
    public static final RecordingType EVENT_AND_MESUREMENT_DATA = new RecordingType(_EVENT_AND_MESUREMENT_DATA);

    private final int value;

    private RecordingType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
