/*
 * Holds the names, limits and defaults for the attributes of an MO type, plus two action names and
 * one action parameter. Four attributes are listed as mandatory, and isMandatory walks that list
 * in order with equals, stopping at the first match. boardWidth has bounds at Integer.MIN_VALUE
 * and Integer.MAX_VALUE, so any int value lies within them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimPiuType {
    public final static String MOTYPENAME = new String("PiuType");
    public final static String ATTRNAME_PIUTYPEID = "PiuTypeId";
    public static String TYPE_PIUTYPEID;
    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public final static String ATTRNAME_LMFILESINSTALLSTATE = "lmFilesInstallState";
    /**
     * lmFilesInstallState defaults to 0 but has no MIN or MAX constants.
     */
    public final static Integer DEFAULT_LMFILESINSTALLSTATE = new Integer(0);
    public static Integer TYPE_LMFILESINSTALLSTATE;
    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;
    public final static String ATTRNAME_PRODUCTDATA = "productData";
    public static NalStruct TYPE_PRODUCTDATA;
    public final static String ATTRNAME_ROLE = "role";
    public static Integer TYPE_ROLE;
    public final static String ATTRNAME_BOARDWIDTH = "boardWidth";
    public final static Integer MIN_BOARDWIDTH = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_BOARDWIDTH = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_BOARDWIDTH;
    public final static String ATTRNAME_DEFALLOWEDSEQRESTARTS = "defAllowedSeqRestarts";
    public static Integer TYPE_DEFALLOWEDSEQRESTARTS;
    public final static String ACTIONNAME_NUMBEROFMOCONFIGURATIONS = "numberOfMoConfigurations";
    public final static String ACTIONNAME_GETMOCONFIGURATION = "getMoConfiguration";

    public final static String ACTIONPARAMNAME_GETMOCONFIGURATION_INDEX = "index";

    /**
     * isMandatory("role") matches the second entry and returns true. isMandatory("userLabel") runs
     * through all four entries and returns false. Adding a name here is enough to make isMandatory
     * report it as mandatory.
     */
    public final static String[] ATTRLIST_MANDATORY = {
        ATTRNAME_PRODUCTDATA, ATTRNAME_ROLE,
        ATTRNAME_BOARDWIDTH,
        ATTRNAME_DEFALLOWEDSEQRESTARTS
    };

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
