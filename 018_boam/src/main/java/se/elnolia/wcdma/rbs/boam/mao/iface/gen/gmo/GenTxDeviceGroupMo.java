/*
 * Declares the contract for a managed object of type TxDeviceGroup, extending ManagedObject and
 * MaoHasAlarm. Each attribute is described by a block of constants giving its name string, type,
 * default, limits and access flags, followed by a getter and, only for the four readAndWrite
 * attributes numHsCodeResources, numEulResources, alarmStatus and userLabel, a setter; those four
 * are also the only ones marked persistent. All accessors and actions take a Coordinator and may
 * throw MoAccessException. Besides the accessors there are seven actions: init and start calls for
 * the TPC and the L1 Ack monitor, start and stop for HI monitoring, and a hardware test, each
 * declaring the further exceptions it may raise.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoNotLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TestBoardDependencyException;

public interface GenTxDeviceGroupMo extends ManagedObject, MaoHasAlarm {
  /** MO operation start_hw_test */
  String START_HW_TEST_TEST_ID = "testId";
  /** Attribute type of start_hw_test.test_id */
  String START_HW_TEST_TEST_ID_ATTR_TYPE = "String";

  /**
   * Set to 0, matching the CLIENT_ID of GenTuDeviceGroupMo and GenUbchDeviceSetMo.
   */
  int CLIENT_ID = 0;

  /**
   * Type string for this object kind, distinct from the TuDeviceGroup and UbchDeviceSet names in
   * the sibling interfaces.
   */
  String TYPE_NAME = "TxDeviceGroup";

  String BB_BUS_STATE_ATTR_TYPE = "Integer";
  String BB_BUS_STATE = "bbBusState";
  int BB_BUS_STATE_DEF_VALUE = 0;
  int BB_BUS_STATE_STP_VALUE = 1;
  int BB_BUS_STATE_MIN_VALUE = 0;
  /**
   * bbBusState ranges 0 to 3 and is read-only, so only getBbBusState is declared for it.
   */
  int BB_BUS_STATE_MAX_VALUE = 3;
  String BB_BUS_STATE_MANDATORY = "optional";
  String BB_BUS_STATE_READWRITE = "readOnly";
  String BB_BUS_STATE_PERSISTENT = "false";
  String TPC_MODE_ATTR_TYPE = "Integer";
  String TPC_MODE = "tpcMode";
  int TPC_MODE_DEF_VALUE = 0;
  int TPC_MODE_STP_VALUE = 1;
  int[] TPC_MODE_MIN_VALUES = { 0 };
  /**
   * tpcMode keeps its range in one-element arrays, giving the single interval 0 to 16; it is
   * read-only and not persistent, so no setter exists even though several actions in this
   * interface concern the TPC.
   */
  int[] TPC_MODE_MAX_VALUES = { 16 };
  String TPC_MODE_MANDATORY = "optional";
  String TPC_MODE_READWRITE = "readOnly";
  String TPC_MODE_PERSISTENT = "false";
  String NUM_HS_CODE_RESOURCES_ATTR_TYPE = "Integer";
  String NUM_HS_CODE_RESOURCES = "numHsCodeResources";
  int NUM_HS_CODE_RESOURCES_DEF_VALUE = 0;
  int NUM_HS_CODE_RESOURCES_STP_VALUE = 1;
  int[] NUM_HS_CODE_RESOURCES_MIN_VALUES = { 0 };
  /**
   * Writable and persistent, with the single allowed interval 0 to 4 held in entry 0 of the MIN
   * and MAX arrays; setNumHsCodeResources is its setter.
   */
  int[] NUM_HS_CODE_RESOURCES_MAX_VALUES = { 4 };
  String NUM_HS_CODE_RESOURCES_MANDATORY = "optional";
  String NUM_HS_CODE_RESOURCES_READWRITE = "readAndWrite";
  String NUM_HS_CODE_RESOURCES_PERSISTENT = "true";
  String NUM_EUL_RESOURCES_ATTR_TYPE = "Integer";
  String NUM_EUL_RESOURCES = "numEulResources";
  int NUM_EUL_RESOURCES_DEF_VALUE = 0;
  int NUM_EUL_RESOURCES_STP_VALUE = 1;
  int[] NUM_EUL_RESOURCES_MIN_VALUES = { 0 };
  /**
   * Writable and persistent, but its one allowed interval is only 0 to 1, so a value of 2 already
   * falls outside the declared range.
   */
  int[] NUM_EUL_RESOURCES_MAX_VALUES = { 1 };
  String NUM_EUL_RESOURCES_MANDATORY = "optional";
  String NUM_EUL_RESOURCES_READWRITE = "readAndWrite";
  String NUM_EUL_RESOURCES_PERSISTENT = "true";
  String L1_ACK_MONITOR_IS_ACTIVE_ATTR_TYPE = "boolean";
  String L1_ACK_MONITOR_IS_ACTIVE = "l1AckMonitorIsActive";
  /**
   * Boolean attributes declare MIN false and MAX true, covering both values; the default is true,
   * and the attribute is read-only, exposed through getL1AckMonitorIsActive.
   */
  boolean L1_ACK_MONITOR_IS_ACTIVE_DEF_VALUE = true;
  boolean L1_ACK_MONITOR_IS_ACTIVE_MIN_VALUE = false;
  boolean L1_ACK_MONITOR_IS_ACTIVE_MAX_VALUE = true;
  String L1_ACK_MONITOR_IS_ACTIVE_MANDATORY = "optional";
  String L1_ACK_MONITOR_IS_ACTIVE_READWRITE = "readOnly";
  String L1_ACK_MONITOR_IS_ACTIVE_PERSISTENT = "false";
  String IS_HI_MONITORING_STARTED_ATTR_TYPE = "boolean";
  String IS_HI_MONITORING_STARTED = "isHiMonitoringStarted";
  /**
   * Same boolean layout as l1AckMonitorIsActive: default true, read-only and not persistent, so no
   * setter is declared.
   */
  boolean IS_HI_MONITORING_STARTED_DEF_VALUE = true;
  boolean IS_HI_MONITORING_STARTED_MIN_VALUE = false;
  boolean IS_HI_MONITORING_STARTED_MAX_VALUE = true;
  String IS_HI_MONITORING_STARTED_MANDATORY = "optional";
  String IS_HI_MONITORING_STARTED_READWRITE = "readOnly";
  String IS_HI_MONITORING_STARTED_PERSISTENT = "false";
  String ALARM_STATUS_ATTR_TYPE = "Integer";
  String ALARM_STATUS = "alarmStatus";
  int ALARM_STATUS_DEF_VALUE = 0;
  int ALARM_STATUS_STP_VALUE = 1;
  int[] ALARM_STATUS_MIN_VALUES = { 0 };
  /**
   * alarmStatus uses the same one-element array range, 0 to 31, as in GenTuDeviceGroupMo.
   */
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
   * availabilityStatus is read-only with limits 0 to 1056.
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
  /**
   * hwTestResult ranges 0 to 3 and is read-only; actionStartHwTest takes its test id as a String,
   * matching START_HW_TEST_TEST_ID_ATTR_TYPE.
   */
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
   * Labels may be 0 to 128 long, bounded by USER_LABEL_MIN_LENGTH and this constant.
   */
  int USER_LABEL_MAX_LENGTH = 128;
  int USER_LABEL_MIN_LENGTH = 0;
  String USER_LABEL_MANDATORY = "optional";
  String USER_LABEL_READWRITE = "readAndWrite";
  String USER_LABEL_PERSISTENT = "true";

  /**
   * Getters and setters take the Coordinator on every call, so the transaction is chosen per
   * access; failures are reported as MoAccessException.
   */
  int getBbBusState(Coordinator coordinator) throws MoAccessException;

  int getTpcMode(Coordinator coordinator) throws MoAccessException;

  int getNumHsCodeResources(Coordinator coordinator) throws MoAccessException;

  /**
   * Setter for the 0 to 4 range of numHsCodeResources; the limits come from
   * NUM_HS_CODE_RESOURCES_MIN_VALUES[0] and NUM_HS_CODE_RESOURCES_MAX_VALUES[0].
   */
  void setNumHsCodeResources(int value, Coordinator coordinator) throws MoAccessException;

  int getNumEulResources(Coordinator coordinator) throws MoAccessException;

  /**
   * Setter for numEulResources, whose declared interval is 0 to 1.
   */
  void setNumEulResources(int value, Coordinator coordinator) throws MoAccessException;

  boolean getL1AckMonitorIsActive(Coordinator coordinator) throws MoAccessException;

  boolean getIsHiMonitoringStarted(Coordinator coordinator) throws MoAccessException;

  int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

  /**
   * alarmStatus is writable here as in the other two interfaces, with limits 0 to 31.
   */
  void setAlarmStatus(int value, Coordinator coordinator) throws MoAccessException;

  int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

  int getHwTestResult(Coordinator coordinator) throws MoAccessException;

  int getOperationalState(Coordinator coordinator) throws MoAccessException;

  int getUsageState(Coordinator coordinator) throws MoAccessException;

  String getUserLabel(Coordinator coordinator) throws MoAccessException;

  /**
   * Only writable string attribute of this interface; length limits are 0 to 128.
   */
  void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

  /**
   * Initialize the TPC for normal mode.
   * 
   * @param coordinator
   *          The transaction coordinator.
   * List of possible exceptions: FunctionNotSupportedException
   * 
   */
  void actionInitTpcNormal(Coordinator coordinator) throws MoAccessException,
      FunctionNotSupportedException;

  /**
   * Start Transmitter Power Control Monitor.
   * 
   * @param coordinator
   *          The transaction coordinator. 
   * List of possible exceptions: InternalErrorException MoDisabledException AlreadyActiveException
   * FunctionNotSupportedException
   * 
   */
  void actionStartTpcMonitor(Coordinator coordinator) throws MoAccessException,
      InternalErrorException, MoDisabledException, AlreadyActiveException,
      FunctionNotSupportedException;

  /**
   * Start the Layer 1 Acknowledge Monitor.
   * 
   * @param coordinator
   *          The transaction coordinator 
   *          List of possible exceptions: InternalErrorException MoDisabledException AlreadyActiveException
   * FunctionNotSupportedException
   * 
   */
  void actionStartL1AckMonitor(Coordinator coordinator) throws MoAccessException,
      InternalErrorException, MoDisabledException, AlreadyActiveException,
      FunctionNotSupportedException;

  /**
   * Initialize the L1 Ack for normal mode.
   * 
   * @param coordinator
   *          The transaction coordinator.
   * List of possible exceptions: FunctionNotSupportedException
   * 
   */
  void actionInitL1AckNormal(Coordinator coordinator) throws MoAccessException,
      FunctionNotSupportedException;

  /**
   * Start HI monitoring.
   * 
   * @param coordinator
   *          The transaction coordinator 
   *          List of possible exceptions: AlreadyActiveException InternalErrorException
   * FunctionNotSupportedException MoDisabledException
   * 
   */
  void actionStartHiMonitoring(Coordinator coordinator) throws MoAccessException,
      AlreadyActiveException, InternalErrorException, FunctionNotSupportedException,
      MoDisabledException;

  /**
   * Stop HI monitoring.
   * 
   * @param coordinator
   *          The transaction coordinator. 
   * List of possible exceptions: NotActiveException
   * 
   */
  void actionStopHiMonitoring(Coordinator coordinator) throws MoAccessException,
      NotActiveException;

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
