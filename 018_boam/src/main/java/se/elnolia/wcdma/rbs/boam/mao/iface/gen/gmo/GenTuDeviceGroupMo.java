/*
 * Declares the contract for a managed object of type TuDeviceGroup, extending ManagedObject and
 * MaoHasAlarm. Each attribute is described by a block of constants giving its name string, type,
 * default, limits and access flags, followed by its getter and, for writable attributes, a setter.
 * Every accessor takes a Coordinator and may throw MoAccessException. Only alarmStatus and
 * userLabel are readAndWrite and persistent, and only they have setters; the other four attributes
 * are read-only and non-persistent. One action is offered, a hardware test whose id is passed as a
 * String, matching START_HW_TEST_TEST_ID_ATTR_TYPE.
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

public interface GenTuDeviceGroupMo extends ManagedObject, MaoHasAlarm {
  /** MO operation start_hw_test */
  String START_HW_TEST_TEST_ID = "testId";
  /** Attribute type of start_hw_test.test_id */
  String START_HW_TEST_TEST_ID_ATTR_TYPE = "String";

  /**
   * Set to 0, the same value declared in GenTxDeviceGroupMo and GenUbchDeviceSetMo.
   */
  int CLIENT_ID = 0;

  /**
   * Type string for this object kind; each interface in this package declares its own TYPE_NAME
   * under the same constant name.
   */
  String TYPE_NAME = "TuDeviceGroup";

  String ALARM_STATUS_ATTR_TYPE = "Integer";
  String ALARM_STATUS = "alarmStatus";
  int ALARM_STATUS_DEF_VALUE = 0;
  int ALARM_STATUS_STP_VALUE = 1;
  /**
   * The range is stored as one-element arrays: entry 0 of the MIN and MAX arrays forms the single
   * interval 0 to 31, unlike the plain int limits of the other integer attributes here.
   */
  int[] ALARM_STATUS_MIN_VALUES = { 0 };
  int[] ALARM_STATUS_MAX_VALUES = { 31 };
  String ALARM_STATUS_MANDATORY = "optional";
  String ALARM_STATUS_READWRITE = "readAndWrite";
  String ALARM_STATUS_PERSISTENT = "true";
  String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";
  String AVAILABILITY_STATUS = "availabilityStatus";
  int AVAILABILITY_STATUS_DEF_VALUE = 0;
  int AVAILABILITY_STATUS_STP_VALUE = 1;
  int AVAILABILITY_STATUS_MIN_VALUE = 0;
  /**
   * Read-only with limits 0 to 1056, so no setter is declared for it.
   */
  int AVAILABILITY_STATUS_MAX_VALUE = 1056;
  String AVAILABILITY_STATUS_MANDATORY = "optional";
  String AVAILABILITY_STATUS_READWRITE = "readOnly";
  String AVAILABILITY_STATUS_PERSISTENT = "false";
  String HW_TEST_RESULT_ATTR_TYPE = "Integer";
  String HW_TEST_RESULT = "hwTestResult";
  int HW_TEST_RESULT_DEF_VALUE = 0;
  int HW_TEST_RESULT_STP_VALUE = 1;
  int HW_TEST_RESULT_MIN_VALUE = 0;
  int HW_TEST_RESULT_MAX_VALUE = 3;
  String HW_TEST_RESULT_MANDATORY = "optional";
  String HW_TEST_RESULT_READWRITE = "readOnly";
  String HW_TEST_RESULT_PERSISTENT = "false";
  String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
  String OPERATIONAL_STATE = "operationalState";
  int OPERATIONAL_STATE_DEF_VALUE = 0;
  int OPERATIONAL_STATE_STP_VALUE = 1;
  int OPERATIONAL_STATE_MIN_VALUE = 0;
  int OPERATIONAL_STATE_MAX_VALUE = 1;
  String OPERATIONAL_STATE_MANDATORY = "optional";
  String OPERATIONAL_STATE_READWRITE = "readOnly";
  String OPERATIONAL_STATE_PERSISTENT = "false";
  String USAGE_STATE_ATTR_TYPE = "Integer";
  String USAGE_STATE = "usageState";
  int USAGE_STATE_DEF_VALUE = 0;
  int USAGE_STATE_STP_VALUE = 1;
  int USAGE_STATE_MIN_VALUE = 0;
  int USAGE_STATE_MAX_VALUE = 2;
  String USAGE_STATE_MANDATORY = "optional";
  String USAGE_STATE_READWRITE = "readOnly";
  String USAGE_STATE_PERSISTENT = "false";
  String USER_LABEL_ATTR_TYPE = "String";
  String USER_LABEL = "userLabel";
  String USER_LABEL_DEF_VALUE = "";
  /**
   * A label's length must lie between USER_LABEL_MIN_LENGTH (0) and this limit of 128.
   */
  int USER_LABEL_MAX_LENGTH = 128;
  int USER_LABEL_MIN_LENGTH = 0;
  String USER_LABEL_MANDATORY = "optional";
  String USER_LABEL_READWRITE = "readAndWrite";
  String USER_LABEL_PERSISTENT = "true";

  int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

  /**
   * Writable counterpart of getAlarmStatus; values are expected within ALARM_STATUS_MIN_VALUES[0]
   * to ALARM_STATUS_MAX_VALUES[0], that is 0 to 31.
   */
  void setAlarmStatus(int value, Coordinator coordinator) throws MoAccessException;

  int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

  int getHwTestResult(Coordinator coordinator) throws MoAccessException;

  int getOperationalState(Coordinator coordinator) throws MoAccessException;

  int getUsageState(Coordinator coordinator) throws MoAccessException;

  String getUserLabel(Coordinator coordinator) throws MoAccessException;

  void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

  /**
   * Test action. Starts a hardware test on the device.
   * 
   * @param testId
   *          The test id
   * @param coordinator
   *          The transaction coordinator
   *          <p>
   *          List of possible exceptions: AlreadyInitiatedException MoNotLockedException
   *          OperationFailedException TestBoardDependencyException FunctionNotSupportedException
   * 
   */
  void actionStartHwTest(String testId, Coordinator coordinator) throws MoAccessException,
      AlreadyInitiatedException, MoNotLockedException, OperationFailedException,
      TestBoardDependencyException, FunctionNotSupportedException;

}
