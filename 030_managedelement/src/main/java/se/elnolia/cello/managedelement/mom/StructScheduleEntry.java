/*
 * Builds ScheduleEntry struct values from a time string and an int weekday, placing them in the
 * order of ELEMENT_NAMES and passing both arrays to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructScheduleEntry {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String TIME = "time";

    public static final int TIME_MIN_LENGTH = 5;

    /**
     * Both time length bounds are 5, so a time is exactly five characters. weekday has no bound or
     * default constant here, and the class declares no defaults array.
     */
    public static final int TIME_MAX_LENGTH = 5;

    public static final String TIME_DEFAULT = "";

    public static final String WEEKDAY = "weekday";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "ScheduleEntry";

    // ------------------------------------------------------------------------
    // Element names
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        TIME,
        WEEKDAY
    };

    public static Struct createStruct(
            String time,
            int weekday) {
        // weekday is boxed to Integer to sit in the Object array.
        Object[] values = {
            time,
            weekday
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
