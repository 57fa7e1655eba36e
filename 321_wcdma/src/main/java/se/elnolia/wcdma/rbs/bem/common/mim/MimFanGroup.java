/*
 * Static constants for the type named FanGroup: the name strings of its three attributes, plus
 * isMandatory over a mandatory list that is empty, so every query returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimFanGroup {

    public final static String MOTYPENAME = new String("FanGroup");

    public final static String ATTRNAME_FANGROUPFAULTINDICATOR = "fanGroupFaultIndicator";
    public static Integer TYPE_FANGROUPFAULTINDICATOR;

    public final static String ATTRNAME_FANGROUPID = "FanGroupId";
    public static String TYPE_FANGROUPID;

    public final static String ATTRNAME_YELLOWLED = "yellowLed";
    public static Integer TYPE_YELLOWLED;

    public final static String[] ATTRLIST_MANDATORY = {

    };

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
