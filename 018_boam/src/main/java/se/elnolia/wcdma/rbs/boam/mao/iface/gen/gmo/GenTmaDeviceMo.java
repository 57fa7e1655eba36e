package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Interface for the TmaDevice type. Like GenTimDeviceMo it extends Reservable and carries
 * reservedBy, but it has no isStable or isSynchronized attributes.
 */
public interface GenTmaDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

    public static final int CLIENT_ID = 0;

    public static final String TYPE_NAME = "TmaDevice";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    /**
     * A one-element bound array is used because alarmStatus is writable; 0..31 spans five bits.
     */
    public static final int [] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * readAndWrite access is the reason setAlarmStatus is declared next to the getter.
     */
    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    /**
     * This is the same 5-entry limit as TimDevice's reservedBy, and getReservedBy returns those
     * entries as a ManagedObject array.
     */
    public static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

    public static final String RESERVED_BY_ATTR_TYPE = "Sequence";

    public static final String RESERVED_BY = "reservedBy";

    public static final String RESERVED_BY_MANDATORY = "optional";

    /**
     * reservedBy is readOnly, so there is no setter for it.
     */
    public static final String RESERVED_BY_READWRITE = "readOnly";

    /**
     * It stays persistent even though it is readOnly, unlike availabilityStatus, operationalState
     * and usageState, which are "false".
     */
    public static final String RESERVED_BY_PERSISTENT = "true";

    public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    /**
     * This matches the 0..1056 availabilityStatus range used in the other three interfaces.
     */
    public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

    public static final String OPERATIONAL_STATE = "operationalState";

    public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

    public static final int OPERATIONAL_STATE_STP_VALUE = 1;

    public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

    /**
     * Two values, 0 and 1.
     */
    public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

    public static final String OPERATIONAL_STATE_MANDATORY = "optional";

    public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

    public static final String OPERATIONAL_STATE_PERSISTENT = "false";

    public static final String USAGE_STATE_ATTR_TYPE = "Integer";

    public static final String USAGE_STATE = "usageState";

    public static final int USAGE_STATE_DEF_VALUE = 0;

    public static final int USAGE_STATE_STP_VALUE = 1;

    public static final int USAGE_STATE_MIN_VALUE = 0;

    /**
     * Three values, 0 to 2.
     */
    public static final int USAGE_STATE_MAX_VALUE = 2;

    public static final String USAGE_STATE_MANDATORY = "optional";

    public static final String USAGE_STATE_READWRITE = "readOnly";

    public static final String USAGE_STATE_PERSISTENT = "false";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    /**
     * Label length runs from USER_LABEL_MIN_LENGTH 0 up to 128.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final String USER_LABEL_MANDATORY = "optional";

    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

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
     * Get reservedBy value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    ManagedObject[] getReservedBy(Coordinator coord) throws MoAccessException;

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
     * Get usageState value
     *
     * @param coord
     *            the Coordinator to associate with this operation.
     */
    int getUsageState(Coordinator coord) throws MoAccessException;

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

}
