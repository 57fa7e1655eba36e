/*
 * Lists the attribute names of the AcDevice type with their TYPE fields and the userLabel limits,
 * and declares no mandatory attributes. Because ATTRLIST_MANDATORY is empty, the loop in
 * isMandatory never runs and every name, null included, returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * mim Constants for MO type AcDevice
 */
public class MimAcDevice {

    public static final String MOTYPENAME = new String("AcDevice");

    //
    // ATTRIBUTE usageState
    //

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE;

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * userLabel allows 0 to 128 characters, so a 129-character label exceeds MAXLEN_USERLABEL.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE reservedBy
    //

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy is an array of NalMo here, whereas Aal5TpVccTp declares a single NalMo for the
     * attribute of the same name.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    //
    // ATTRIBUTE AcDeviceId
    //

    public static final String ATTRNAME_ACDEVICEID = "AcDeviceId";

    public static String TYPE_ACDEVICEID;

    //
    // ATTRIBUTE availabilityStatus
    //

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    //
    // ATTRIBUTE operationalState
    //

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * An empty array rather than null, so isMandatory reads a length of 0 instead of throwing.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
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
