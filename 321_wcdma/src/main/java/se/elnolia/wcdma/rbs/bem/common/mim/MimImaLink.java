package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

// ---------------------------------------------------------------------------
/**
 * <p>Management Information Model class for MO type 'ImaLink'
 */
// ---------------------------------------------------------------------------
public class MimImaLink {

    /** The name of this MO type */
    public static final String MOTYPENAME = new String("ImaLink");

    /** Name of attribute pmRxFc */
    public static final String ATTRNAME_PMRXFC = "pmRxFc";
    /** Min value of attribute pmRxFc */
    public static final Integer MIN_PMRXFC = new Integer(-2147483648);
    /** Max value of attribute pmRxFc */
    public static final Integer MAX_PMRXFC = new Integer(2147483647);
    /** Type of attribute pmRxFc */
    public static Integer TYPE_PMRXFC;
    
    /** Name of attribute pmRxUusIma */
    public static final String ATTRNAME_PMRXUUSIMA = "pmRxUusIma";
    /** Min value of attribute pmRxUusIma */
    public static final Integer MIN_PMRXUUSIMA = new Integer(-2147483648);
    /** Max value of attribute pmRxUusIma */
    public static final Integer MAX_PMRXUUSIMA = new Integer(2147483647);
    /** Type of attribute pmRxUusIma */
    public static Integer TYPE_PMRXUUSIMA;
    
    /** Name of attribute pmOifIma */
    public static final String ATTRNAME_PMOIFIMA = "pmOifIma";
    /** Min value of attribute pmOifIma */
    public static final Integer MIN_PMOIFIMA = new Integer(-2147483648);
    /** Max value of attribute pmOifIma */
    public static final Integer MAX_PMOIFIMA = new Integer(2147483647);
    /** Type of attribute pmOifIma */
    public static Integer TYPE_PMOIFIMA;
    
    /** Name of attribute pmIvIma */
    public static final String ATTRNAME_PMIVIMA = "pmIvIma";
    /** Min value of attribute pmIvIma */
    public static final Integer MIN_PMIVIMA = new Integer(-2147483648);
    /** Max value of attribute pmIvIma */
    public static final Integer MAX_PMIVIMA = new Integer(2147483647);
    /** Type of attribute pmIvIma */
    public static Integer TYPE_PMIVIMA;
    
    /** Name of attribute uses */
    public static final String ATTRNAME_USES = "uses";
    /** Type of attribute uses */
    public static NalMo TYPE_USES;
    
    /** Name of attribute pmRxStuffIma */
    public static final String ATTRNAME_PMRXSTUFFIMA = "pmRxStuffIma";
    /** Min value of attribute pmRxStuffIma */
    public static final Integer MIN_PMRXSTUFFIMA = new Integer(-2147483648);
    /** Max value of attribute pmRxStuffIma */
    public static final Integer MAX_PMRXSTUFFIMA = new Integer(2147483647);
    /** Type of attribute pmRxStuffIma */
    public static Integer TYPE_PMRXSTUFFIMA;
    
    /** Name of attribute pmSesIma */
    public static final String ATTRNAME_PMSESIMA = "pmSesIma";
    /** Min value of attribute pmSesIma */
    public static final Integer MIN_PMSESIMA = new Integer(-2147483648);
    /** Max value of attribute pmSesIma */
    public static final Integer MAX_PMSESIMA = new Integer(2147483647);
    /** Type of attribute pmSesIma */
    public static Integer TYPE_PMSESIMA;
    
    /** Name of attribute pmTxUusImaFe */
    public static final String ATTRNAME_PMTXUUSIMAFE = "pmTxUusImaFe";
    /** Min value of attribute pmTxUusImaFe */
    public static final Integer MIN_PMTXUUSIMAFE = new Integer(-2147483648);
    /** Max value of attribute pmTxUusImaFe */
    public static final Integer MAX_PMTXUUSIMAFE = new Integer(2147483647);
    /** Type of attribute pmTxUusImaFe */
    public static Integer TYPE_PMTXUUSIMAFE;
    
    /** Name of attribute pmUasIma */
    public static final String ATTRNAME_PMUASIMA = "pmUasIma";
    /** Min value of attribute pmUasIma */
    public static final Integer MIN_PMUASIMA = new Integer(-2147483648);
    /** Max value of attribute pmUasIma */
    public static final Integer MAX_PMUASIMA = new Integer(2147483647);
    /** Type of attribute pmUasIma */
    public static Integer TYPE_PMUASIMA;
    
    /** Name of attribute pmTxFcFe */
    public static final String ATTRNAME_PMTXFCFE = "pmTxFcFe";
    /** Min value of attribute pmTxFcFe */
    public static final Integer MIN_PMTXFCFE = new Integer(-2147483648);
    /** Max value of attribute pmTxFcFe */
    public static final Integer MAX_PMTXFCFE = new Integer(2147483647);
    /** Type of attribute pmTxFcFe */
    public static Integer TYPE_PMTXFCFE;
    
