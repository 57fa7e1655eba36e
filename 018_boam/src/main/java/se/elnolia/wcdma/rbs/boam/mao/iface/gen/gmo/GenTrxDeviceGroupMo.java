package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoNotLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TestBoardDependencyException;

/**
 * Provides the attributes and operations for managed objects of type
 * TrxDeviceGroup
 */
public interface GenTrxDeviceGroupMo extends ManagedObject, MaoHasAlarm {

    /**
     * testId is the name of the single String parameter of actionStartHwTest. This constant and
     * its type constant need to stay in step with that signature.
     */
    static final String START_HW_TEST_TEST_ID = "testId";

    static final String START_HW_TEST_TEST_ID_ATTR_TYPE = "String";

    /**
     * CLIENT_ID is 0 as in the other device interfaces, so TYPE_NAME is what distinguishes this
     * type.
     */
    static final int CLIENT_ID = 0;

    static final String TYPE_NAME = "TrxDeviceGroup";

    static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    static final String ALARM_STATUS = "alarmStatus";

    static final int ALARM_STATUS_DEF_VALUE = 0;

    static final int ALARM_STATUS_STP_VALUE = 1;

    /**
     * The bounds are arrays paired by index with ALARM_STATUS_MAX_VALUES, and the one pair gives 0
     * to 31.
     */
    static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    static final String ALARM_STATUS_MANDATORY = "optional";

    /**
     * Alarm status and userLabel are readAndWrite and get setters. Every other attribute,
     * hwTestResult included, is readOnly with a getter only.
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

    static final String AVAILABILITY_STATUS_PERSISTENT = "false";

    static final String HW_TEST_RESULT_ATTR_TYPE = "Integer";

    static final String HW_TEST_RESULT = "hwTestResult";

    static final int HW_TEST_RESULT_DEF_VALUE = 0;

    static final int HW_TEST_RESULT_STP_VALUE = 1;

    /**
     * hwTestResult takes 0 to 3 and defaults to 0, the bottom of that range. Like the state
     * attributes, it is readOnly and not persistent.
     */
    static final int HW_TEST_RESULT_MIN_VALUE = 0;

    static final int HW_TEST_RESULT_MAX_VALUE = 3;

    static final String HW_TEST_RESULT_MANDATORY = "optional";

    static final String HW_TEST_RESULT_READWRITE = "readOnly";

    /**
     * Availability, hwTestResult, operational and usage state are all marked not persistent, while
     * alarm status and userLabel are.
     */
    static final String HW_TEST_RESULT_PERSISTENT = "false";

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
     * The label may be up to 128 characters long, and its minimum of 0 admits the empty default.
     */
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
     * Get method for the availabilityStatus attribute being optional and holding
     * the representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * Get method for the hwTestResult attribute being optional and holding the
     * representation of Integer
     * 
     * @return int: The value of the attribute.
     */
    int getHwTestResult(Coordinator coordinator) throws MoAccessException;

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

    /**
     * Action startHwTest: starts a hardware test on the TRX.
     * 
     * @param testId Id of the hardware test to be invoked.
     */
    void actionStartHwTest(String testId, Coordinator coordinator) throws MoAccessException, AlreadyInitiatedException,
            MoNotLockedException, OperationFailedException, TestBoardDependencyException, FunctionNotSupportedException;

}
