/*
 * Defines the RemoteFileData attribute names, the userLabel length limits and default, and the
 * three required attributes. The entry is tied to a server through remoteFileServerRef and,
 * together with fileName and directoryPath, is checked by isMandatory through a linear search. A
 * value from isMandatory depends only on ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRemoteFileData {
    public static final String MOTYPENAME = new String("RemoteFileData");
    public static final String ATTRNAME_FILENAME = "fileName";
    public static String TYPE_FILENAME;

    public static final String ATTRNAME_REMOTEFILESERVERREF = "remoteFileServerRef";
    public static NalMo TYPE_REMOTEFILESERVERREF;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * reservedBy is an array of NalMo references and is not in the required list.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel may be 0 to 128 characters long and defaults to the empty string.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_REMOTEFILEDATAID = "RemoteFileDataId";
    public static String TYPE_REMOTEFILEDATAID;

    public static final String ATTRNAME_DIRECTORYPATH = "directoryPath";
    public static String TYPE_DIRECTORYPATH;

    /**
     * fileName, remoteFileServerRef and directoryPath are required; reservedBy, userLabel and
     * RemoteFileDataId are optional.
     */
    public static final String[] ATTRLIST_MANDATORY = {
                    MimRemoteFileData.ATTRNAME_FILENAME,
                    MimRemoteFileData.ATTRNAME_REMOTEFILESERVERREF,
                    MimRemoteFileData.ATTRNAME_DIRECTORYPATH };

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRemoteFileData.ATTRLIST_MANDATORY.length; i++) {
            if (MimRemoteFileData.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
