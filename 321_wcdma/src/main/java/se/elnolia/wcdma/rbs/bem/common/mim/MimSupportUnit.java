/*
 * Constants describing the SupportUnit managed object type: its type name, attribute names, one
 * default value, the name of its single action, and a check of which attributes are mandatory.
 * Callers read the static fields directly, and no instance state is kept.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimSupportUnit {
    // MO Type
    public static final String MOTYPENAME = new String("SupportUnit");

    // Attribute
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * The TYPE_ fields are public, non-final and never assigned here, so they start as null; only
     * their declared class (Integer, NalStruct[], NalMo[] and so on) differs between them.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_SUADDRESSINFO = "suAddressInfo";

    public static NalStruct[] TYPE_SUADDRESSINFO;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Default used for administrativeState on this type is 1.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);

    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_OPERATIONALINDICATOR = "operationalIndicator";

    public static Integer TYPE_OPERATIONALINDICATOR;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_FAULTINDICATOR = "faultIndicator";

    public static Integer TYPE_FAULTINDICATOR;

    public static final String ATTRNAME_PRODUCTDATA = "productData";

    public static NalStruct TYPE_PRODUCTDATA;

    public static final String ATTRNAME_SPECIALINDICATOR = "specialIndicator";

    public static NalStruct[] TYPE_SPECIALINDICATOR;

    public static final String ATTRNAME_SUPPORTUNITID = "SupportUnitId";

    public static String TYPE_SUPPORTUNITID;

    public static final String ATTRNAME_PROVIDEDSERVICES = "providedServices";

    public static Integer[] TYPE_PROVIDEDSERVICES;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    // Action
    public static final String ACTIONNAME_DEREGISTERSUPPORTUNIT = "deregisterSupportUnit";

    // Helper
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Case-sensitive linear scan of ATTRLIST_MANDATORY, stopping at the first match; for this type
     * the list is empty, so the loop never runs and every name, null included, yields false.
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
