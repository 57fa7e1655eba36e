package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Provides the attributes and operations for managed objects of type
 * TpaDevice
 */
public interface GenTpaDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

    /**
     * CLIENT_ID is 0 in each of these device interfaces, so it does not tell the types apart;
     * TYPE_NAME is the value that names the type.
     */
    static final int CLIENT_ID = 0;

    static final String TYPE_NAME = "TpaDevice";

    static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    static final String ALARM_STATUS = "alarmStatus";

    static final int ALARM_STATUS_DEF_VALUE = 0;

    static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * Alarm status bounds are arrays paired by index with ALARM_STATUS_MAX_VALUES. Here there is
     * one pair, giving the single range 0 to 31.
     */
    static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * Attributes marked readAndWrite are the ones given a setter below, and readOnly ones get only
     * a getter. A change to either side needs the other changed too.
     */
    static final String ALARM_STATUS_READWRITE = "readAndWrite";

    static final String ALARM_STATUS_PERSISTENT = "true";

    /**
     * This is the most entries the reservedBy sequence may hold, so getReservedBy returns an array
     * of at most five objects. The attribute is readOnly, so there is no setter.
     */
    static final int RESERVED_BY_SEQ_MAX_LENGTH = 5;

    static final String RESERVED_BY_ATTR_TYPE = "Sequence";

    static final String RESERVED_BY = "reservedBy";

    static final String RESERVED_BY_MANDATORY = "optional";

    static final String RESERVED_BY_READWRITE = "readOnly";

    static final String RESERVED_BY_PERSISTENT = "true";

    static final String MAX_TOTAL_OUTPUT_POWER_ATTR_TYPE = "Integer";

    static final String MAX_TOTAL_OUTPUT_POWER = "maxTotalOutputPower";

    /**
     * The default -1 lies outside 1 to 100. It stays a legal value only because the paired arrays
     * below give it a range of its own.
     */
    static final int MAX_TOTAL_OUTPUT_POWER_DEF_VALUE = -1;

    static final int MAX_TOTAL_OUTPUT_POWER_STP_VALUE = 1;

    /**
     * The ranges pair by index: {-1, -1} and {1, 100}. So -1 and 1 through 100 fit a range, while
     * 0 and anything below -1 fit neither.
     */
    static final int[] MAX_TOTAL_OUTPUT_POWER_MIN_VALUES = { -1, 1 };

    static final int[] MAX_TOTAL_OUTPUT_POWER_MAX_VALUES = { -1, 100 };

    static final String MAX_TOTAL_OUTPUT_POWER_MANDATORY = "optional";

    static final String MAX_TOTAL_OUTPUT_POWER_READWRITE = "readAndWrite";

    static final String MAX_TOTAL_OUTPUT_POWER_PERSISTENT = "true";

    static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

    static final String AVAILABILITY_STATUS = "availabilityStatus";

    static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

    static final int AVAILABILITY_STATUS_STP_VALUE = 1;

    static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

    static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

    static final String AVAILABILITY_STATUS_MANDATORY = "optional";

    static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

    /**
     * Availability, operational and usage state are readOnly and not persistent. Alarm status,
     * reservedBy, maxTotalOutputPower and userLabel are the persistent attributes of this type.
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

    /**
     * The label defaults to empty, which the minimum length of 0 admits. It may be at most 128
     * characters long.
     */
    static final String USER_LABEL_DEF_VALUE = "";

    static final int USER_LABEL_MAX_LENGTH = 128;

    static final int USER_LABEL_MIN_LENGTH = 0;

    static final String USER_LABEL_MANDATORY = "optional";

    static final String USER_LABEL_READWRITE = "readAndWrite";

    static final String USER_LABEL_PERSISTENT = "true";
    
    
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
     * Get method for the reservedBy attribute being optional and holding the
     * representation of Sequence
     * 
     * @return ManagedObject[]: The value of the attribute.
     */
    ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;
    
    
    /**
     * Get method for the maxTotalOutputPower attribute being optional and
     * holding the representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getMaxTotalOutputPower(Coordinator coordinator) throws MoAccessException;
    
     /**
     * Set method for the maxTotalOutputPower attribute being optional and
     * holding the representation of Integer
     * 
     * @param maxTotalOutputPower The value of the attribute.
     */
    void setMaxTotalOutputPower(int maxTotalOutputPower, Coordinator coordinator) throws MoAccessException;
    
    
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
