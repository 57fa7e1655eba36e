/*
 * Collects the string keys, numeric bounds and type markers for the SctpAssociation managed
 * object, plus a check for mandatory attributes. Each attribute has an ATTRNAME_ key and a TYPE_
 * field whose declared type (Integer, Long, String, or NalMo for references) gives the value's
 * type. Most Integer attributes also get a MIN_/MAX_ pair. No attribute here has a default value
 * or is mandatory. MOTYPENAME is built with new String, so it is a separate object from an equal
 * literal and must be compared with equals, not ==.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSctpAssociation {

    //
    // MO TYPE NAME
    //
    public static final String MOTYPENAME = new String("SctpAssociation");

    //
    // ATTRIBUTES
    //
    //
    // ATTRIBUTE - pmInDataChunks
    //
    public static final String ATTRNAME_PMINDATACHUNKS = "pmInDataChunks";
    /**
     * -2147483648 and 2147483647 are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int value
     * passes a check against this pair. For example, both 0 and -5 are in range. The same full
     * range is repeated for each bounded Integer attribute below.
     */
    public static final Integer MIN_PMINDATACHUNKS = new Integer(-2147483648);
    public static final Integer MAX_PMINDATACHUNKS = new Integer(2147483647);
    /**
     * Declared without an initializer and not final, so it is null until assigned; only its
     * declared type, Integer, carries information.
     */
    public static Integer TYPE_PMINDATACHUNKS;

    //
    // ATTRIBUTE - pmOutOctets
    //
    public static final String ATTRNAME_PMOUTOCTETS = "pmOutOctets";
    /**
     * Octet counters are typed Long and, unlike the Integer counters, have no MIN_/MAX_ pair, so a
     * bound lookup for this attribute finds nothing.
     */
    public static Long TYPE_PMOUTOCTETS;

    //
    // ATTRIBUTE - pmInControlChunkAbnormal
    //
    public static final String ATTRNAME_PMINCONTROLCHUNKABNORMAL = "pmInControlChunkAbnormal";
    public static final Integer MIN_PMINCONTROLCHUNKABNORMAL = new Integer(-2147483648);
    public static final Integer MAX_PMINCONTROLCHUNKABNORMAL = new Integer(2147483647);
    public static Integer TYPE_PMINCONTROLCHUNKABNORMAL;

    //
    // ATTRIBUTE - lastCommLostReason
    //
    public static final String ATTRNAME_LASTCOMMLOSTREASON = "lastCommLostReason";
    /**
     * An Integer with neither bounds nor a default; the same holds for lastCommLostOrigin and
     * operationalState.
     */
    public static Integer TYPE_LASTCOMMLOSTREASON;

    //
    // ATTRIBUTE - pmOutUserMsgDiscards
    //
    public static final String ATTRNAME_PMOUTUSERMSGDISCARDS = "pmOutUserMsgDiscards";
    public static final Integer MIN_PMOUTUSERMSGDISCARDS = new Integer(-2147483648);
    public static final Integer MAX_PMOUTUSERMSGDISCARDS = new Integer(2147483647);
    public static Integer TYPE_PMOUTUSERMSGDISCARDS;

    //
    // ATTRIBUTE - pmRtxChunks
    //
    public static final String ATTRNAME_PMRTXCHUNKS = "pmRtxChunks";
    public static final Integer MIN_PMRTXCHUNKS = new Integer(-2147483648);
    public static final Integer MAX_PMRTXCHUNKS = new Integer(2147483647);
    public static Integer TYPE_PMRTXCHUNKS;

    //
    // ATTRIBUTE - SctpAssociationId
    //
    public static final String ATTRNAME_SCTPASSOCIATIONID = "SctpAssociationId";
    /**
     * The identifying attribute is a String with no MINLEN_/MAXLEN_ limits, so no length rule is
     * given for it here.
     */
    public static String TYPE_SCTPASSOCIATIONID;

    //
    // ATTRIBUTE - lastCommLostOrigin
    //
    public static final String ATTRNAME_LASTCOMMLOSTORIGIN = "lastCommLostOrigin";
    public static Integer TYPE_LASTCOMMLOSTORIGIN;

    //
    // ATTRIBUTE - remotePrimaryIpAddress
    //
    public static final String ATTRNAME_REMOTEPRIMARYIPADDRESS = "remotePrimaryIpAddress";
    public static String TYPE_REMOTEPRIMARYIPADDRESS;

    //
    // ATTRIBUTE - creationTimeStamp
    //
    public static final String ATTRNAME_CREATIONTIMESTAMP = "creationTimeStamp";
    /**
     * Timestamps are plain Strings; this class gives no format or length for them.
     */
    public static String TYPE_CREATIONTIMESTAMP;

    //
    // ATTRIBUTE - localPortNumber
    //
    public static final String ATTRNAME_LOCALPORTNUMBER = "localPortNumber";
    /**
     * Port numbers get the same full int range as the counters, so these bounds add no limit
     * beyond the Integer type itself.
     */
    public static final Integer MIN_LOCALPORTNUMBER = new Integer(-2147483648);
    public static final Integer MAX_LOCALPORTNUMBER = new Integer(2147483647);
    public static Integer TYPE_LOCALPORTNUMBER;

    //
    // ATTRIBUTE - pmOutDataChunks
    //
    public static final String ATTRNAME_PMOUTDATACHUNKS = "pmOutDataChunks";
    public static final Integer MIN_PMOUTDATACHUNKS = new Integer(-2147483648);
    public static final Integer MAX_PMOUTDATACHUNKS = new Integer(2147483647);
    public static Integer TYPE_PMOUTDATACHUNKS;

    //
    // ATTRIBUTE - pmOutControlChunks
    //
    public static final String ATTRNAME_PMOUTCONTROLCHUNKS = "pmOutControlChunks";
    public static final Integer MIN_PMOUTCONTROLCHUNKS = new Integer(-2147483648);
    public static final Integer MAX_PMOUTCONTROLCHUNKS = new Integer(2147483647);
    public static Integer TYPE_PMOUTCONTROLCHUNKS;

    //
    // ATTRIBUTE - pmInDataChunkDiscards
    //
    public static final String ATTRNAME_PMINDATACHUNKDISCARDS = "pmInDataChunkDiscards";
    public static final Integer MIN_PMINDATACHUNKDISCARDS = new Integer(-2147483648);
    public static final Integer MAX_PMINDATACHUNKDISCARDS = new Integer(2147483647);
    public static Integer TYPE_PMINDATACHUNKDISCARDS;

    //
    // ATTRIBUTE - pmInOctets
    //
    public static final String ATTRNAME_PMINOCTETS = "pmInOctets";
    /**
     * Like pmOutOctets, typed Long with no bounds.
     */
    public static Long TYPE_PMINOCTETS;

    //
    // ATTRIBUTE - lastCommLostTimeStamp
    //
    public static final String ATTRNAME_LASTCOMMLOSTTIMESTAMP = "lastCommLostTimeStamp";
    public static String TYPE_LASTCOMMLOSTTIMESTAMP;

    //
    // ATTRIBUTE - sctpProfileRef
    //
    public static final String ATTRNAME_SCTPPROFILEREF = "sctpProfileRef";
    /**
     * A single NalMo reference, unlike attributes typed NalMo[] elsewhere, which hold several
     * references.
     */
    public static NalMo TYPE_SCTPPROFILEREF;

    //
    // ATTRIBUTE - localIpAddress2
    //
    public static final String ATTRNAME_LOCALIPADDRESS2 = "localIpAddress2";
    /**
     * The IP address attributes (primary, 1 and 2, local and remote) are all Strings with no
     * length limits in this class.
     */
    public static String TYPE_LOCALIPADDRESS2;

    //
    // ATTRIBUTE - pmInControlChunkDiscards
    //
    public static final String ATTRNAME_PMINCONTROLCHUNKDISCARDS = "pmInControlChunkDiscards";
    public static final Integer MIN_PMINCONTROLCHUNKDISCARDS = new Integer(-2147483648);
    public static final Integer MAX_PMINCONTROLCHUNKDISCARDS = new Integer(2147483647);
    public static Integer TYPE_PMINCONTROLCHUNKDISCARDS;

    //
    // ATTRIBUTE - pmInControlChunks
    //
    public static final String ATTRNAME_PMINCONTROLCHUNKS = "pmInControlChunks";
    public static final Integer MIN_PMINCONTROLCHUNKS = new Integer(-2147483648);
    public static final Integer MAX_PMINCONTROLCHUNKS = new Integer(2147483647);
    public static Integer TYPE_PMINCONTROLCHUNKS;

    //
    // ATTRIBUTE - pmOutDataChunkDiscards
    //
    public static final String ATTRNAME_PMOUTDATACHUNKDISCARDS = "pmOutDataChunkDiscards";
    public static final Integer MIN_PMOUTDATACHUNKDISCARDS = new Integer(-2147483648);
    public static final Integer MAX_PMOUTDATACHUNKDISCARDS = new Integer(2147483647);
    public static Integer TYPE_PMOUTDATACHUNKDISCARDS;

    //
    // ATTRIBUTE - pmTimeUnavail
    //
    public static final String ATTRNAME_PMTIMEUNAVAIL = "pmTimeUnavail";
    public static final Integer MIN_PMTIMEUNAVAIL = new Integer(-2147483648);
    public static final Integer MAX_PMTIMEUNAVAIL = new Integer(2147483647);
    public static Integer TYPE_PMTIMEUNAVAIL;

    //
    // ATTRIBUTE - remoteIpAddress2
    //
    public static final String ATTRNAME_REMOTEIPADDRESS2 = "remoteIpAddress2";
    public static String TYPE_REMOTEIPADDRESS2;

    //
    // ATTRIBUTE - pmInDataChunkAbnormal
    //
    public static final String ATTRNAME_PMINDATACHUNKABNORMAL = "pmInDataChunkAbnormal";
    public static final Integer MIN_PMINDATACHUNKABNORMAL = new Integer(-2147483648);
    public static final Integer MAX_PMINDATACHUNKABNORMAL = new Integer(2147483647);
    public static Integer TYPE_PMINDATACHUNKABNORMAL;

    //
    // ATTRIBUTE - remoteIpAddress1
    //
    public static final String ATTRNAME_REMOTEIPADDRESS1 = "remoteIpAddress1";
    public static String TYPE_REMOTEIPADDRESS1;

    //
    // ATTRIBUTE - clientRef
    //
    public static final String ATTRNAME_CLIENTREF = "clientRef";
    /**
     * Also a single NalMo reference rather than an array.
     */
    public static NalMo TYPE_CLIENTREF;

    //
    // ATTRIBUTE - pmOutPacks
    //
    public static final String ATTRNAME_PMOUTPACKS = "pmOutPacks";
    public static final Integer MIN_PMOUTPACKS = new Integer(-2147483648);
    public static final Integer MAX_PMOUTPACKS = new Integer(2147483647);
    public static Integer TYPE_PMOUTPACKS;

    //
    // ATTRIBUTE - remotePortNumber
    //
    public static final String ATTRNAME_REMOTEPORTNUMBER = "remotePortNumber";
    /**
     * Same full int range as localPortNumber; any int passes.
     */
    public static final Integer MIN_REMOTEPORTNUMBER = new Integer(-2147483648);
    public static final Integer MAX_REMOTEPORTNUMBER = new Integer(2147483647);
    public static Integer TYPE_REMOTEPORTNUMBER;

    //
    // ATTRIBUTE - operationalState
    //
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    //
    // ATTRIBUTE - localIpAddress1
    //
    public static final String ATTRNAME_LOCALIPADDRESS1 = "localIpAddress1";
    public static String TYPE_LOCALIPADDRESS1;

    //
    // ATTRIBUTE - pmInPacks
    //
    public static final String ATTRNAME_PMINPACKS = "pmInPacks";
    public static final Integer MIN_PMINPACKS = new Integer(-2147483648);
    public static final Integer MAX_PMINPACKS = new Integer(2147483647);
    public static Integer TYPE_PMINPACKS;

    //
    // ATTRIBUTE - localPrimaryIpAddress
    //
    public static final String ATTRNAME_LOCALPRIMARYIPADDRESS = "localPrimaryIpAddress";
    public static String TYPE_LOCALPRIMARYIPADDRESS;

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of an attribute given its name
     * 
     * @param attrName
     *            The name of an attribute of the MO
     * @return True if named attribute is mandatory, False otherwise
     */
    public static boolean isMandatory(final String attrName) {
        // Linear scan of ATTRLIST_MANDATORY that stops at the first equal entry. With the list
        // empty, it returns false for any attrName, null included.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
