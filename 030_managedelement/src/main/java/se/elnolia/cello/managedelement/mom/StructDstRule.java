/*
 * Builds DstRule struct values holding a day rule string, a month int and a time string, with
 * element names, matching defaults and one static factory. createStruct lines its arguments up
 * with ELEMENT_NAMES and passes both arrays to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructDstRule {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String DAY_RULE = "dayRule";

    public static final String DAY_RULE_DEFAULT = "";

    public static final String MONTH = "month";

    public static final int MONTH_DEFAULT = 1;

    public static final String TIME = "time";

    /**
     * TIME has both length bounds set to 5, so a valid time is exactly five characters;
     * createStruct does not check this.
     */
    public static final int TIME_MIN_LENGTH = 5;

    public static final int TIME_MAX_LENGTH = 5;

    public static final String TIME_DEFAULT = "";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "DstRule";

    // ------------------------------------------------------------------------
    // Element names and default values
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        DAY_RULE,
        MONTH,
        TIME
    };

    public static Object[] ELEMENT_DEFAULTVALUES = {
        DAY_RULE_DEFAULT,
        MONTH_DEFAULT,
        TIME_DEFAULT
    };

    public static Struct createStruct(
            String dayRule,
            int month,
            String time) {
        // month is autoboxed to Integer to fit in the Object array. The values keep the dayRule,
        // month, time order of ELEMENT_NAMES.
        Object[] values = {
            dayRule,
            month,
            time
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
