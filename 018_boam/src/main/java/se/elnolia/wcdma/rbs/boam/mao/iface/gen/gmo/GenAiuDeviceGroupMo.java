/*
 * Describes the AiuDeviceGroup managed object through per-attribute constants and
 * Coordinator-taking accessors. Setters exist only for the readAndWrite attributes alarmStatus and
 * userLabel. It extends MaoHasAlarm but not Reservable. It adds a read-only hwTestResult attribute
 * and an action, actionStartHwTest, which takes a test id. That action can fail with five specific
 * checked exceptions besides MoAccessException, so every caller must catch or declare all six.
 * Constants naming the action's parameter and its type sit beside the attribute constants, so code
 * can address that parameter by name.
 */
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

public interface GenAiuDeviceGroupMo extends ManagedObject, MaoHasAlarm {

	/**
	 * Parameter metadata for actionStartHwTest: "testId" is its name and "String" its type.
	 * Although declared without public, these are public constants, since Java gives interface
	 * fields public static final implicitly.
	 */
	static final String START_HW_TEST_TEST_ID = "testId";
	static final String START_HW_TEST_TEST_ID_ATTR_TYPE = "String";

	public static final int CLIENT_ID = 0;
	String TYPE_NAME = "AiuDeviceGroup";

	public static final String ALARM_STATUS_ATTR_TYPE = "Integer";
	public static final String ALARM_STATUS = "alarmStatus";
	public static final int ALARM_STATUS_DEF_VALUE = 0;
	public static final int ALARM_STATUS_STP_VALUE = 1;
	public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
	/**
	 * The one-entry bound arrays give alarmStatus the range 0..31.
	 */
	public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
	public static final String ALARM_STATUS_MANDATORY = "optional";
	public static final String ALARM_STATUS_READWRITE = "readAndWrite";
	/**
	 * alarmStatus is writable and persisted, the same flags userLabel carries.
	 */
	public static final String ALARM_STATUS_PERSISTENT = "true";

	public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;
	public static final int AVAILABILITY_STATUS_STP_VALUE = 1;
	public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;
	/**
	 * availabilityStatus spans 0..1056 with default 0.
	 */
	public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;
	public static final String AVAILABILITY_STATUS_MANDATORY = "optional";
	public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";
	public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

	public static final String HW_TEST_RESULT_ATTR_TYPE = "Integer";
	public static final String HW_TEST_RESULT = "hwTestResult";
	public static final int HW_TEST_RESULT_DEF_VALUE = 0;
	public static final int HW_TEST_RESULT_STP_VALUE = 1;
	public static final int HW_TEST_RESULT_MIN_VALUE = 0;
	/**
	 * hwTestResult is bounded 0..3 with default 0, four values in all.
	 */
	public static final int HW_TEST_RESULT_MAX_VALUE = 3;
	public static final String HW_TEST_RESULT_MANDATORY = "optional";
	public static final String HW_TEST_RESULT_READWRITE = "readOnly";
	/**
	 * hwTestResult is readOnly and not persisted, so it has only a getter.
	 */
	public static final String HW_TEST_RESULT_PERSISTENT = "false";

	public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final int OPERATIONAL_STATE_DEF_VALUE = 0;
	public static final int OPERATIONAL_STATE_STP_VALUE = 1;
	public static final int OPERATIONAL_STATE_MIN_VALUE = 0;
	/**
	 * operationalState allows only 0 and 1.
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
	 * usageState is bounded 0..2.
	 */
	public static final int USAGE_STATE_MAX_VALUE = 2;
	public static final String USAGE_STATE_MANDATORY = "optional";
	public static final String USAGE_STATE_READWRITE = "readOnly";
	public static final String USAGE_STATE_PERSISTENT = "false";

	public static final String USER_LABEL_ATTR_TYPE = "String";
	public static final String USER_LABEL = "userLabel";
	public static final String USER_LABEL_DEF_VALUE = "";
	/**
	 * userLabel length is bounded 0..128.
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final String USER_LABEL_MANDATORY = "optional";
	public static final String USER_LABEL_READWRITE = "readAndWrite";
	public static final String USER_LABEL_PERSISTENT = "true";

	public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

	public void setAlarmStatus(final int alarmStatus, Coordinator coordinator) throws MoAccessException;

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns an int within the 0..3 bounds declared by HW_TEST_RESULT_MIN_VALUE and
	 * HW_TEST_RESULT_MAX_VALUE.
	 */
	public int getHwTestResult(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	/**
	 * One of the two setters, paired with setAlarmStatus.
	 */
	public void setUserLabel(final String userLabel, Coordinator coordinator) throws MoAccessException;

	public String getUserLabel(Coordinator coordinator) throws MoAccessException;

	public int getUsageState(Coordinator coordinator) throws MoAccessException;

	/**
	 * Takes the test id as a String, matching START_HW_TEST_TEST_ID_ATTR_TYPE. The five exception
	 * types are imported from the excep package and are declared alongside MoAccessException, so
	 * Java requires callers to catch or rethrow each one they do not propagate.
	 */
	public void actionStartHwTest(final String testId, Coordinator coordinator) throws MoAccessException, AlreadyInitiatedException,
			MoNotLockedException, OperationFailedException, TestBoardDependencyException, FunctionNotSupportedException;

}
