/*
 * Holds static metadata for the RadioLinksCell managed-object type: each attribute's name string,
 * inclusive MIN/MAX bounds for some scalar Integer attributes, and a TYPE_ field per attribute.
 * The TYPE_ fields are never assigned here, so their declared type (Integer, Integer[] or String)
 * is the only thing that tells scalar, array-valued and string attributes apart. isMandatory
 * checks a name against the mandatory list, which is empty, so it returns false for every
 * attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimRadioLinksCell {
    
    /** MO type name. */
    public static final String MOTYPENAME = new String("RadioLinksCell");
    
    public static final String ATTRNAME_PMRLSSUPWAITTOOUTOFSYNCH = "pmRLSSupWaitToOutOfSynch";
    /**
     * These bounds span the whole int range, so they exclude no Integer value; only noOfRadioLinks
     * below has a narrower range.
     */
    public static final Integer MIN_PMRLSSUPWAITTOOUTOFSYNCH = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMRLSSUPWAITTOOUTOFSYNCH = new Integer(Integer.MAX_VALUE);
    /**
     * Static and non-final with no initializer, so it starts as null; the same holds for every
     * TYPE_ field in this class.
     */
    public static Integer TYPE_PMRLSSUPWAITTOOUTOFSYNCH;
    public static final String ATTRNAME_PMOUTOFSYNCH = "pmOutOfSynch";
    /**
     * Declared as Integer[] because this attribute holds a sequence of values, and it has no
     * MIN/MAX pair, unlike the scalar counters.
     */
    public static Integer[] TYPE_PMOUTOFSYNCH;
    public static final String ATTRNAME_PMULSYNCHTIMESHO = "pmUlSynchTimeSHO";
    public static Integer[] TYPE_PMULSYNCHTIMESHO;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF32 = "pmDpchCodePowerSf32";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF32;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF8 = "pmDpchCodePowerSf8";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF8;
    public static final String ATTRNAME_PMDPCCHBER = "pmDpcchBer";
    public static Integer[] TYPE_PMDPCCHBER;
    public static final String ATTRNAME_NOOFRADIOLINKS = "noOfRadioLinks";
    /**
     * Inclusive range 0 to 999, so for example 999 passes and 1000 falls outside it.
     */
    public static final Integer MIN_NOOFRADIOLINKS = new Integer(0);
    public static final Integer MAX_NOOFRADIOLINKS = new Integer(999);
    public static Integer TYPE_NOOFRADIOLINKS;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF4 = "pmDpchCodePowerSf4";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF4;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF64 = "pmDpchCodePowerSf64";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF64;
    public static final String ATTRNAME_PMAVERAGESIRERROR = "pmAverageSirError";
    public static Integer[] TYPE_PMAVERAGESIRERROR;
    public static final String ATTRNAME_PMDPDCHBER = "pmDpdchBer";
    public static Integer[] TYPE_PMDPDCHBER;
    public static final String ATTRNAME_PMHSOLPCSIRTARGETREQ = "pmHsOlpcSirTargetReq";
    public static final Integer MIN_PMHSOLPCSIRTARGETREQ = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSOLPCSIRTARGETREQ = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSOLPCSIRTARGETREQ;
    public static final String ATTRNAME_PMRLSSUPSYNCHTOUNSYNCH = "pmRLSSupSynchToUnsynch";
    public static final Integer MIN_PMRLSSUPSYNCHTOUNSYNCH = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMRLSSUPSYNCHTOUNSYNCH = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMRLSSUPSYNCHTOUNSYNCH;
    public static final String ATTRNAME_PMFDPCHCODEPOWER = "pmFDpchCodePower";
    public static Integer[] TYPE_PMFDPCHCODEPOWER;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF256 = "pmDpchCodePowerSf256";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF256;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF128 = "pmDpchCodePowerSf128";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF128;
    public static final String ATTRNAME_PMDPCHCODEPOWERSF16 = "pmDpchCodePowerSf16";
    public static Integer[] TYPE_PMDPCHCODEPOWERSF16;
    public static final String ATTRNAME_PMULSYNCHTIME = "pmUlSynchTime";
    public static Integer[] TYPE_PMULSYNCHTIME;
    public static final String ATTRNAME_PMULSYNCHTIMEFROMCEDCH = "pmUlSynchTimeFromCEdch";
    public static Integer[] TYPE_PMULSYNCHTIMEFROMCEDCH;
    public static final String ATTRNAME_PMHSOLPCSIRTARGETREQULQUAL = "pmHsOlpcSirTargetReqUlQual";
    public static final Integer MIN_PMHSOLPCSIRTARGETREQULQUAL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMHSOLPCSIRTARGETREQULQUAL = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMHSOLPCSIRTARGETREQULQUAL;
    /**
     * This identifier attribute is the only one typed as String, and no bounds are given for it.
     */
    public static final String ATTRNAME_RADIOLINKSCELLID = "RadioLinksCellId";
    public static String TYPE_RADIOLINKSCELLID;
    public static final String ATTRNAME_PMAVERAGESIR = "pmAverageSir";
    public static Integer[] TYPE_PMAVERAGESIR;
    
    
    /** List of MANDATORY attributes. */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};
    
    /** Get if the attribute is MANDATORY. */
    public static boolean isMandatory(String attributeName) {
        // Defaults to false, so a name that appears nowhere in the list, or an empty list, yields
        // false.
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                isMandatory = true;
                break;
            }
        return isMandatory;
    }
    
}
