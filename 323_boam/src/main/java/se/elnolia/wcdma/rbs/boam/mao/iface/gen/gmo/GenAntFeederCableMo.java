/*
 * Declares the AntFeederCable managed-object interface. For each attribute, a group of constants
 * gives its name string, type, default, step and bounds, and whether it is mandatory, writable and
 * persistent. Typed getters and setters follow the constants. Every accessor takes a Coordinator
 * and may throw MoAccessException, so reads and writes run under a coordinator the caller
 * supplies. Sequence attributes pass as int[] of at most 15 elements, references pass as
 * ManagedObject, and objectAConnector passes as an int taken from AntFeederCableObjectAConnector;
 * the interface also extends MaoHasAlarm and carries alarmStatus.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

public interface GenAntFeederCableMo extends ManagedObject, MaoHasAlarm {

    public static final int CLIENT_ID = 0;

    /**
     * This is the managed-object class name for this interface.
     */
    public static final String TYPE_NAME = "AntFeederCable";

    public static final String ANTENNA_BRANCH_REF_ORIGINREF = "AntennaBranchRefMo";

    public static final String ANTENNA_BRANCH_REF_ATTR_TYPE = "Reference";

    /**
     * The constants for one attribute share a prefix. The constant without a suffix holds the
     * attribute's name string, and the suffixed ones hold its metadata as strings or ints rather
     * than as typed values.
     */
    public static final String ANTENNA_BRANCH_REF = "antennaBranchRef";

    public static final String ANTENNA_BRANCH_REF_MANDATORY = "mandatory";

    public static final String ANTENNA_BRANCH_REF_READWRITE = "readAndWrite";

    /**
     * The persistence, mandatory and read/write flags are encoded as strings, so compare them as
     * strings, not as booleans.
     */
    public static final String ANTENNA_BRANCH_REF_PERSISTENT = "true";

    public static final String CONNECTED_TO_OBJECT_A_REF_ORIGINREF = "ConnectedToObjectARefMo";

    public static final String CONNECTED_TO_OBJECT_A_REF_ATTR_TYPE = "Reference";

    public static final String CONNECTED_TO_OBJECT_A_REF = "connectedToObjectARef";

    public static final String CONNECTED_TO_OBJECT_A_REF_MANDATORY = "mandatory";

    public static final String CONNECTED_TO_OBJECT_A_REF_READWRITE = "readAndWrite";

    public static final String CONNECTED_TO_OBJECT_A_REF_PERSISTENT = "true";

    /**
     * All four sequence attributes here share this cap of 15 elements.
     */
    public static final int DL_ATTENUATION_SEQ_MAX_LENGTH = 15;

    public static final String DL_ATTENUATION_ATTR_TYPE = "Sequence";

    public static final String DL_ATTENUATION = "dlAttenuation";

    /**
     * The default of -500 is also the lower bound below, so a default element sits at the bottom
     * of the -500 to 500 range.
     */
    public static final int DL_ATTENUATION_DEF_VALUE = -500;

    /**
     * A step of 1 admits every integer between the bounds.
     */
    public static final int DL_ATTENUATION_STP_VALUE = 1;

    /**
     * Bounds for sequence attributes are one-element arrays, unlike the scalar MIN_VALUE and
     * MAX_VALUE of objectAConnector, so read them at index 0.
     */
    public static final int[] DL_ATTENUATION_MIN_VALUES = { -500 };

    public static final int[] DL_ATTENUATION_MAX_VALUES = { 500 };

    public static final String DL_ATTENUATION_MANDATORY = "mandatory";

    public static final String DL_ATTENUATION_READWRITE = "readAndWrite";

    public static final String DL_ATTENUATION_PERSISTENT = "true";

    public static final int ELECTRICAL_DL_DELAY_SEQ_MAX_LENGTH = 15;

    public static final String ELECTRICAL_DL_DELAY_ATTR_TYPE = "Sequence";

    public static final String ELECTRICAL_DL_DELAY = "electricalDlDelay";

    /**
     * The default of -1 equals the minimum, one below zero, so the valid span is -1 to 800000.
     */
    public static final int ELECTRICAL_DL_DELAY_DEF_VALUE = -1;

    public static final int ELECTRICAL_DL_DELAY_STP_VALUE = 1;

    public static final int[] ELECTRICAL_DL_DELAY_MIN_VALUES = { -1 };

    public static final int[] ELECTRICAL_DL_DELAY_MAX_VALUES = { 800000 };

    public static final String ELECTRICAL_DL_DELAY_MANDATORY = "mandatory";

    public static final String ELECTRICAL_DL_DELAY_READWRITE = "readAndWrite";

    public static final String ELECTRICAL_DL_DELAY_PERSISTENT = "true";

    public static final int ELECTRICAL_UL_DELAY_SEQ_MAX_LENGTH = 15;

    public static final String ELECTRICAL_UL_DELAY_ATTR_TYPE = "Sequence";

    public static final String ELECTRICAL_UL_DELAY = "electricalUlDelay";

    public static final int ELECTRICAL_UL_DELAY_DEF_VALUE = -1;

    public static final int ELECTRICAL_UL_DELAY_STP_VALUE = 1;

    public static final int[] ELECTRICAL_UL_DELAY_MIN_VALUES = { -1 };

    public static final int[] ELECTRICAL_UL_DELAY_MAX_VALUES = { 800000 };

    public static final String ELECTRICAL_UL_DELAY_MANDATORY = "mandatory";

    public static final String ELECTRICAL_UL_DELAY_READWRITE = "readAndWrite";

    public static final String ELECTRICAL_UL_DELAY_PERSISTENT = "true";

    public static final String OBJECT_A_CONNECTOR_ATTR_TYPE = "Integer";

    public static final String OBJECT_A_CONNECTOR = "objectAConnector";

    /**
     * The default of 0 equals AntFeederCableObjectAConnector.NOT_CONNECTED.
     */
    public static final int OBJECT_A_CONNECTOR_DEF_VALUE = 0;

    public static final int OBJECT_A_CONNECTOR_STP_VALUE = 1;

    public static final int OBJECT_A_CONNECTOR_MIN_VALUE = 0;

    /**
     * 24 is ANT_D, the highest code in AntFeederCableObjectAConnector, so the range 0 to 24 admits
     * every code defined there.
     */
    public static final int OBJECT_A_CONNECTOR_MAX_VALUE = 24;

    public static final String OBJECT_A_CONNECTOR_MANDATORY = "mandatory";

    public static final String OBJECT_A_CONNECTOR_READWRITE = "readAndWrite";

    public static final String OBJECT_A_CONNECTOR_PERSISTENT = "true";

    public static final int UL_ATTENUATION_SEQ_MAX_LENGTH = 15;

    public static final String UL_ATTENUATION_ATTR_TYPE = "Sequence";

    public static final String UL_ATTENUATION = "ulAttenuation";

    public static final int UL_ATTENUATION_DEF_VALUE = -500;

    public static final int UL_ATTENUATION_STP_VALUE = 1;

    public static final int[] UL_ATTENUATION_MIN_VALUES = { -500 };

    public static final int[] UL_ATTENUATION_MAX_VALUES = { 500 };

    public static final String UL_ATTENUATION_MANDATORY = "mandatory";

    public static final String UL_ATTENUATION_READWRITE = "readAndWrite";

    public static final String UL_ATTENUATION_PERSISTENT = "true";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    /**
     * A label may be 0 to 128 characters long.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    /**
     * userLabel and alarmStatus are the only optional attributes in this interface; all the others
     * are mandatory.
     */
    public static final String USER_LABEL_MANDATORY = "optional";

    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    /**
     * Alarm status ranges from 0 to 31, with a default of 0.
     */
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    /**
     * Returns the antenna branch reference as a ManagedObject, read under the given coordinator.
     */
    public ManagedObject getAntennaBranchRef(Coordinator coordinator) throws MoAccessException;

    public ManagedObject getConnectedToObjectARef(Coordinator coordinator)
            throws MoAccessException;

    /**
     * Sets the object-A reference. This signature accepts any ManagedObject and enforces no
     * narrower type.
     */
    public void setConnectedToObjectARef(ManagedObject connectedToObjectARef, Coordinator coordinator)
            throws MoAccessException;

    public int[] getDlAttenuation(Coordinator coordinator) throws MoAccessException;

    /**
     * Takes the whole sequence as one array, with at most DL_ATTENUATION_SEQ_MAX_LENGTH elements
     * per the constants above.
     */
    public void setDlAttenuation(int[] dlAttenuation, Coordinator coordinator)
            throws MoAccessException;

    public int[] getElectricalDlDelay(Coordinator coordinator) throws MoAccessException;

    public void setElectricalDlDelay(int[] electricalDlDelay, Coordinator coordinator)
            throws MoAccessException;

    public int[] getElectricalUlDelay(Coordinator coordinator) throws MoAccessException;

    public void setElectricalUlDelay(int[] electricalUlDelay, Coordinator coordinator)
            throws MoAccessException;

    public int getObjectAConnector(Coordinator coordinator) throws MoAccessException;

    /**
     * Expects one of the AntFeederCableObjectAConnector codes, 0 to 24.
     */
    public void setObjectAConnector(int objectAConnector, Coordinator coordinator)
            throws MoAccessException;

    public int[] getUlAttenuation(Coordinator coordinator) throws MoAccessException;

    public void setUlAttenuation(int[] ulAttenuation, Coordinator coordinator)
            throws MoAccessException;

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * Stores alarmStatus, which is declared with the range 0 to 31.
     */
    public void setAlarmStatus(int alarmStatus, Coordinator coordinator) throws MoAccessException;

}
