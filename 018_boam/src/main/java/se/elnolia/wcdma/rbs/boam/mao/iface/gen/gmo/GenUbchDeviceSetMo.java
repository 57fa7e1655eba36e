/*
 * Declares the contract for a managed object of type UbchDeviceSet, extending ManagedObject,
 * Reservable and MaoHasAlarm. Each attribute is described by constants for its name, type,
 * default, limits and access flags, with a getter per attribute and setters only for the two
 * readAndWrite ones, alarmStatus and userLabel, which are also the only persistent ones. Every
 * accessor takes a Coordinator and may throw MoAccessException; unlike the two device group
 * interfaces, no action methods are declared.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

public interface GenUbchDeviceSetMo extends ManagedObject, Reservable, MaoHasAlarm {

  int CLIENT_ID = 0;

  String TYPE_NAME = "UbchDeviceSet";

  /**
   * reservedBy is a read-only Sequence of at most 5 entries, surfaced by getReservedBy as a
   * ManagedObject array; it is not persistent and has no setter.
   */
  int RESERVED_BY_SEQ_MAX_LENGTH = 5;
  String RESERVED_BY_ATTR_TYPE = "Sequence";
  String RESERVED_BY = "reservedBy";
  String RESERVED_BY_MANDATORY = "optional";
  String RESERVED_BY_READWRITE = "readOnly";
  String RESERVED_BY_PERSISTENT = "false";
  String ALARM_STATUS_ATTR_TYPE = "Integer";
  String ALARM_STATUS = "alarmStatus";
  int ALARM_STATUS_DEF_VALUE = 0;
  int ALARM_STATUS_STP_VALUE = 1;
  /**
   * Single allowed interval 0 to 31, kept in entry 0 of the MIN and MAX arrays.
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
  int AVAILABILITY_STATUS_MAX_VALUE = 1056;
  String AVAILABILITY_STATUS_MANDATORY = "optional";
  String AVAILABILITY_STATUS_READWRITE = "readOnly";
  String AVAILABILITY_STATUS_PERSISTENT = "false";
  String OPERATIONAL_STATE_ATTR_TYPE = "Integer";
  String OPERATIONAL_STATE = "operationalState";
  int OPERATIONAL_STATE_DEF_VALUE = 0;
  int OPERATIONAL_STATE_STP_VALUE = 1;
  int OPERATIONAL_STATE_MIN_VALUE = 0;
  int OPERATIONAL_STATE_MAX_VALUE = 1;
  String OPERATIONAL_STATE_MANDATORY = "optional";
  String OPERATIONAL_STATE_READWRITE = "readOnly";
  String OPERATIONAL_STATE_PERSISTENT = "false";
  String USER_LABEL_ATTR_TYPE = "String";
  String USER_LABEL = "userLabel";
  String USER_LABEL_DEF_VALUE = "";
  /**
   * Label length must fall between 0 and 128.
   */
  int USER_LABEL_MAX_LENGTH = 128;
  int USER_LABEL_MIN_LENGTH = 0;
  String USER_LABEL_MANDATORY = "optional";
  String USER_LABEL_READWRITE = "readAndWrite";
  String USER_LABEL_PERSISTENT = "true";
  String USAGE_STATE_ATTR_TYPE = "Integer";
  String USAGE_STATE = "usageState";
  int USAGE_STATE_DEF_VALUE = 0;
  int USAGE_STATE_STP_VALUE = 1;
  int USAGE_STATE_MIN_VALUE = 0;
  /**
   * usageState ranges 0 to 2 and is read-only.
   */
  int USAGE_STATE_MAX_VALUE = 2;
  String USAGE_STATE_MANDATORY = "optional";
  String USAGE_STATE_READWRITE = "readOnly";
  String USAGE_STATE_PERSISTENT = "false";

  /**
   * Returns the reserving objects as an array; RESERVED_BY_SEQ_MAX_LENGTH caps the declared
   * sequence at 5.
   */
  ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

  int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

  void setAlarmStatus(int value, Coordinator coordinator) throws MoAccessException;

  int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

  int getOperationalState(Coordinator coordinator) throws MoAccessException;

  String getUserLabel(Coordinator coordinator) throws MoAccessException;

  void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

  int getUsageState(Coordinator coordinator) throws MoAccessException;

}
