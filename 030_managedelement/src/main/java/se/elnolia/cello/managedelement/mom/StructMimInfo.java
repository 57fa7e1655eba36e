/*
 * Builds MimInfo struct values from a name, a version and a release string. It uses element name
 * constants, a names array, a matching defaults array and a static factory that hands names and
 * values to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

public abstract class StructMimInfo {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String MIM_NAME = "mimName";

    public static final String MIM_NAME_DEFAULT = "";

    public static final String MIM_VERSION = "mimVersion";

    public static final String MIM_VERSION_DEFAULT = "";

    public static final String MIM_RELEASE = "mimRelease";

    public static final String MIM_RELEASE_DEFAULT = "";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "MimInfo";

    // ------------------------------------------------------------------------
    // Element names and default values
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        MIM_NAME,
        MIM_VERSION,
        MIM_RELEASE
    };

    /**
     * ELEMENT_DEFAULTVALUES runs parallel to ELEMENT_NAMES, so index 1 of each belongs to
     * mimVersion. Adding an element means extending both arrays and createStruct together.
     */
    public static Object[] ELEMENT_DEFAULTVALUES = {
        MIM_NAME_DEFAULT,
        MIM_VERSION_DEFAULT,
        MIM_RELEASE_DEFAULT
    };

    public static Struct createStruct(
            String mimName,
            String mimVersion,
            String mimRelease) {
        // Version and release are plain strings and are neither compared nor parsed here.
        Object[] values = {
            mimName,
            mimVersion,
            mimRelease
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
