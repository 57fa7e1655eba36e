/*
 * Constants describing the SyncEthEgress managed object type: its type name, attribute names,
 * defaults for egressQlMode, administrativeState and userLabel, the userLabel length bounds, and a
 * mandatory-attribute check. Callers use the static fields directly, and portRef is the one
 * attribute listed as mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSyncEthEgress {
    // MO Type
    public static final String MOTYPENAME = new String("SyncEthEgress");

    // Attribute
    public static final String ATTRNAME_PORTREF = "portRef";

    public static NalMo TYPE_PORTREF;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_EGRESSQLMODE = "egressQlMode";

    public static final Integer DEFAULT_EGRESSQLMODE = new Integer(0);

    public static Integer TYPE_EGRESSQLMODE;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Here administrativeState defaults to 0, while SupportUnit uses 1 for the same attribute
     * name.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_SYNCETHEGRESSID = "SyncEthEgressId";

    public static String TYPE_SYNCETHEGRESSID;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * A minimum length of 0 lets the empty-string default pass, with at most 128 characters
     * allowed.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    // Helper
    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_PORTREF };

    /**
     * Calls equals on each list entry with attrName, so only the exact string "portRef" returns
     * true; "PortRef" or null returns false.
     */
    public static boolean isMandatory(String attrName) {

        boolean isAttrMandatory = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isAttrMandatory = true;
                break;
            }
        }

        return isAttrMandatory;
    }
}
