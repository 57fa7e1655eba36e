package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class contains information about ClDevice, which is part of MIM.
 */
public class MimClDevice {

    public static final String MOTYPENAME = new String("ClDevice");

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * The length limits are 0 and 128. The empty default has length 0, so it meets the lower
     * limit.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * The array type marks this attribute as a sequence of NalMo references. The field is never
     * assigned here and stays null unless set from outside.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_CLDEVICEID = "ClDeviceId";
    public static String TYPE_CLDEVICEID;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * The bounds are 0 and 31. The default of 0 sits on the lower bound. These are separate
     * Integer objects, so compare them with equals or intValue.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * This list is empty, so isMandatory returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Checks if the given attribute is mandatory (i.e. it is undefined if it looses its value).
     * 
     * @param attributeName
     *            the attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(String attributeName) {

        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;

    }
}
