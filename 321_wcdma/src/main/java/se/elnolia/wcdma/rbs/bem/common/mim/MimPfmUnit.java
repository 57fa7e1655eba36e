/*
 * Collects the attribute names of an MO type along with length limits for userLabel and defaults
 * for userLabel and administrativeState. piuType, connectedToScx and activeSwAllocation are typed
 * as NalMo, reservedBy as an NalMo array, and operationalProductData as NalStruct. Only piuType is
 * listed as mandatory, so isMandatory returns true for exactly the string "piuType" and false for
 * everything else.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimPfmUnit {
    public final static String MOTYPENAME = new String("PfmUnit");
    public final static String ATTRNAME_MAINTENANCEINDICATOR = "maintenanceIndicator";
    public static Integer TYPE_MAINTENANCEINDICATOR;
    public final static String ATTRNAME_PIUTYPE = "piuType";
    public static NalMo TYPE_PIUTYPE;
    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ATTRNAME_CONNECTEDTOSCX = "connectedToScx";
    public static NalMo TYPE_CONNECTEDTOSCX;
    public final static String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public final static Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    public final static String ATTRNAME_OPERATIONALPRODUCTDATA = "operationalProductData";
    public static NalStruct TYPE_OPERATIONALPRODUCTDATA;
    public final static String ATTRNAME_ACTIVESWALLOCATION = "activeSwAllocation";
    public static NalMo TYPE_ACTIVESWALLOCATION;
    public final static String ATTRNAME_POSITION = "position";
    public static String TYPE_POSITION;
    public final static String ATTRNAME_PFMUNITID = "PfmUnitId";
    public static String TYPE_PFMUNITID;
    /**
     * isMandatory compares with equals, so any String with the text "piuType" matches, not just
     * this constant. "PiuType" differs in case and returns false.
     */
    public final static String[] ATTRLIST_MANDATORY = {
        ATTRNAME_PIUTYPE
    };

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the list entry rather than on theAttrName means a null argument
            // compares unequal and returns false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
