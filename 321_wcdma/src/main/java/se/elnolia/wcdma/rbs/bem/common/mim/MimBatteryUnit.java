package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Static constants for the BatteryUnit managed object: attribute names, their bounds and defaults,
 * and one field per attribute whose declared type gives that attribute's value type.
 */
public class MimBatteryUnit {

    /**
     * new String makes a separate instance, so comparing a type name with == against this fails
     * even when the text matches; use equals.
     */
    public static final String MOTYPENAME = new String("BatteryUnit");

    /**
     * Reference to the battery backup.
     */
    public static final String ATTRNAME_BATTERYBACKUPREF = "batteryBackupRef";

    /**
     * TYPE_ fields have no initializer and stay null until assigned; only their declared type
     * carries meaning.
     */
    public static NalMo TYPE_BATTERYBACKUPREF;

    /**
     * This attribute describes the BatteryFuseUnit reference.
     */
    public static final String ATTRNAME_BATTERYFUSEUNITREF = "batteryFuseUnitRef";

    public static NalMo TYPE_BATTERYFUSEUNITREF;

    /**
     * Availability status for the MO.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * This attribute describes a BatteryUnitIdType.
     */
    public static final String ATTRNAME_BATTERYUNITID = "BatteryUnitId";

    /**
     * This identifier name starts with an upper-case letter, unlike the other attribute names.
     * Lookups by equals are case-sensitive, so keep the exact spelling.
     */
    public static String TYPE_BATTERYUNITID;

    /**
     * This attribute describes the nominal battery capacity.
     */
    public static final String ATTRNAME_NOMINALCAPACITY = "nominalCapacity";

    /**
     * Bounds are boxed with new Integer, so each is its own object; compare values with equals or
     * intValue, never with ==.
     */
    public static final Integer MIN_NOMINALCAPACITY = new Integer(-1);

    public static final Integer MAX_NOMINALCAPACITY = new Integer(999999);

    public static Integer TYPE_NOMINALCAPACITY;

    /**
     * This attribute represents the operational state of the managed object.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Product Data for the unit.
     */
    public static final String ATTRNAME_PRODUCTDATA = "productData";

    public static NalStruct TYPE_PRODUCTDATA;

    /**
     * This attribute describes the fully charged battery capacity.
     */
    public static final String ATTRNAME_FULLYCHARGEDCAPACITY = "fullyChargedCapacity";

    public static final Integer MIN_FULLYCHARGEDCAPACITY = new Integer(-1);

    public static final Integer MAX_FULLYCHARGEDCAPACITY = new Integer(999999);

    public static Integer TYPE_FULLYCHARGEDCAPACITY;

    /**
     * This attribute is used to reference a BatteryProtocolAdapter Mo.
     */
    public static final String ATTRNAME_BATTERYPROTOCOLADAPTERREF = "batteryProtocolAdapterRef";

    public static NalMo TYPE_BATTERYPROTOCOLADAPTERREF;

    /**
     * User label of this Managed Object instance.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    /**
     * This attribute indicates the date on which the battery was installed. If the date is not provided the default
     * 00000000 is used.
     */
    public static final String ATTRNAME_INSTALLATIONDATE = "installationDate";

    /**
     * Minimum and maximum length are both 8, so the value must have exactly eight characters; the
     * default of eight zeros meets that.
     */
    public static final Integer MINLEN_INSTALLATIONDATE = new Integer(8);

    public static final Integer MAXLEN_INSTALLATIONDATE = new Integer(8);

    public static final String DEFAULT_INSTALLATIONDATE = new String("00000000");

    public static String TYPE_INSTALLATIONDATE;

    /**
     * This attribute indicates the state of health of the battery in percent. The value -1 indicates unknown value for state of
     * health.
     */
    public static final String ATTRNAME_STATEOFHEALTH = "stateOfHealth";

    /**
     * -1 sits just below the 0..100 percent range and marks an unknown state of health.
     */
    public static final Integer MIN_STATEOFHEALTH = new Integer(-1);

    public static final Integer MAX_STATEOFHEALTH = new Integer(100);

    public static Integer TYPE_STATEOFHEALTH;

    // Actions
    public static final String ACTIONNAME_DELETE = "delete";

    // Attributes with mandatory existence
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Returns whether the given attribute is listed as mandatory.
     */
    public static boolean isMandatory(String attributeName) {
        // ATTRLIST_MANDATORY is empty, so the loop never runs and this returns false for every
        // name, null included. Once entries exist, matching is exact and case-sensitive, and a
        // null entry would throw NullPointerException.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
