/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL enum PerformanceMonitoringState: ACTIVE (0), SUSPENDED (1).
 */
public final class PerformanceMonitoringState {

    public static final int _ACTIVE = 0;
    public static final int _SUSPENDED = 1;

    public static final PerformanceMonitoringState ACTIVE = new PerformanceMonitoringState(_ACTIVE);
    public static final PerformanceMonitoringState SUSPENDED = new PerformanceMonitoringState(_SUSPENDED);

    private final int value;

    private PerformanceMonitoringState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
