/*
 * Names the MspgExtended managed-object type, its attributes with their bounds and defaults, and
 * five actions with their parameter names, as constants for lookup by string. References to other
 * objects, including the working and protection os155Spi refs, are typed as NalMo; flags are
 * Boolean, and counts and states are Integer. The TYPE fields start as null. isMandatory reports
 * only the two refs listed in ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimMspgExtended {

    public static final String MOTYPENAME = new String("MspgExtended");

    public static final String ATTRNAME_OPBIDIRECTIONALMODE = "opBidirectionalMode";

    public static Boolean TYPE_OPBIDIRECTIONALMODE;

    public static final String ATTRNAME_OS155SPIWORKINGREF = "os155SpiWorkingRef";

    public static NalMo TYPE_OS155SPIWORKINGREF;

    public static final String ATTRNAME_SELECTEDPORT = "selectedPort";

    public static NalMo TYPE_SELECTEDPORT;

    public static final String ATTRNAME_MSPGEXTENDEDID = "MspgExtendedId";

    public static String TYPE_MSPGEXTENDEDID;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_BIDIRECTIONAL = "bidirectional";

    /**
     * The defaults are bidirectional true and revertive false, each parsed from a string by new
     * Boolean.
     */
    public static final Boolean DEFAULT_BIDIRECTIONAL = new Boolean("true");

    public static Boolean TYPE_BIDIRECTIONAL;

    public static final String ATTRNAME_REVERTIVE = "revertive";

    public static final Boolean DEFAULT_REVERTIVE = new Boolean("false");

    public static Boolean TYPE_REVERTIVE;

    public static final String ATTRNAME_SELECTEDBOARD = "selectedBoard";

    public static NalMo TYPE_SELECTEDBOARD;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_OS155SPIPROTECTIONREF = "os155SpiProtectionRef";

    public static NalMo TYPE_OS155SPIPROTECTIONREF;

    public static final String ATTRNAME_WAITTORESTORETIME = "waitToRestoreTime";

    /**
     * waitToRestoreTime is bounded by 5 and 12, and its default of 5 sits on the lower bound, so 4
     * is below MIN_WAITTORESTORETIME while the default already equals it.
     */
    public static final Integer MIN_WAITTORESTORETIME = new Integer(5);

    public static final Integer MAX_WAITTORESTORETIME = new Integer(12);

    public static final Integer DEFAULT_WAITTORESTORETIME = new Integer(5);

    public static Integer TYPE_WAITTORESTORETIME;

    public static final String ATTRNAME_PROTECTIONSTATUS = "protectionStatus";

    public static Integer TYPE_PROTECTIONSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ACTIONNAME_FORCEDSWITCH = "forcedSwitch";

    /**
     * forcedSwitch and manualSwitch both take a parameter called signalNumber; each action keeps
     * its own constant, so one can be renamed without touching the other.
     */
    public static final String ACTIONPARAMNAME_FORCEDSWITCH_SIGNALNUMBER = "signalNumber";

    public static final String ACTIONNAME_MANUALSWITCH = "manualSwitch";

    public static final String ACTIONPARAMNAME_MANUALSWITCH_SIGNALNUMBER = "signalNumber";

    /**
     * exercise, lockoutOfProtection and clear have no ACTIONPARAMNAME constants here.
     */
    public static final String ACTIONNAME_EXERCISE = "exercise";

    public static final String ACTIONNAME_LOCKOUTOFPROTECTION = "lockoutOfProtection";

    public static final String ACTIONNAME_CLEAR = "clear";

    /**
     * Lists os155SpiWorkingRef and os155SpiProtectionRef, so isMandatory returns true only for
     * those two exact strings.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] { "os155SpiWorkingRef", "os155SpiProtectionRef" };

    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }

        return isMandatory;

    }

}
