package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimRfCable {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("RfCable");

    /**
     * Attribute name
     */
    public static final String ATTRNAME_OBJECTBCONNECTOR = "objectBConnector";

    /**
     * Never assigned in this class. Only the declared type, Integer, is recorded here.
     */
    public static Integer TYPE_OBJECTBCONNECTOR;

    /**
     * Attribute name, length and type
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";

    /**
     * The default equals the minimum, -1. A range check that treats MIN and MAX as inclusive
     * therefore accepts the default.
     */
    public static final Integer MIN_DLATTENUATION = new Integer(-1);

    public static final Integer MAX_DLATTENUATION = new Integer(160);

    public static final Integer DEFAULT_DLATTENUATION = new Integer(-1);

    public static Integer TYPE_DLATTENUATION;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_CONNECTEDTOOBJECTBREF = "connectedToObjectBRef";

    /**
     * Typed as NalMo, unlike the Integer and String types of the other attributes in this class.
     */
    public static NalMo TYPE_CONNECTEDTOOBJECTBREF;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_ELECTRICALDLDELAY = "electricalDlDelay";

    /**
     * The delay bounds reuse the -1 minimum and -1 default of the attenuation attributes, but
     * reach 10000 instead of 160.
     */
    public static final Integer MIN_ELECTRICALDLDELAY = new Integer(-1);

    public static final Integer MAX_ELECTRICALDLDELAY = new Integer(10000);

    public static final Integer DEFAULT_ELECTRICALDLDELAY = new Integer(-1);

    public static Integer TYPE_ELECTRICALDLDELAY;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_CONNECTEDTOOBJECTAREF = "connectedToObjectARef";

    public static NalMo TYPE_CONNECTEDTOOBJECTAREF;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_ULATTENUATION = "ulAttenuation";

    public static final Integer MIN_ULATTENUATION = new Integer(-1);

    public static final Integer MAX_ULATTENUATION = new Integer(160);

    public static final Integer DEFAULT_ULATTENUATION = new Integer(-1);

    public static Integer TYPE_ULATTENUATION;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_RFCABLEID = "RfCableId";

    public static String TYPE_RFCABLEID;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Unlike the 0..31 alarmStatus range of the device-group classes, this one spans the whole int
     * range, so no int value falls outside it.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_ALARMSTATUS = new Integer(Integer.MAX_VALUE);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_OBJECTACONNECTOR = "objectAConnector";

    public static Integer TYPE_OBJECTACONNECTOR;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_ELECTRICALULDELAY = "electricalUlDelay";

    public static final Integer MIN_ELECTRICALULDELAY = new Integer(-1);

    public static final Integer MAX_ELECTRICALULDELAY = new Integer(10000);

    public static final Integer DEFAULT_ELECTRICALULDELAY = new Integer(-1);

    public static Integer TYPE_ELECTRICALULDELAY;

    /**
     * List of names of mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {"objectBConnector",
            "connectedToObjectBRef", "connectedToObjectARef", "objectAConnector"};

    /**
     * Is passed attribute mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // ATTRLIST_MANDATORY holds four literals rather than the ATTRNAME constants. Changing the
        // name of either connector or either connectedTo reference means editing both places, or
        // that attribute stops being reported as mandatory.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The first exact, case-sensitive match ends the loop. A null name never matches and
            // gives false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
