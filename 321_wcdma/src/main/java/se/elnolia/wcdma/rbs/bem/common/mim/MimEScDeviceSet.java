package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Generated MimClass for NeMo EScDeviceSet. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEScDeviceSet {
    /** The MO type name "EScDeviceSet" */
    public static final String MOTYPENAME = new String("EScDeviceSet");

    /** The attribute name "userLabel". String data type.   */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /** String IntType min length for attribute userLabel.   */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /** String IntType max length for attribute userLabel.    */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /** Datatype for attribute userLabel.   Default: "" */
    public static final String DEFAULT_USERLABEL = new String("");
    /** String datatype.    */
    public static String TYPE_USERLABEL;
    /** The attribute name "reservedBy". MO reference data type.   */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /** Datatype for attribute reservedBy.    */
    public static NalMo[] TYPE_RESERVEDBY;

    /** The attribute name "operationalState". Integer data type.   */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /** Datatype of enumeration AmAttrOperationalStateType.    */
    public static Integer TYPE_OPERATIONALSTATE;
    /** The attribute name "usageState". Integer data type.   */
    public static final String ATTRNAME_USAGESTATE = "usageState";
    /** Datatype of enumeration AmAttrUsageStateType.    */
    public static Integer TYPE_USAGESTATE;
    /** The attribute name "alarmStatus". Integer data type.   */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /** Integer IntType min value for attribute alarmStatus.   */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    /** Integer IntType max value for attribute alarmStatus.  */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    /** Datatype for attribute alarmStatus.   Default: 0 */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    /** Datatype for attribute alarmStatus.    */
    public static Integer TYPE_ALARMSTATUS;
    /** The attribute name "EScDeviceSetId". String data type.   */
    public static final String ATTRNAME_ESCDEVICESETID = "EScDeviceSetId";
    /** String datatype.    */
    public static String TYPE_ESCDEVICESETID;
    /** The attribute name "availabilityStatus". Integer data type.   */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    /** Datatype of enumeration AmAttrAvailabilityStatusType.    */
    public static Integer TYPE_AVAILABILITYSTATUS;
    /** The attribute name "activeRdbtMeasurements". Integer data type.   */
    public static final String ATTRNAME_ACTIVERDBTMEASUREMENTS = "activeRdbtMeasurements";
    /** Integer IntType min value for attribute activeRdbtMeasurements.   */
    public static final Integer MIN_ACTIVERDBTMEASUREMENTS = new Integer(0);
    /** Integer IntType max value for attribute activeRdbtMeasurements.  */
    public static final Integer MAX_ACTIVERDBTMEASUREMENTS = new Integer(109);
    /** Datatype of enumeration AmAttrActiveRdbtMeasurementsType.    */
    public static Integer[] TYPE_ACTIVERDBTMEASUREMENTS;

    /** Action name for MO type "EScDeviceSet", "startRdbtMeasurement" is used to start measurements for the resources within the managed object. */
    public static final String ACTIONNAME_STARTRDBTMEASUREMENT = "startRdbtMeasurement";
    /** Action param name for action startRdbtMeasurement, used to specify the measurement item desired.    */
    public static final String ACTIONPARAMNAME_STARTRDBTMEASUREMENT_MEASTYPE = "measType";
    /** Action name for MO type "EScDeviceSet", "stopRdbtMeasurement" is used to stop measurements for the resources within the managed object. */
    public static final String ACTIONNAME_STOPRDBTMEASUREMENT = "stopRdbtMeasurement";
    /** Action param name for action stopRdbtMeasurement, used to specify the measurement item desired.    */
    public static final String ACTIONPARAMNAME_STOPRDBTMEASUREMENT_MEASTYPE = "measType";

    /** Includes all mandatory attributes for MO EScDeviceSet. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EScDeviceSet.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // Being mandatory is separate from having a default. isMandatory(ATTRNAME_ALARMSTATUS)
        // returns false even though alarmStatus has DEFAULT_ALARMSTATUS 0 inside its 0..31 range.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list is read on each call, so the result follows whatever ATTRLIST_MANDATORY
            // holds at that moment. Today it holds nothing, so the loop ends at once.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                // Action and parameter names such as ACTIONPARAMNAME_STARTRDBTMEASUREMENT_MEASTYPE
                // are never in this list. Passing one gives false.
                result = true;
                break;
            }
        }
        // Returns false for any input while the list stays empty, including null.
        return result;
    }
}
