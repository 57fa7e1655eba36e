/*
 * A fixed set of three recording kinds: the constructor is private, so these constants are the
 * only instances, identity comparison works, and value() gives each one's integer code.
 */
package se.elnolia.cello.pms.generic;

/**
 * What a monitoring records: events (0), measurements (1) or both (2).
 */
public final class RecordingType {

    public static final RecordingType EVENT_DATA = new RecordingType(0);

    public static final RecordingType MEASUREMENT_DATA = new RecordingType(1);

    public static final RecordingType EVENT_AND_MESUREMENT_DATA = new RecordingType(2);

    private final int value;

    private RecordingType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
