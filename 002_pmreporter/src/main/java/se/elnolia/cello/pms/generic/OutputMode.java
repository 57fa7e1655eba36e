/*
 * The constructor is private, so these three constants are the only instances and can be compared
 * with ==; value gives each one's numeric code.
 */
package se.elnolia.cello.pms.generic;

/**
 * Where a monitoring's data goes: to file (0), streamed (1), or both (2).
 */
public final class OutputMode {

    public static final OutputMode FILE = new OutputMode(0);

    public static final OutputMode STREAMING = new OutputMode(1);

    public static final OutputMode FILE_AND_STREAMING = new OutputMode(2);

    private final int value;

    private OutputMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
