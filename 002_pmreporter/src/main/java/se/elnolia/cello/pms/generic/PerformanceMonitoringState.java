/*
 * The constructor is private, so ACTIVE and SUSPENDED are the only instances and the PM service
 * compares states with ==. value gives the numeric code and toString gives the name.
 */
package se.elnolia.cello.pms.generic;

/**
 * Whether a monitoring collects (ACTIVE, 0) or not (SUSPENDED, 1).
 */
public final class PerformanceMonitoringState {

    public static final PerformanceMonitoringState ACTIVE = new PerformanceMonitoringState(0, "ACTIVE");

    public static final PerformanceMonitoringState SUSPENDED = new PerformanceMonitoringState(1, "SUSPENDED");

    private final int value;

    private final String name;

    private PerformanceMonitoringState(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int value() {
        return value;
    }

    public String toString() {
        return name;
    }
}
