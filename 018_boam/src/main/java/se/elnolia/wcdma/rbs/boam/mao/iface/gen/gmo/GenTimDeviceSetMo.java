package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Interface for the TimDeviceSet type. It extends ManagedObject and MaoHasAlarm but not
 * Reservable, so it has no reservedBy attribute. The remaining attributes share GenTimDeviceMo's
 * bounds, although the userLabel and usageState constants and accessors come in a different order.
 */
public interface GenTimDeviceSetMo extends ManagedObject, MaoHasAlarm {

    public static final int CLIENT_ID = 0;

    public static final String TYPE_NAME = "TimDeviceSet";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * These are one-element bound arrays, as for every readAndWrite integer attribute in these
     * interfaces; 0..31 is the full five-bit range.
     */
    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    public static final int [] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * Because alarmStatus is readAndWrite, both getAlarmStatus and setAlarmStatus are declared.
     */
    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    /**
     * The bounds 0..1056 are identical in all four interfaces.
     */
    public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    /**
     * availabilityStatus is readOnly with persistence "false", so only getAvailabilityStatus is
     * declared.
     */
    public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

    public static final String OPERATIONAL_STATE = "operationalState";

    public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

    public static final int OPERATIONAL_STATE_STP_VALUE = 1;

    public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

    /**
     * As in the device types, operationalState is limited to 0 and 1.
     */
    public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

    public static final String OPERATIONAL_STATE_MANDATORY = "optional";

    public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

    public static final String OPERATIONAL_STATE_PERSISTENT = "false";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final String USER_LABEL_MANDATORY = "optional";

    /**
     * userLabel is readAndWrite and persistent "true", hence both getUserLabel and setUserLabel.
     */
    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

    public static final String USAGE_STATE_ATTR_TYPE = "Integer";

    public static final String USAGE_STATE = "usageState";

    public static final int USAGE_STATE_DEF_VALUE = 0;

    public static final int USAGE_STATE_STP_VALUE = 1;

    public static final int USAGE_STATE_MIN_VALUE = 0;

    /**
     * usageState allows three values, 0 to 2, and defaults to 0.
     */
    public static final int USAGE_STATE_MAX_VALUE = 2;

    public static final String USAGE_STATE_MANDATORY = "optional";

    public static final String USAGE_STATE_READWRITE = "readOnly";

    public static final String USAGE_STATE_PERSISTENT = "false";

    /**
     * Get alarmStatus value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getAlarmStatus(Coordinator coord) throws MoAccessException;

    /**
     * Set alarmStatus value
     *
     * @param alarmStatus
     *            The new alarmStatus value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setAlarmStatus(int alarmStatus, Coordinator coord) throws MoAccessException;

    /**
     * Get availabilityStatus value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getAvailabilityStatus(Coordinator coord) throws MoAccessException;

    /**
     * Get operationalState value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getOperationalState(Coordinator coord) throws MoAccessException;

    /**
     * Get userLabel value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    String getUserLabel(Coordinator coord) throws MoAccessException;

    /**
     * Set userLabel value
     *
     * @param userLabel
     *            The new userLabel value
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    void setUserLabel(String userLabel, Coordinator coord) throws MoAccessException;

    /**
     * Get usageState value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getUsageState(Coordinator coord) throws MoAccessException;

}
