/*
 * Holds the name, attribute names, numeric ranges, length limits and defaults of the
 * PredefRbsScannerGpeh managed-object type as static constants, with one lookup, isMandatory, that
 * tells whether an attribute name is mandatory. The only code run is isMandatory, which scans
 * ATTRLIST_MANDATORY; that list is empty here, so it answers false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPredefRbsScannerGpeh {
    /**
     * Built with new String, so it is a separate object from the equal literal; compare it with
     * equals, not ==.
     */
    public static final String MOTYPENAME = new String("PredefRbsScannerGpeh");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel may be 0 to 128 characters long; its empty default has length 0, at the lower
     * limit.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Not final and initialised to null, so any code reading it sees null until something assigns
     * it.
     */
    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_MAXFILESIZE = "maxFileSize";

    public static final Integer MIN_MAXFILESIZE = new Integer(0);

    public static final Integer MAX_MAXFILESIZE = new Integer(65535);

    /**
     * The default of 270 lies inside the 0 to 65535 range set just above; maxStorageSize below
     * uses the same three numbers.
     */
    public static final Integer DEFAULT_MAXFILESIZE = new Integer(270);

    public static Integer TYPE_MAXFILESIZE = null;

    public static final String ATTRNAME_SCANSTATE = "scanState";

    public static Integer TYPE_SCANSTATE = null;

    public static final String ATTRNAME_MAXSTORAGESIZE = "maxStorageSize";

    public static final Integer MIN_MAXSTORAGESIZE = new Integer(0);

    public static final Integer MAX_MAXSTORAGESIZE = new Integer(65535);

    public static final Integer DEFAULT_MAXSTORAGESIZE = new Integer(270);

    public static Integer TYPE_MAXSTORAGESIZE = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_FILELOCATION = "fileLocation";

    public static String TYPE_FILELOCATION = null;

    public static final String ATTRNAME_PREDEFRBSSCANNERGPEHID = "PredefRbsScannerGpehId";

    public static String TYPE_PREDEFRBSSCANNERGPEHID = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        // With ATTRLIST_MANDATORY empty the loop body never runs, so retVal stays false for any
        // input, null included.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
