/*
 * Static constants for managed objects of type VpcTp: attribute names, defaults, and full-int
 * bounds for the many pm counters, plus typed placeholder fields and one action name. No attribute
 * is mandatory, so isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimVpcTp {
    public static final String MOTYPENAME = new String("VpcTp");

    public static final String ATTRNAME_PMBWLOSTCELLS = "pmBwLostCells";
    /**
     * Every pm counter here uses Integer.MIN_VALUE and Integer.MAX_VALUE as bounds, so any int
     * value fits.
     */
    public static final Integer MIN_PMBWLOSTCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMBWLOSTCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMBWLOSTCELLS;
    public static final String ATTRNAME_PMFWMISSINSCELLS = "pmFwMissinsCells";
    public static final Integer MIN_PMFWMISSINSCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMFWMISSINSCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMFWMISSINSCELLS;
    public static final String ATTRNAME_PMFWLOSTCELLS = "pmFwLostCells";
    public static final Integer MIN_PMFWLOSTCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMFWLOSTCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMFWLOSTCELLS;
    public static final String ATTRNAME_COUNTERMODE = "counterMode";
    /**
     * Only a default of 0 is declared, with no MIN or MAX, so this class puts no bound on the
     * value.
     */
    public static final Integer DEFAULT_COUNTERMODE = new Integer(0);
    public static Integer TYPE_COUNTERMODE;
    public static final String ATTRNAME_PMBWERRBLOCKS = "pmBwErrBlocks";
    public static final Integer MIN_PMBWERRBLOCKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMBWERRBLOCKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMBWERRBLOCKS;
    public static final String ATTRNAME_CONTINUITYCHECK = "continuityCheck";
    public static final Boolean DEFAULT_CONTINUITYCHECK = new Boolean("false");
    /**
     * Never assigned in this class, so it is null and is read only for its Boolean type.
     */
    public static Boolean TYPE_CONTINUITYCHECK;
    public static final String ATTRNAME_PMLOSTFPMCELLS = "pmLostFpmCells";
    public static final Integer MIN_PMLOSTFPMCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMLOSTFPMCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMLOSTFPMCELLS;
    public static final String ATTRNAME_NOMPMBLKSIZE = "nomPmBlkSize";
    /**
     * The default 1024 has no accompanying bounds constants.
     */
    public static final Integer DEFAULT_NOMPMBLKSIZE = new Integer(1024);
    public static Integer TYPE_NOMPMBLKSIZE;
    public static final String ATTRNAME_PMLOSTBRCELLS = "pmLostBrCells";
    public static final Integer MIN_PMLOSTBRCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMLOSTBRCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMLOSTBRCELLS;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel allows 0 to 128 characters, and the empty default sits on the lower bound.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_PMFWERRBLOCKS = "pmFwErrBlocks";
    public static final Integer MIN_PMFWERRBLOCKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMFWERRBLOCKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMFWERRBLOCKS;
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /**
     * Only a name and a type are declared, with no default and no bounds.
     */
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_ALARMREPORT = "alarmReport";
    /**
     * The default 2 is given with no MIN or MAX constant.
     */
    public static final Integer DEFAULT_ALARMREPORT = new Integer(2);
    public static Integer TYPE_ALARMREPORT;
    public static final String ATTRNAME_PMBWMISSINSCELLS = "pmBwMissinsCells";
    public static final Integer MIN_PMBWMISSINSCELLS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMBWMISSINSCELLS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMBWMISSINSCELLS;
    public static final String ATTRNAME_VPCTPID = "VpcTpId";
    public static String TYPE_VPCTPID;
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * An action name, kept apart from the attribute names and from ATTRLIST_MANDATORY.
     */
    public static final String ACTIONNAME_ETELOOPBACK = "eteLoopBack";

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Scans the empty list, so the loop never runs and every call, including one with null,
     * returns false.
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
