package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Provides the attributes and operations for managed objects of type
 * TrDeviceSet
 */
public interface GenTrDeviceSetMo extends ManagedObject, MaoHasAlarm {

    /**
     * CLIENT_ID is 0 as in the other device interfaces, so it does not distinguish this type from
     * them.
     */
    static final int CLIENT_ID = 0;

    /**
     * This type has no reservedBy constants or getter, which matches the interface not extending
     * Reservable.
     */
    static final String TYPE_NAME = "TrDeviceSet";

    static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    static final String ALARM_STATUS = "alarmStatus";

    static final int ALARM_STATUS_DEF_VALUE = 0;

    static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * The alarm status bounds are arrays paired by index with the max array, and the one pair
     * gives 0 to 31.
     */
    static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * Alarm status and userLabel are the readAndWrite attributes here, and they are the only ones
     * with setters below.
     */
    static final String ALARM_STATUS_READWRITE = "readAndWrite";

    static final String ALARM_STATUS_PERSISTENT = "true";

    static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    static final String AVAILABILITY_STATUS = "availabilityStatus";

    static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    /**
     * Availability, operational and usage state are readOnly and marked not persistent.
     */
    static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

    static final String OPERATIONAL_STATE = "operationalState";

    static final int OPERATIONAL_STATE_DEF_VALUE = 0;

    static final int OPERATIONAL_STATE_STP_VALUE = 1;

    static final int OPERATIONAL_STATE_MIN_VALUE = 0;

    static final int OPERATIONAL_STATE_MAX_VALUE = 1;

    static final String OPERATIONAL_STATE_MANDATORY = "optional";

    static final String OPERATIONAL_STATE_READWRITE = "readOnly";

    static final String OPERATIONAL_STATE_PERSISTENT = "false";

    static final String USER_LABEL_ATTR_TYPE = "String";

    static final String USER_LABEL = "userLabel";

    static final String USER_LABEL_DEF_VALUE = "";

    /**
     * The label is limited to 128 characters, and the minimum of 0 admits its empty default.
     */
    static final int USER_LABEL_MAX_LENGTH = 128;

    static final int USER_LABEL_MIN_LENGTH = 0;

    static final String USER_LABEL_MANDATORY = "optional";

    static final String USER_LABEL_READWRITE = "readAndWrite";

    static final String USER_LABEL_PERSISTENT = "true";

    static final String USAGE_STATE_ATTR_TYPE = "Integer";

    static final String USAGE_STATE = "usageState";

    static final int USAGE_STATE_DEF_VALUE = 0;

    static final int USAGE_STATE_STP_VALUE = 1;

    static final int USAGE_STATE_MIN_VALUE = 0;

    static final int USAGE_STATE_MAX_VALUE = 2;

    static final String USAGE_STATE_MANDATORY = "optional";

    static final String USAGE_STATE_READWRITE = "readOnly";

    static final String USAGE_STATE_PERSISTENT = "false";

    /**
     * Get method for the alarmStatus attribute being optional and holding the
     * representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * Set method for the alarmStatus attribute being optional and holding the
     * representation of Integer
     * 
     * @param alarmStatus The value of the attribute.
     */
    void setAlarmStatus(int alarmStatus, Coordinator coordinator) throws MoAccessException;

    /**
     * Get method for the availabilityStatus attribute being optional and holding
     * the representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * Get method for the operationalState attribute being optional and holding
     * the representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getOperationalState(Coordinator coordinator) throws MoAccessException;

    /**
     * Get method for the userLabel attribute being optional and holding the
     * representation of String
     * 
     * @return String: The value of the attribute.
     */
    String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /**
     * Set method for the userLabel attribute being optional and holding the
     * representation of String
     * 
     * @param userLabel The value of the attribute.
     */
    void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * Get method for the usageState attribute being optional and holding the
     * representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getUsageState(Coordinator coordinator) throws MoAccessException;

}
