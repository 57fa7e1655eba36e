/*
 * Defines name constants for an MO type's attributes and for its manualRestart action with three
 * parameter names, along with limits and defaults. deviceId is bounded by 1 and 65535, so 0 falls
 * below MIN_DEVICEID, and userLabel is limited to 0 to 128 characters. No attribute is mandatory,
 * so isMandatory returns false for every argument.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPiuDevice {
    public final static String MOTYPENAME = new String("PiuDevice");
    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public final static String ATTRNAME_DEVICEID = "deviceId";
    public final static Integer MIN_DEVICEID = new Integer(1);
    public final static Integer MAX_DEVICEID = new Integer(65535);
    public static Integer TYPE_DEVICEID;
    public final static String ATTRNAME_PIUDEVICEID = "PiuDeviceId";
    public static String TYPE_PIUDEVICEID;
    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    /**
     * The default here is 1, whereas MimPfmUnit uses 0 for the same attribute name, so the
     * defaults belong to each MO type and can't be swapped.
     */
    public final static Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String ACTIONNAME_MANUALRESTART = "manualRestart";

    /**
     * Each constant name joins the action and parameter, which keeps these three apart from the
     * attribute names above.
     */
    public final static String ACTIONPARAMNAME_MANUALRESTART_RESTARTRANK = "restartRank";
    public final static String ACTIONPARAMNAME_MANUALRESTART_RESTARTREASON = "restartReason";
    public final static String ACTIONPARAMNAME_MANUALRESTART_RESTARTINFO = "restartInfo";

    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
