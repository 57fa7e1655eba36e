/*
 * Records the PacketFrequencySyncRef MO's attribute names with their integer ranges, string
 * lengths and defaults. A marker field's declared type gives each attribute's value kind: Integer,
 * String, NalMo, NalMo[] or NalStruct. isMandatory tells whether a name is in ATTRLIST_MANDATORY,
 * which lists ptpDomain, serverAddress and ipAccessHostEtRef. Several attributes, such as
 * ptpQualityLevel, ptpDomain and packetSyncStatus, have bounds but no default constant.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Names, ranges and defaults of the attributes of the PacketFrequencySyncRef MO.
 * 
 */
public class MimPacketFrequencySyncRef {
    public static final String MOTYPENAME = new String("PacketFrequencySyncRef");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_PTPQUALITYLEVEL = "ptpQualityLevel";
    public static final Integer MIN_PTPQUALITYLEVEL = new Integer(0);
    /**
     * The range 0 to 255 is that of an unsigned byte.
     */
    public static final Integer MAX_PTPQUALITYLEVEL = new Integer(255);
    public static Integer TYPE_PTPQUALITYLEVEL;

    public static final String ATTRNAME_DSCP = "dscp";
    public static final Integer MIN_DSCP = new Integer(0);
    public static final Integer MAX_DSCP = new Integer(63);
    /**
     * DSCP is the 6-bit Differentiated Services field, hence the range 0 to 63; the default of 54
     * lies inside it.
     */
    public static final Integer DEFAULT_DSCP = new Integer(54);
    public static Integer TYPE_DSCP;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_CACHEDIPADDRESS = "cachedIpAddress";
    public static String TYPE_CACHEDIPADDRESS;

    public static final String ATTRNAME_PTPOWNPORTIDENTITY = "ptpOwnPortIdentity";
    /**
     * NalStruct-typed marker, so this attribute's value is a structured type rather than a scalar.
     * ptpParentPortIdentity is typed the same way.
     */
    public static NalStruct TYPE_PTPOWNPORTIDENTITY;

    public static final String ATTRNAME_PACKETSYNCSTATUS = "packetSyncStatus";
    public static final Integer MIN_PACKETSYNCSTATUS = new Integer(Integer.MIN_VALUE);
    /**
     * Full int range, so these bounds exclude no value.
     */
    public static final Integer MAX_PACKETSYNCSTATUS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PACKETSYNCSTATUS;

    public static final String ATTRNAME_PTPPARENTPORTIDENTITY = "ptpParentPortIdentity";
    public static NalStruct TYPE_PTPPARENTPORTIDENTITY;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * Array-typed marker, so reservedBy holds a NalMo[] rather than a single NalMo.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_PTPDOMAIN = "ptpDomain";
    public static final Integer MIN_PTPDOMAIN = new Integer(0);
    public static final Integer MAX_PTPDOMAIN = new Integer(255);
    public static Integer TYPE_PTPDOMAIN;

    public static final String ATTRNAME_SERVERADDRESS = "serverAddress";
    /**
     * serverAddress is typed String with no length bounds given, unlike userLabel's limit of 0 to
     * 128 characters.
     */
    public static String TYPE_SERVERADDRESS;

    public static final String ATTRNAME_IPACCESSHOSTETREF = "ipAccessHostEtRef";
    public static NalMo TYPE_IPACCESSHOSTETREF;

    public static final String ATTRNAME_PTPGRANDMASTERIDENTITY = "ptpGrandMasterIdentity";
    public static String TYPE_PTPGRANDMASTERIDENTITY;

    public static final String ATTRNAME_PACKETFREQUENCYSYNCREFID = "PacketFrequencySyncRefId";
    public static String TYPE_PACKETFREQUENCYSYNCREFID;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    // Mandatory attributes specified below must always be set when creating such object.
    public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_PTPDOMAIN, ATTRNAME_SERVERADDRESS, ATTRNAME_IPACCESSHOSTETREF};

    /**
     * For example, isMandatory("serverAddress") matches at index 1 and returns true, while
     * isMandatory("dscp") scans all three entries and returns false.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
