package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This is a constant class to hold attribute information for the MO type T1Ttp.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimT1Ttp {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("T1Ttp");

    public static final String ATTRNAME_PMES = "pmEs";

    /**
     * The bounds span all of int, so no Integer value is out of range.
     */
    public static final Integer MIN_PMES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMES;

    public static final String ATTRNAME_IDLEPATTERN = "idlePattern";

    public static final Integer DEFAULT_IDLEPATTERN = new Integer(0);

    public static Integer TYPE_IDLEPATTERN;

    public static final String ATTRNAME_RDIREPORTING = "rdiReporting";

    /**
     * new Boolean("false") holds false. Only the text "true", in any case, would parse to true.
     */
    public static final Boolean DEFAULT_RDIREPORTING = new Boolean("false");

    public static Boolean TYPE_RDIREPORTING;

    public static final String ATTRNAME_AISREPORTING = "aisReporting";

    public static final Boolean DEFAULT_AISREPORTING = new Boolean("false");

    public static Boolean TYPE_AISREPORTING;

    public static final String ATTRNAME_RESERVEDBYIMALINK = "reservedByImaLink";

    /**
     * This is a single NalMo, while reservedBy below is a NalMo[] that can hold several.
     */
    public static NalMo TYPE_RESERVEDBYIMALINK;

    public static final String ATTRNAME_PMUAS = "pmUas";

    public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMUAS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Character-length limits of 0 to 128, and the empty default meets the minimum.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_DEGDEGTHR = "degDegThr";

    /**
     * The default of 30 lies within 0 to 100.
     */
    public static final Integer MIN_DEGDEGTHR = new Integer(0);

    public static final Integer MAX_DEGDEGTHR = new Integer(100);

    public static final Integer DEFAULT_DEGDEGTHR = new Integer(30);

    public static Integer TYPE_DEGDEGTHR;

    public static final String ATTRNAME_T1TTPID = "T1TtpId";

    public static String TYPE_T1TTPID;

    public static final String ATTRNAME_DEGDEGM = "degDegM";

    /**
     * The range starts at 2, not 0, and the default of 7 lies within 2 to 10.
     */
    public static final Integer MIN_DEGDEGM = new Integer(2);

    public static final Integer MAX_DEGDEGM = new Integer(10);

    public static final Integer DEFAULT_DEGDEGM = new Integer(7);

    public static Integer TYPE_DEGDEGM;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_PMSES = "pmSes";

    public static final Integer MIN_PMSES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMSES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMSES;

    /**
     * The list is empty, unlike in MimT1PhysPathTerm, which lists lineNo. Here isMandatory is
     * false for every name.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * Applies case-sensitive equals to each list element, so a null name yields false without an
     * exception.
     */
    public static boolean isMandatory(String attributeName) {
        boolean found = false;
        for (int iIter = 0; iIter < ATTRLIST_MANDATORY.length; iIter++) {
            if (ATTRLIST_MANDATORY[iIter].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
