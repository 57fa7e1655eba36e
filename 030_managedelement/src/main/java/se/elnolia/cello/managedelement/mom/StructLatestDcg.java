/*
 * Builds LatestDcg struct values from three strings: path, name and date. It uses element name
 * constants, a names array, a parallel defaults array and one static factory that hands names and
 * values to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructLatestDcg {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String PATH = "path";

    public static final String PATH_DEFAULT = "";

    public static final String NAME = "name";

    public static final String NAME_DEFAULT = "";

    public static final String DATE = "date";

    /**
     * date is held as a plain string, not a date type, so createStruct passes it through unparsed.
     */
    public static final String DATE_DEFAULT = "";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "LatestDcg";

    // ------------------------------------------------------------------------
    // Element names and default values
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        PATH,
        NAME,
        DATE
    };

    public static Object[] ELEMENT_DEFAULTVALUES = {
        PATH_DEFAULT,
        NAME_DEFAULT,
        DATE_DEFAULT
    };

    public static Struct createStruct(
            String path,
            String name,
            String date) {
        // All three elements are strings, so swapped arguments still compile; the order here must
        // match ELEMENT_NAMES.
        Object[] values = {
            path,
            name,
            date
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
