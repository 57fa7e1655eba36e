/*
 * Checked exception with no message or detail, raised for an unknown monitoring kind.
 */
package se.elnolia.cello.pms.generic;

/**
 * The kind of performance monitoring asked for is not known.
 */
public class InvalidPerformanceMonitoringTypeException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPerformanceMonitoringTypeException() {
    }

}
