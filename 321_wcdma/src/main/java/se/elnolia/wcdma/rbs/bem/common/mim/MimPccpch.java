package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names of the attributes and actions of the Pccpch MO. None of the actions takes parameters.
 */
public class MimPccpch {
    /**
     * This is a distinct String instance, so compare it with equals, not ==.
     */
    public static final String MOTYPENAME = new String("Pccpch");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_PCCPCHID = "PccpchId";
    public static String TYPE_PCCPCHID;

    public static final String ATTRNAME_PNISACTIVE = "pnIsActive";
    public static final Integer MIN_PNISACTIVE = new Integer(0);
    /**
     * Only 0 and 1 are allowed, and no default is given.
     */
    public static final Integer MAX_PNISACTIVE = new Integer(1);
    public static Integer TYPE_PNISACTIVE;

    public static final String ATTRNAME_DBCHDEVICESETREF = "dbchDeviceSetRef";
    /**
     * This holds a single MO reference and has no default.
     */
    public static NalMo TYPE_DBCHDEVICESETREF;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The mandatory list is empty, so this returns false for every name, null included.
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

    // Actions that can be performed directly on this class.
    // Parameter constants are defined for all actions that has parameters.
    // For Return values are not defined for this class

    // Name = readNbapData
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    // Parameters not present for this class

    // Name = stopPn
    public static final String ACTIONNAME_STOPPN = "stopPn";

    // Parameters not present for this class

    // Name = startPn
    public static final String ACTIONNAME_STARTPN = "startPn";

    // Parameters not present for this class
}
