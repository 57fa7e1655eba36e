package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Member names and defaults for the ServerConfig structure. Every member has a default: 0 for
 * extServProtocol and the empty string for the two text members. The names match those in
 * ServerInfo, but each class keeps its own constants, so one can change without the other.
 */
public class MimServerConfig {

    // The structure name
    public static final String STRUCTNAME = new String("ServerConfig");

    /**
    * Represents values MEMBERNAME_EXTSERVPROTOCOL in structure ServerConfig
    * <ul>
    * <li>DEFAULT_EXTSERVPROTOCOL = default value</li>
    * <li>TYPE_EXTSERVPROTOCOL = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_EXTSERVPROTOCOL = "extServProtocol";
    public static final Integer DEFAULT_EXTSERVPROTOCOL = new Integer(0);
    public static Integer TYPE_EXTSERVPROTOCOL;

    /**
    * Represents values MEMBERNAME_EXTSERVERADDRESS in structure ServerConfig
    * <ul>
    * <li>DEFAULT_EXTSERVERADDRESS = default value</li>
    * <li>TYPE_EXTSERVERADDRESS = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_EXTSERVERADDRESS = "extServerAddress";
    public static final String DEFAULT_EXTSERVERADDRESS = new String("");
    public static String TYPE_EXTSERVERADDRESS;

    /**
    * Represents values MEMBERNAME_SERVERNAME in structure ServerConfig
    * <ul>
    * <li>DEFAULT_SERVERNAME = default value</li>
    * <li>TYPE_SERVERNAME = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_SERVERNAME = "serverName";
    public static final String DEFAULT_SERVERNAME = new String("");
    public static String TYPE_SERVERNAME;

    // List of mandatory attributes.
    public static final String[] ATTRLIST_MANDATORY = {
    };

    /**
    * Check if the specified attribute name is mandatory
    * @param   attrName    name of attribute
    * @return  true if attribute is mandatory
    **/
    public static boolean isMandatory(String attrName) {
        boolean res = false;
        // ATTRLIST_MANDATORY is empty, so this returns false for every name, null included.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                res = true;
                break;
            }
        }
        return res;
    }

}
