/*
 * Builds DcgExtServer struct values from a server address and a file path, using element name
 * constants, a names array and a parallel defaults array. createStruct places its arguments in the
 * same order as ELEMENT_NAMES and hands both arrays to StructImpl.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

/**
 * The class is abstract and has no instance members; it is used only through its static constants
 * and createStruct.
 */
public abstract class StructDcgExtServer {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String DCG_SERVER_ADDRESS = "dcgServerAddress";

    public static final String DCG_SERVER_ADDRESS_DEFAULT = "";

    public static final String FILE_PATH = "filePath";

    public static final String FILE_PATH_DEFAULT = "";

    // ------------------------------------------------------------------------
    // Type name
    // ------------------------------------------------------------------------
    public static final String TYPE_NAME = "DcgExtServer";

    // ------------------------------------------------------------------------
    // Element names and default values
    // ------------------------------------------------------------------------
    public static String[] ELEMENT_NAMES = {
        DCG_SERVER_ADDRESS,
        FILE_PATH
    };

    public static Object[] ELEMENT_DEFAULTVALUES = {
        DCG_SERVER_ADDRESS_DEFAULT,
        FILE_PATH_DEFAULT
    };

    public static Struct createStruct(
            String dcgServerAddress,
            String filePath) {
        // The values order must track ELEMENT_NAMES; reordering one array without the other would
        // pair the address with filePath.
        Object[] values = {
            dcgServerAddress,
            filePath
        };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
