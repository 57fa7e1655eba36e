/*
 * Static constants for the type named GammaCable: attribute name strings, bounds for
 * electricalDelay and alarmStatus, NalMo-typed slots for the two reference attributes, and a
 * five-entry mandatory list checked by isMandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimGammaCable {

    public final static String MOTYPENAME = new String("GammaCable");

    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public final static String ATTRNAME_GAMMACABLEID = "GammaCableId";
    public static String TYPE_GAMMACABLEID;

    public final static String ATTRNAME_RFIFCONNECTOR = "rfifConnector";
    public static Integer TYPE_RFIFCONNECTOR;

    public final static String ATTRNAME_RFIFPLUGINUNITREF = "rfifPlugInUnitRef";
    /**
     * Typed as a single NalMo rather than an array, so this slot's type admits one reference, not
     * a list.
     */
    public static NalMo TYPE_RFIFPLUGINUNITREF;

    public final static String ATTRNAME_ELECTRICALDELAY = "electricalDelay";
    /**
     * electricalDelay is bounded 0 to 10000 inclusive and has no default; it is also listed as
     * mandatory.
     */
    public final static Integer MIN_ELECTRICALDELAY = new Integer(0);
    public final static Integer MAX_ELECTRICALDELAY = new Integer(10000);
    public static Integer TYPE_ELECTRICALDELAY;

    public final static String ATTRNAME_BBIFCONNECTOR = "bbifConnector";
    public static Integer TYPE_BBIFCONNECTOR;

    public final static String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public final static Integer MIN_ALARMSTATUS = new Integer(0);
    public final static Integer MAX_ALARMSTATUS = new Integer(31);
    public final static Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public final static String ATTRNAME_BBIFBOARDREF = "bbifBoardRef";
    public static NalMo TYPE_BBIFBOARDREF;

    /**
     * Lists five of the eight attributes. userLabel, GammaCableId and alarmStatus are absent, so
     * isMandatory returns false for them.
     */
    public final static String[] ATTRLIST_MANDATORY = {
            "rfifConnector",
            "rfifPlugInUnitRef",
            "electricalDelay",
            "bbifConnector",
            "bbifBoardRef"
    };

    /**
     * A linear equals scan that stops at the first hit. For example, "bbifBoardRef" is found at
     * index 4 after four misses, while a null name never matches.
     */
    public static boolean isMandatory(String p_name) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_name)) {
                found = true;
                break;
            }
        }
        return (found);
    }

}
