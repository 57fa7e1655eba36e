/*
 * Builds MeApplicationConfigurationData struct values, each holding one name string and one value
 * string. It uses element name constants, a names array, a parallel defaults array and a static
 * factory that passes both arrays to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructMeApplicationConfigurationData {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String NAME = "name";

    public static final String NAME_DEFAULT = "";

    public static final String VALUE = "value";

    public static final String VALUE_DEFAULT = "";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "MeApplicationConfigurationData";

    // ------------------------------------------------------------------------
    // Element names and default values
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        NAME,
        VALUE
    };

    public static Object[] ELEMENT_DEFAULTVALUES = {
        NAME_DEFAULT,
        VALUE_DEFAULT
    };

    public static Struct createStruct(
            String name,
            String value) {
        // Both arguments are strings, so a call with name and value reversed still compiles. The
        // values array must keep the NAME, VALUE order of ELEMENT_NAMES.
        Object[] values = {
            name,
            value
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
