/*
 * Static constants for managed objects of type Vlan. The attribute vid is the one mandatory entry,
 * checked by isMandatory, and reservedBy may refer to several NalMo objects.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimVlan {
    public static final String MOTYPENAME = new String("Vlan");

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_VID = "vid";
    /**
     * vid must lie between 1 and 4094. No default is declared because the attribute is mandatory.
     */
    public static final Integer MIN_VID = new Integer(1);
    public static final Integer MAX_VID = new Integer(4094);
    public static Integer TYPE_VID;
    public static final String ATTRNAME_VLANID = "VlanId";
    public static String TYPE_VLANID;
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * An array type, so more than one NalMo can hold a reservation here, unlike the single NalMo
     * in MimVc4Ttp and MimVclTp.
     */
    public static NalMo[] TYPE_RESERVEDBY;
    public static final String ATTRNAME_VLANTYPE = "vlanType";
    /**
     * The default 0 equals MimVlanType.ENUMVAL_EXTERNAL.
     */
    public static final Integer DEFAULT_VLANTYPE = new Integer(0);
    public static Integer TYPE_VLANTYPE;

    public static final String[] ATTRLIST_MANDATORY = { "vid" };

    /**
     * Returns true only for exactly "vid" (case-sensitive); any other name, or null, gives false.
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