    /** Name of attribute pmTxStuffIma */
    public static final String ATTRNAME_PMTXSTUFFIMA = "pmTxStuffIma";
    /** Min value of attribute pmTxStuffIma */
    public static final Integer MIN_PMTXSTUFFIMA = new Integer(-2147483648);
    /** Max value of attribute pmTxStuffIma */
    public static final Integer MAX_PMTXSTUFFIMA = new Integer(2147483647);
    /** Type of attribute pmTxStuffIma */
    public static Integer TYPE_PMTXSTUFFIMA;
    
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
    
    /** Name of attribute ImaLinkId */
    public static final String ATTRNAME_IMALINKID = "ImaLinkId";
    /** Type of attribute ImaLinkId */
    public static String TYPE_IMALINKID;
    
    /** Name of attribute pmTxFc */
    public static final String ATTRNAME_PMTXFC = "pmTxFc";
    /** Min value of attribute pmTxFc */
    public static final Integer MIN_PMTXFC = new Integer(-2147483648);
    /** Max value of attribute pmTxFc */
    public static final Integer MAX_PMTXFC = new Integer(2147483647);
    /** Type of attribute pmTxFc */
    public static Integer TYPE_PMTXFC;
    
    /** Name of attribute operationalState */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /** Type of attribute operationalState */
    public static Integer TYPE_OPERATIONALSTATE;
    
    /** Name of attribute pmRxFcFe */
    public static final String ATTRNAME_PMRXFCFE = "pmRxFcFe";
    /** Min value of attribute pmRxFcFe */
    public static final Integer MIN_PMRXFCFE = new Integer(-2147483648);
    /** Max value of attribute pmRxFcFe */
    public static final Integer MAX_PMRXFCFE = new Integer(2147483647);
    /** Type of attribute pmRxFcFe */
    public static Integer TYPE_PMRXFCFE;
    
    /** Name of attribute pmSesImaFe */
    public static final String ATTRNAME_PMSESIMAFE = "pmSesImaFe";
    /** Min value of attribute pmSesImaFe */
    public static final Integer MIN_PMSESIMAFE = new Integer(-2147483648);
    /** Max value of attribute pmSesImaFe */
    public static final Integer MAX_PMSESIMAFE = new Integer(2147483647);
    /** Type of attribute pmSesImaFe */
    public static Integer TYPE_PMSESIMAFE;
    
    /** Name of attribute pmRxUusImaFe */
    public static final String ATTRNAME_PMRXUUSIMAFE = "pmRxUusImaFe";
    /** Min value of attribute pmRxUusImaFe */
    public static final Integer MIN_PMRXUUSIMAFE = new Integer(-2147483648);
    /** Max value of attribute pmRxUusImaFe */
    public static final Integer MAX_PMRXUUSIMAFE = new Integer(2147483647);
    /** Type of attribute pmRxUusImaFe */
    public static Integer TYPE_PMRXUUSIMAFE;
    
    /** Name of attribute pmUasImaFe */
    public static final String ATTRNAME_PMUASIMAFE = "pmUasImaFe";
    /** Min value of attribute pmUasImaFe */
    public static final Integer MIN_PMUASIMAFE = new Integer(-2147483648);
    /** Max value of attribute pmUasImaFe */
    public static final Integer MAX_PMUASIMAFE = new Integer(2147483647);
    /** Type of attribute pmUasImaFe */
    public static Integer TYPE_PMUASIMAFE;
    
    /** Name of attribute pmTxUusIma */
    public static final String ATTRNAME_PMTXUUSIMA = "pmTxUusIma";
    /** Min value of attribute pmTxUusIma */
    public static final Integer MIN_PMTXUUSIMA = new Integer(-2147483648);
    /** Max value of attribute pmTxUusIma */
    public static final Integer MAX_PMTXUUSIMA = new Integer(2147483647);
    /** Type of attribute pmTxUusIma */
    public static Integer TYPE_PMTXUUSIMA;
    
    /** Name of attribute availabilityStatus */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /** Type of attribute availabilityStatus */
    public static Integer TYPE_AVAILABILITYSTATUS;
    
    /** Names of the mandatory attributes */
    public final static String[] ATTRLIST_MANDATORY = { ATTRNAME_USES };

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
        // The list holds only ATTRNAME_USES, so at most one comparison runs. Only the exact string
        // "uses" returns true. ImaLinkId, userLabel and all the pm counters are reported as
        // optional.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null attrName gives false instead of
            // throwing. Matching is exact and case-sensitive, so "Uses" or " uses" give false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                // One match settles the answer, so the scan stops here and duplicates in the list
                // do not change the result.
                break;
            }
        }
        // Only the name is checked, not any value of the attribute, so this method cannot tell
        // whether "uses" was actually supplied.
        return isMandatory;
    }

}
