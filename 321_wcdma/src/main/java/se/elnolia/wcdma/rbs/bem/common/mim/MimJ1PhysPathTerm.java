/*
 * Defines attribute names for the J1PhysPathTerm managed object type, with numeric ranges,
 * defaults, boolean flags and typed placeholders. Three separate single-valued reservedBy...
 * references are declared, each typed NalMo. The attribute currentPmRegister is typed as a String
 * array. Only lineNo is mandatory, and isMandatory checks names against that one-entry list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimJ1PhysPathTerm {
    public static final String MOTYPENAME = new String( "J1PhysPathTerm" );
    public static final String ATTRNAME_PMES				= "pmEs";
    /**
     * The bounds span the full int range, so no Integer value is rejected. The same holds for
     * pmUas and pmSes below.
     */
    public static final Integer MIN_PMES					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMES					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMES;
    public static final String ATTRNAME_IDLEPATTERN				= "idlePattern";
    /**
     * Several state-like attributes here default to Integer 0, and no range is declared for them.
     */
    public static final Integer DEFAULT_IDLEPATTERN					= new Integer(0);
    public static Integer TYPE_IDLEPATTERN;
    public static final String ATTRNAME_RESERVEDBYSYNC				= "reservedBySync";
    public static NalMo TYPE_RESERVEDBYSYNC;
    public static final String ATTRNAME_RDIREPORTING				= "rdiReporting";
    /**
     * Parsed from the string "false", so the default value is false. aisReporting uses the same
     * construction.
     */
    public static final Boolean DEFAULT_RDIREPORTING					= new Boolean( "false" );
    public static Boolean TYPE_RDIREPORTING;
    public static final String ATTRNAME_SHUTDOWNTIMEOUT				= "shutDownTimeout";
    /**
     * The range runs from 0 to 100000 and the default of 1800 lies inside it, so the default
     * passes a range check.
     */
    public static final Integer MIN_SHUTDOWNTIMEOUT					= new Integer(0);
    public static final Integer MAX_SHUTDOWNTIMEOUT					= new Integer(100000);
    public static final Integer DEFAULT_SHUTDOWNTIMEOUT					= new Integer(1800);
    public static Integer TYPE_SHUTDOWNTIMEOUT;
    public static final String ATTRNAME_ADMINISTRATIVESTATE				= "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE					= new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    public static final String ATTRNAME_J1PHYSPATHTERMID				= "J1PhysPathTermId";
    public static String TYPE_J1PHYSPATHTERMID;
    public static final String ATTRNAME_DEGTHRESHOLD				= "degThreshold";
    /**
     * The range is 3 to 9 and the default of 6 sits in the middle. Values 2 or 10 fall outside it.
     */
    public static final Integer MIN_DEGTHRESHOLD					= new Integer(3);
    public static final Integer MAX_DEGTHRESHOLD					= new Integer(9);
    public static final Integer DEFAULT_DEGTHRESHOLD					= new Integer(6);
    public static Integer TYPE_DEGTHRESHOLD;
    public static final String ATTRNAME_PHYSICALLINETYPE				= "physicalLineType";
    public static final Integer DEFAULT_PHYSICALLINETYPE					= new Integer(0);
    public static Integer TYPE_PHYSICALLINETYPE;
    public static final String ATTRNAME_AISREPORTING				= "aisReporting";
    public static final Boolean DEFAULT_AISREPORTING					= new Boolean( "false" );
    public static Boolean TYPE_AISREPORTING;
    public static final String ATTRNAME_LOOPBACK				= "loopback";
    public static final Integer DEFAULT_LOOPBACK					= new Integer(0);
    public static Integer TYPE_LOOPBACK;
    public static final String ATTRNAME_RESERVEDBYTRAFFIC				= "reservedByTraffic";
    public static NalMo TYPE_RESERVEDBYTRAFFIC;
    public static final String ATTRNAME_PMUAS				= "pmUas";
    public static final Integer MIN_PMUAS					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUAS					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUAS;
    public static final String ATTRNAME_RESERVEDBYIMALINK				= "reservedByImaLink";
    public static NalMo TYPE_RESERVEDBYIMALINK;
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_CURRENTPMREGISTER				= "currentPmRegister";
    /**
     * The only String array among the TYPE_ fields here, marking a multi-valued text attribute.
     * Like the other TYPE_ fields it starts null.
     */
    public static String TYPE_CURRENTPMREGISTER[];
    public static final String ATTRNAME_LINENO				= "lineNo";
    /**
     * The range is 1 to 8, so 0 is out of range. There is no default, consistent with lineNo being
     * the one mandatory attribute.
     */
    public static final Integer MIN_LINENO					= new Integer(1);
    public static final Integer MAX_LINENO					= new Integer(8);
    public static Integer TYPE_LINENO;
    public static final String ATTRNAME_OPERATIONALSTATE				= "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_AVAILABILITYSTATUS				= "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public static final String ATTRNAME_PMSES				= "pmSes";
    public static final Integer MIN_PMSES					= new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSES					= new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSES;
    /**
     * Holds only ATTRNAME_LINENO, so isMandatory can return true for that single exact string.
     */
    public static final String ATTRLIST_MANDATORY[]                  = {ATTRNAME_LINENO};

    /**
     * Returns true only for "lineNo" spelled with the same case. Any other name, or null, runs
     * through the single entry and returns false.
     */
    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        for(int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            if(ATTRLIST_MANDATORY[i].equals(attrName)){
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
