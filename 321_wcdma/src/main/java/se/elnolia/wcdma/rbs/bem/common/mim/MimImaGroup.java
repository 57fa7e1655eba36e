package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

// ---------------------------------------------------------------------------
/**
 * <p>Management Information Model class for MO type 'ImaGroup'
 */
// ---------------------------------------------------------------------------
public class MimImaGroup {

    /** The name of this MO type */
    public static final String MOTYPENAME = new String("ImaGroup");

    /** Name of attribute userLabel */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /** Min length of attribute userLabel */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /** Max length of attribute userLabel */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /** Default value for attribute userLabel */
    public static final String DEFAULT_USERLABEL = new String("");
    /** Type of attribute userLabel */
    public static String TYPE_USERLABEL;
    
    /** Name of attribute reservedBy */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /** Type of attribute reservedBy */
    public static NalMo TYPE_RESERVEDBY;
    
    /** Name of attribute activeLinks */
    public static final String ATTRNAME_ACTIVELINKS = "activeLinks";
    /** Min value of attribute activeLinks */
    public static final Integer MIN_ACTIVELINKS = new Integer(-2147483648);
    /** Max value of attribute activeLinks */
    public static final Integer MAX_ACTIVELINKS = new Integer(2147483647);
    /** Default value for attribute activeLinks */
    public static final Integer DEFAULT_ACTIVELINKS = new Integer(0);
    /** Type of attribute activeLinks */
    public static Integer TYPE_ACTIVELINKS;
    
    /** Name of attribute requiredNumberOfLinks */
    public static final String ATTRNAME_REQUIREDNUMBEROFLINKS = "requiredNumberOfLinks";
    /** Min value of attribute requiredNumberOfLinks */
    public static final Integer MIN_REQUIREDNUMBEROFLINKS = new Integer(1);
    /** Max value of attribute requiredNumberOfLinks */
    public static final Integer MAX_REQUIREDNUMBEROFLINKS = new Integer(28);
    /** Default value for attribute requiredNumberOfLinks */
    public static final Integer DEFAULT_REQUIREDNUMBEROFLINKS = new Integer(1);
    /** Type of attribute requiredNumberOfLinks */
    public static Integer TYPE_REQUIREDNUMBEROFLINKS;
    
    /** Name of attribute operationalState */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /** Type of attribute operationalState */
    public static Integer TYPE_OPERATIONALSTATE;
    
    /** Name of attribute pmGrFcFe */
    public static final String ATTRNAME_PMGRFCFE = "pmGrFcFe";
    /** Min value of attribute pmGrFcFe */
    public static final Integer MIN_PMGRFCFE = new Integer(-2147483648);
    /** Max value of attribute pmGrFcFe */
    public static final Integer MAX_PMGRFCFE = new Integer(2147483647);
    /** Type of attribute pmGrFcFe */
    public static Integer TYPE_PMGRFCFE;
    
    /** Name of attribute pmGrFc */
    public static final String ATTRNAME_PMGRFC = "pmGrFc";
    /** Min value of attribute pmGrFc */
    public static final Integer MIN_PMGRFC = new Integer(-2147483648);
    /** Max value of attribute pmGrFc */
    public static final Integer MAX_PMGRFC = new Integer(2147483647);
    /** Type of attribute pmGrFc */
    public static Integer TYPE_PMGRFC;
    
    /** Name of attribute ImaGroupId */
    public static final String ATTRNAME_IMAGROUPID = "ImaGroupId";
    /** Type of attribute ImaGroupId */
    public static String TYPE_IMAGROUPID;
    
    /** Name of attribute pmGrUasIma */
    public static final String ATTRNAME_PMGRUASIMA = "pmGrUasIma";
    /** Min value of attribute pmGrUasIma */
    public static final Integer MIN_PMGRUASIMA = new Integer(-2147483648);
    /** Max value of attribute pmGrUasIma */
    public static final Integer MAX_PMGRUASIMA = new Integer(2147483647);
    /** Type of attribute pmGrUasIma */
    public static Integer TYPE_PMGRUASIMA;
    
    /** Name of attribute availabilityStatus */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /** Type of attribute availabilityStatus */
    public static Integer TYPE_AVAILABILITYSTATUS;
    
    /** Name of attribute physicalPortList */
    public static final String ATTRNAME_PHYSICALPORTLIST = "physicalPortList";
    /** List type of attribute physicalPortList */
    public static NalMo[] TYPE_PHYSICALPORTLIST;
    
    /** Names of the mandatory attributes */
    public final static String[] ATTRLIST_MANDATORY = { ATTRNAME_PHYSICALPORTLIST };

    // -----------------------------------------------------------------------
    /**
     * Checks if specified attribute is mandatory.
     * 
     * @param attrName name of attribute
     * @return true if attribute is mandatory, otherwise false
     */
    // -----------------------------------------------------------------------
    public static boolean isMandatory(String attrName) {
        // Starts as false, so any name not found in ATTRLIST_MANDATORY is reported as optional.
        boolean isMandatory = false;
        // The list holds only ATTRNAME_PHYSICALPORTLIST, so at most one comparison runs. Only the
        // exact string "physicalPortList" returns true. Every other ImaGroup attribute, including
        // ImaGroupId and reservedBy, is reported as optional.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null attrName gives false instead of
            // throwing. Matching is exact and case-sensitive, so "PhysicalPortList" is not treated
            // as mandatory.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                // One match settles the answer, so the scan stops here and duplicates in the list
                // do not change the result.
                break;
            }
        }
        // Only the name is checked, not whether the port list value is present or non-empty.
        return isMandatory;
    }

}
