/*
 * Holds constants describing the T1PhysPathTerm managed object: its type name, each attribute's
 * SPI name and, where they apply, value or length bounds, a default, and a TYPE_ field whose
 * declared type gives the data type. Callers read these constants directly, and the class keeps no
 * state that changes. Only lineNo is listed as mandatory, so isMandatory answers true for that one
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This is a constant class to hold attribute information for the MO type T1PhysPathTerm.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimT1PhysPathTerm {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("T1PhysPathTerm");

    public static final String ATTRNAME_PMES = "pmEs";

    /**
     * MIN_ and MAX_ here cover the full int range, so for pm counters they add no bound beyond the
     * Integer type itself.
     */
    public static final Integer MIN_PMES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMES;

    public static final String ATTRNAME_IDLEPATTERN = "idlePattern";

    public static final Integer DEFAULT_IDLEPATTERN = new Integer(0);

    public static Integer TYPE_IDLEPATTERN;

    public static final String ATTRNAME_RESERVEDBYSYNC = "reservedBySync";

    /**
     * The reservedBy attributes of this MO each hold one NalMo, not an array.
     */
    public static NalMo TYPE_RESERVEDBYSYNC;

    public static final String ATTRNAME_RDIREPORTING = "rdiReporting";

    /**
     * Boolean(String) gives false for any text other than "true" in any case, so this default is
     * false.
     */
    public static final Boolean DEFAULT_RDIREPORTING = new Boolean("false");

    public static Boolean TYPE_RDIREPORTING;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";

    public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);

    public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);

    /**
     * The default 1800 lies inside the 0 to 100000 range set just above.
     */
    public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);

    public static Integer TYPE_SHUTDOWNTIMEOUT;

    public static final String ATTRNAME_AISREPORTING = "aisReporting";

    public static final Boolean DEFAULT_AISREPORTING = new Boolean("false");

    public static Boolean TYPE_AISREPORTING;

    public static final String ATTRNAME_T1PHYSPATHTERMID = "T1PhysPathTermId";

    /**
     * As with every TYPE_ field here, only the declared type matters; the field is never assigned
     * and holds null.
     */
    public static String TYPE_T1PHYSPATHTERMID;

    public static final String ATTRNAME_LOOPBACK = "loopback";

    public static final Integer DEFAULT_LOOPBACK = new Integer(0);

    public static Integer TYPE_LOOPBACK;

    public static final String ATTRNAME_RESERVEDBYTRAFFIC = "reservedByTraffic";

    public static NalMo TYPE_RESERVEDBYTRAFFIC;

    public static final String ATTRNAME_TRANSMISSIONMODE = "transmissionMode";

    public static final Integer DEFAULT_TRANSMISSIONMODE = new Integer(0);

    public static Integer TYPE_TRANSMISSIONMODE;

    public static final String ATTRNAME_PMUAS = "pmUas";

    public static final Integer MIN_PMUAS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMUAS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMUAS;

    public static final String ATTRNAME_RESERVEDBYIMALINK = "reservedByImaLink";

    public static NalMo TYPE_RESERVEDBYIMALINK;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_LINENO = "lineNo";

    /**
     * lineNo has bounds 1 to 8 and no default, and it is the mandatory attribute, so a value must
     * be supplied. For example, 3 is in range while 0 or 9 is not.
     */
    public static final Integer MIN_LINENO = new Integer(1);

    public static final Integer MAX_LINENO = new Integer(8);

    public static Integer TYPE_LINENO;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_DEGDEGTHR = "degDegThr";

    public static final Integer MIN_DEGDEGTHR = new Integer(0);

    public static final Integer MAX_DEGDEGTHR = new Integer(100);

    /**
     * Defaults sit inside their ranges: degDegThr 30 within 0 to 100, and degDegM 7 within 2 to
     * 10.
     */
    public static final Integer DEFAULT_DEGDEGTHR = new Integer(30);

    public static Integer TYPE_DEGDEGTHR;

    public static final String ATTRNAME_DEGDEGM = "degDegM";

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
     * Holds exact attribute names; "lineNo" must match the ATTRNAME_LINENO text for isMandatory to
     * find it.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {"lineNo"};

    /**
     * Linear case-sensitive scan that breaks on the first match. isMandatory("lineNo") matches at
     * index 0 and returns true, while "LineNo" or "userLabel" run to the end and return false. A
     * null argument returns false, because equals is called on the list entry, not on the
     * argument.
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
