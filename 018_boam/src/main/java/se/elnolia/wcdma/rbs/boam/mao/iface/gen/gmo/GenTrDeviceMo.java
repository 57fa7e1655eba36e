package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Provides the attributes and operations for managed objects of type
 * TrDevice
 */
public interface GenTrDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

    /**
     * CLIENT_ID is 0 here as in the other device interfaces, so TYPE_NAME is what identifies the
     * type.
     */
    static final int CLIENT_ID = 0;

    static final String TYPE_NAME = "TrDevice";

    /**
     * This caps the reservedBy sequence at five entries, which getReservedBy returns as an array.
     * It is readOnly, so no setter is declared for it.
     */
    static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

    static final String RESERVED_BY_ATTR_TYPE = "Sequence";

    static final String RESERVED_BY = "reservedBy";

    static final String RESERVED_BY_MANDATORY = "optional";

    static final String RESERVED_BY_READWRITE = "readOnly";

    static final String RESERVED_BY_PERSISTENT = "true";

    static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    static final String ALARM_STATUS = "alarmStatus";

    static final int ALARM_STATUS_DEF_VALUE = 0;

    static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * The bounds are arrays paired by index with ALARM_STATUS_MAX_VALUES, and one pair gives the
     * range 0 to 31.
     */
    static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * Alarm status is the only integer attribute of this type that is readAndWrite, which is why
     * setAlarmStatus exists. The state attributes below have getters only.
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
     * Availability, operational and usage state are marked not persistent, unlike alarm status,
     * reservedBy and the label.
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

    static final String USAGE_STATE_ATTR_TYPE = "Integer";

    static final String USAGE_STATE = "usageState";

    static final int USAGE_STATE_DEF_VALUE = 0;

    static final int USAGE_STATE_STP_VALUE = 1;

    static final int USAGE_STATE_MIN_VALUE = 0;

    static final int USAGE_STATE_MAX_VALUE = 2;

    static final String USAGE_STATE_MANDATORY = "optional";

    static final String USAGE_STATE_READWRITE = "readOnly";

    static final String USAGE_STATE_PERSISTENT = "false";

    static final String USER_LABEL_ATTR_TYPE = "String";

    static final String USER_LABEL = "userLabel";

    static final String USER_LABEL_DEF_VALUE = "";

    /**
     * The label runs from 0 to 128 characters, and the length-0 minimum admits its empty default.
     */
    static final int USER_LABEL_MAX_LENGTH = 128;

    static final int USER_LABEL_MIN_LENGTH = 0;

    static final String USER_LABEL_MANDATORY = "optional";

    static final String USER_LABEL_READWRITE = "readAndWrite";

    static final String USER_LABEL_PERSISTENT = "true";

    /**
     * Get method for the reservedBy attribute being optional and holding the
     * representation of Sequence
     * 
     * @return ManagedObject[]: The value of the attribute.
     */
    ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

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
     * Get method for the usageState attribute being optional and holding the
     * representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getUsageState(Coordinator coordinator) throws MoAccessException;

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

}
