/*
 * A type-safe enumeration of five trace setting names. The private constructor makes the public
 * constants the only instances, so they can be compared by identity. getValue and toString both
 * return the setting's name string, and no lookup from a string back to a constant is offered.
 */
package se.elnolia.cello.upgradepackage.util.enumer;

/**
 * The names of the trace settings whose changes the trace settings container tells.
 */
public final class NotifyingTracePropertyName {

    public static final NotifyingTracePropertyName OutputMode = new NotifyingTracePropertyName("outputMode");
    public static final NotifyingTracePropertyName TypeOfStorage = new NotifyingTracePropertyName("typeOfStorage");
    public static final NotifyingTracePropertyName LevelsSU = new NotifyingTracePropertyName("levelsSU");
    public static final NotifyingTracePropertyName ActiveMethodsSU = new NotifyingTracePropertyName("activeMethodsSU");
    public static final NotifyingTracePropertyName LogFileName = new NotifyingTracePropertyName("logFileName");

    private final String value;

    private NotifyingTracePropertyName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return value;
    }
}
