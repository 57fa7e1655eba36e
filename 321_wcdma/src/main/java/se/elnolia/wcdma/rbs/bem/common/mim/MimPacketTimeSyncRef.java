/*
 * Gives the PacketTimeSyncRef MO's attribute names, the numeric and length bounds and defaults for
 * some of them, and a marker field for each whose declared type records its value kind.
 * isMandatory checks names against ATTRLIST_MANDATORY, here transportLayerRef and ptpDomain. Many
 * members match MimPacketFrequencySyncRef, but this class adds transportLayerRef, pBit and
 * asymmetryCompensation and has no dscp, serverAddress, cachedIpAddress or ipAccessHostEtRef.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Names, ranges and defaults of the attributes of the PacketTimeSyncRef MO.
 * 
 */
public class MimPacketTimeSyncRef {
    public static final String MOTYPENAME = new String("PacketTimeSyncRef");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_PTPQUALITYLEVEL = "ptpQualityLevel";
    public static final Integer MIN_PTPQUALITYLEVEL = new Integer(0);
    /**
     * Same 0 to 255 bounds as in MimPacketFrequencySyncRef, but kept as separate constants.
     */
    public static final Integer MAX_PTPQUALITYLEVEL = new Integer(255);
    public static Integer TYPE_PTPQUALITYLEVEL;

    public static final String ATTRNAME_TRANSPORTLAYERREF = "transportLayerRef";
    /**
     * NalMo-typed and listed in ATTRLIST_MANDATORY, so isMandatory("transportLayerRef") returns
     * true.
     */
    public static NalMo TYPE_TRANSPORTLAYERREF;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_PTPOWNPORTIDENTITY = "ptpOwnPortIdentity";
    public static NalStruct TYPE_PTPOWNPORTIDENTITY;

    public static final String ATTRNAME_PACKETSYNCSTATUS = "packetSyncStatus";
    public static final Integer MIN_PACKETSYNCSTATUS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PACKETSYNCSTATUS = new Integer(Integer.MAX_VALUE);
    /**
     * Full int range, so any int passes these bounds; no default is given.
     */
    public static Integer TYPE_PACKETSYNCSTATUS;

    public static final String ATTRNAME_PTPPARENTPORTIDENTITY = "ptpParentPortIdentity";
    public static NalStruct TYPE_PTPPARENTPORTIDENTITY;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PBIT = "pBit";
    public static final Integer MIN_PBIT = new Integer(0);
    /**
     * Allowed values are 0 to 7, eight in all, and the default is 0.
     */
    public static final Integer MAX_PBIT = new Integer(7);
    public static final Integer DEFAULT_PBIT = new Integer(0);
    public static Integer TYPE_PBIT;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * NalMo[] marker, so reservedBy can hold several NalMo values at once.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_PACKETTIMESYNCREFID = "PacketTimeSyncRefId";
    public static String TYPE_PACKETTIMESYNCREFID;

    public static final String ATTRNAME_PTPDOMAIN = "ptpDomain";
    public static final Integer MIN_PTPDOMAIN = new Integer(0);
    public static final Integer MAX_PTPDOMAIN = new Integer(255);
    /**
     * Bounds of 0 to 255 and no DEFAULT constant; ptpDomain is one of the two mandatory names.
     */
    public static Integer TYPE_PTPDOMAIN;

    public static final String ATTRNAME_PTPGRANDMASTERIDENTITY = "ptpGrandMasterIdentity";
    public static String TYPE_PTPGRANDMASTERIDENTITY;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_ASYMMETRYCOMPENSATION = "asymmetryCompensation";
    /**
     * The only bounds in this class that go below zero: -100000 to 100000 with default 0, a span
     * of 200001 values.
     */
    public static final Integer MIN_ASYMMETRYCOMPENSATION = new Integer(-100000);
    public static final Integer MAX_ASYMMETRYCOMPENSATION = new Integer(100000);
    public static final Integer DEFAULT_ASYMMETRYCOMPENSATION = new Integer(0);
    public static Integer TYPE_ASYMMETRYCOMPENSATION;

    // Mandatory attributes specified below must always be set when creating such object.
    public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_TRANSPORTLAYERREF, ATTRNAME_PTPDOMAIN};

    /**
     * Exact, case-sensitive match with String.equals. A null argument gives false, since no
     * element equals null.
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
