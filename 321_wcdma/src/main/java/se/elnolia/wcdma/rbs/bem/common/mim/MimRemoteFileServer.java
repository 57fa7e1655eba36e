/*
 * Lists the RemoteFileServer attribute names, the userLabel limits and the three required
 * attributes that isMandatory checks. Other classes can reference this type; RemoteFileData holds
 * a NalMo reference to a server through remoteFileServerRef. Every TYPE_ field is left unassigned
 * in this class.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRemoteFileServer {
    public static final String MOTYPENAME = new String("RemoteFileServer");
    public static final String ATTRNAME_USERNAME = "username";
    public static String TYPE_USERNAME;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * reservedBy holds an array of NalMo references and is optional.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_SERVERADDRESS = "serverAddress";
    public static String TYPE_SERVERADDRESS;

    public static final String ATTRNAME_PASSWORD = "password";
    public static String TYPE_PASSWORD;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel may be 0 to 128 characters long and defaults to the empty string.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_REMOTEFILESERVERID = "RemoteFileServerId";
    public static String TYPE_REMOTEFILESERVERID;

    /**
     * username, serverAddress and password are required; any other name, including
     * RemoteFileServerId, returns false.
     */
    public static final String[] ATTRLIST_MANDATORY = { MimRemoteFileServer.ATTRNAME_USERNAME,
            MimRemoteFileServer.ATTRNAME_SERVERADDRESS, MimRemoteFileServer.ATTRNAME_PASSWORD };

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRemoteFileServer.ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the stored name, so a null argument gives false rather than an
            // exception.
            if (MimRemoteFileServer.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
