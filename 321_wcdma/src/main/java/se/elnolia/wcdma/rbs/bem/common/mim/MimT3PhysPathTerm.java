package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This is a constant class to hold attribute information for the MO type T3PhysPathTerm.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimT3PhysPathTerm {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("T3PhysPathTerm");

    public static final String ATTRNAME_T3PHYSPATHTERMID = "T3PhysPathTermId";

    public static String TYPE_T3PHYSPATHTERMID;

    public static final String ATTRNAME_RESERVEDBYSYNC = "reservedBySync";

    /**
     * This is a single-valued NalMo reference, holding at most one MO.
     */
    public static NalMo TYPE_RESERVEDBYSYNC;

    public static final String ATTRNAME_RDIREPORTING = "rdiReporting";

    public static final Boolean DEFAULT_RDIREPORTING = new Boolean("false");

    public static Boolean TYPE_RDIREPORTING;

    public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";

    /**
     * Range is 0 to 100000, and the default of 1800 lies inside it.
     */
    public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);

    public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);

    public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);

    public static Integer TYPE_SHUTDOWNTIMEOUT;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * The default is built with new Integer, so compare it with equals, not ==.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_AISREPORTING = "aisReporting";

    public static final Boolean DEFAULT_AISREPORTING = new Boolean("false");

    public static Boolean TYPE_AISREPORTING;

    public static final String ATTRNAME_LOOPBACK = "loopback";

    public static final Integer DEFAULT_LOOPBACK = new Integer(0);

    public static Integer TYPE_LOOPBACK;

    public static final String ATTRNAME_RESERVEDBYTRAFFIC = "reservedByTraffic";

    public static NalMo TYPE_RESERVEDBYTRAFFIC;

    public static final String ATTRNAME_PMUAS = "pmUas";

    public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMUAS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Length limits in characters, from 0 to 128, and the empty default meets the minimum.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_LINENO = "lineNo";

    /**
     * lineNo is limited to 1 or 2 here, narrower than the 1 to 8 in MimT1PhysPathTerm. It has no
     * DEFAULT_ constant and is listed as mandatory.
     */
    public static final Integer MIN_LINENO = new Integer(1);

    public static final Integer MAX_LINENO = new Integer(2);

    public static Integer TYPE_LINENO;

    public static final String ATTRNAME_PMSESCPP = "pmSesCpp";

    /**
     * The bounds cover the whole int range, so they reject nothing.
     */
    public static final Integer MIN_PMSESCPP = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMSESCPP = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMSESCPP;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_PMESCPP = "pmEsCpp";

    public static final Integer MIN_PMESCPP = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMESCPP = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMESCPP;

    /**
     * lineNo is mandatory, and this string must match ATTRNAME_LINENO exactly for isMandatory to
     * find it.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {"lineNo"};

    /**
     * An exact, case-sensitive scan that returns false for null and for any name not listed.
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
