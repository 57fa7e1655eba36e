/*
 * Declares the management interface of a StrxDeviceGroup managed object: attribute metadata
 * constants, Coordinator-taking accessors and a hardware test action. Attributes use the same
 * naming and metadata pattern as the sector interface, with identical values for alarm status,
 * availability status, operational state and user label. Only alarmStatus and userLabel are
 * writable and persisted; the four read-only status attributes all have persistence "false".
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

/**
 * Extends ManagedObject and MaoHasAlarm but not Reservable, so no reservedBy attribute is
 * declared.
 */
public interface GenStrxDeviceGroupMo extends ManagedObject, MaoHasAlarm {
  /**
   * Names actionStartHwTest's testId parameter and its String type rather than a stored attribute.
   */
  public static final String START_HW_TEST_TEST_ID = "testId";

  public static final String START_HW_TEST_TEST_ID_ATTR_TYPE = "String";

  public static final int CLIENT_ID = 0;

  public static final String TYPE_NAME = "StrxDeviceGroup";

  public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

  public static final String ALARM_STATUS = "alarmStatus";

  public static final int ALARM_STATUS_DEF_VALUE = 0;

  public static final int ALARM_STATUS_STP_VALUE = 1;

  public static final int[] ALARM_STATUS_MIN_VALUES = {0,};

  public static final int[] ALARM_STATUS_MAX_VALUES = {31,};

  public static final String ALARM_STATUS_MANDATORY = "optional";

  public static final String ALARM_STATUS_READWRITE = "readAndWrite";

  public static final String ALARM_STATUS_PERSISTENT = "true";

  public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

  public static final String AVAILABILITY_STATUS = "availabilityStatus";

  public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

  public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

  public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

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
   * Test result takes 0 to 3, is read-only and is not persisted.
   */
  public static final int HW_TEST_RESULT_MAX_VALUE = 3;

  public static final String HW_TEST_RESULT_MANDATORY = "optional";

  public static final String HW_TEST_RESULT_READWRITE = "readOnly";

  public static final String HW_TEST_RESULT_PERSISTENT = "false";

  public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

  public static final String OPERATIONAL_STATE = "operationalState";

  public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

  public static final int OPERATIONAL_STATE_STP_VALUE = 1;

  public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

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
   * Usage state ranges 0 to 2 and is read-only.
   */
  public static final int USAGE_STATE_MAX_VALUE = 2;

  public static final String USAGE_STATE_MANDATORY = "optional";

  public static final String USAGE_STATE_READWRITE = "readOnly";

  public static final String USAGE_STATE_PERSISTENT = "false";

  public static final String USER_LABEL_ATTR_TYPE = "String";

  public static final String USER_LABEL = "userLabel";

  public static final String USER_LABEL_DEF_VALUE = "";

  public static final int USER_LABEL_MAX_LENGTH = 128;

  public static final int USER_LABEL_MIN_LENGTH = 0;

  public static final String USER_LABEL_MANDATORY = "optional";

  public static final String USER_LABEL_READWRITE = "readAndWrite";

  public static final String USER_LABEL_PERSISTENT = "true";

  /**
   * Only the two readAndWrite attributes, alarmStatus and userLabel, get setters; each accessor
   * takes a Coordinator and may throw MoAccessException.
   */
  public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

  public void setAlarmStatus(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getAvailabilityStatus(Coordinator coordinator)
      throws MoAccessException;

  public int getHwTestResult(Coordinator coordinator) throws MoAccessException;

  public int getOperationalState(Coordinator coordinator)
      throws MoAccessException;

  public int getUsageState(Coordinator coordinator) throws MoAccessException;

  public String getUserLabel(Coordinator coordinator) throws MoAccessException;

  public void setUserLabel(String value, Coordinator coordinator)
      throws MoAccessException;

  /**
   * Starts a hardware test identified by testId; the declared exceptions include
   * MoNotLockedException and AlreadyInitiatedException, which callers must handle along with
   * operation failure, board dependency and unsupported function.
   */
  public void actionStartHwTest(String testId, Coordinator coordinator)
      throws MoAccessException, AlreadyInitiatedException, MoNotLockedException,
      OperationFailedException, TestBoardDependencyException,
      FunctionNotSupportedException;
}
