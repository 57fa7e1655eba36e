package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Member names for the ServerInfo structure. Only the protocol and the connection status have
 * defaults here; extServerAddress and serverName carry none, unlike in ServerConfig. Constants
 * with equal names in the two classes are separate and can differ.
 */
public class MimServerInfo {

    // The structure name
    public static final String STRUCTNAME = new String("ServerInfo");

    /**
    * Represents values MEMBERNAME_EXTSERVPROTOCOL in structure ServerInfo
    * <ul>
    * <li>DEFAULT_EXTSERVPROTOCOL = default value</li>
    * <li>TYPE_EXTSERVPROTOCOL = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_EXTSERVPROTOCOL = "extServProtocol";
    public static final Integer DEFAULT_EXTSERVPROTOCOL = new Integer(0);
    public static Integer TYPE_EXTSERVPROTOCOL;

    /**
    * Represents values MEMBERNAME_CONNECTIONSTATUS in structure ServerInfo
    * <ul>
    * <li>DEFAULT_CONNECTIONSTATUS = default value</li>
    * <li>TYPE_CONNECTIONSTATUS = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_CONNECTIONSTATUS = "connectionStatus";
    /**
     * The default connection status is 2, unlike the protocol default of 0.
     */
    public static final Integer DEFAULT_CONNECTIONSTATUS = new Integer(2);
    public static Integer TYPE_CONNECTIONSTATUS;

    /**
    * Represents values MEMBERNAME_CONNECTIONSTATUSINFO in structure ServerInfo
    * <ul>
    * <li>TYPE_CONNECTIONSTATUSINFO = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_CONNECTIONSTATUSINFO = "connectionStatusInfo";
    public static String TYPE_CONNECTIONSTATUSINFO;

    /**
    * Represents values MEMBERNAME_EXTSERVERADDRESS in structure ServerInfo
    * <ul>
    * <li>TYPE_EXTSERVERADDRESS = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_EXTSERVERADDRESS = "extServerAddress";
    public static String TYPE_EXTSERVERADDRESS;

    /**
    * Represents values MEMBERNAME_SERVERNAME in structure ServerInfo
    * <ul>
    * <li>TYPE_SERVERNAME = managed defined type</li>
    * </ul>
    **/
    public static final String MEMBERNAME_SERVERNAME = "serverName";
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
        // ATTRLIST_MANDATORY is empty, so this returns false for every name, null included, and
        // the equals call never runs.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                res = true;
                break;
            }
        }
        return res;
    }

}
