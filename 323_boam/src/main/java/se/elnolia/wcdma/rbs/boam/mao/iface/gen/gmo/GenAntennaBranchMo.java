/*
 * Declares the AntennaBranch managed-object interface, which extends ManagedObject, Reservable and
 * MaoHasAlarm. For each attribute, a group of constants gives its name, type, default, step and
 * bounds, along with its mandatory, writable and persistent flags. The accessors read or write
 * those attributes under a Coordinator the caller supplies. The two frequency band edges have
 * getters but no setters; both change together through actionSetFrequencyBand, whose parameter
 * constants open the interface and reuse the attribute names fqBandLowEdge and fqBandHighEdge.
 * That action can fail with three band-specific checked exceptions as well as MoAccessException.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.BandAndFrequencyMismatchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellHaveBeenSetupByRncException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FrequencyBandNotSupportedException;

public interface GenAntennaBranchMo extends ManagedObject, Reservable, MaoHasAlarm {

    // Parameters of the setFrequencyBand action
    public static final String SET_FREQUENCY_BAND_FQ_BAND_LOW_EDGE = "fqBandLowEdge";

    /**
     * The action parameters carry only a type, a default and a step; unlike the attributes, they
     * declare no bounds.
     */
    public static final String SET_FREQUENCY_BAND_FQ_BAND_LOW_EDGE_ATTR_TYPE = "Integer";

    public static final int SET_FREQUENCY_BAND_FQ_BAND_LOW_EDGE_DEF_VALUE = 0;

    public static final int SET_FREQUENCY_BAND_FQ_BAND_LOW_EDGE_STP_VALUE = 1;

    public static final String SET_FREQUENCY_BAND_FQ_BAND_HIGH_EDGE = "fqBandHighEdge";

    public static final String SET_FREQUENCY_BAND_FQ_BAND_HIGH_EDGE_ATTR_TYPE = "Integer";

    public static final int SET_FREQUENCY_BAND_FQ_BAND_HIGH_EDGE_DEF_VALUE = 0;

    public static final int SET_FREQUENCY_BAND_FQ_BAND_HIGH_EDGE_STP_VALUE = 1;

    public static final int CLIENT_ID = 0;

    /**
     * This is the managed-object class name for this interface.
     */
    public static final String TYPE_NAME = "AntennaBranch";

    public static final String ANTENNA_SUPERVISION_THRESHOLD_ATTR_TYPE = "Integer";

    public static final String ANTENNA_SUPERVISION_THRESHOLD = "antennaSupervisionThreshold";

    public static final int ANTENNA_SUPERVISION_THRESHOLD_DEF_VALUE = 0;

    public static final int ANTENNA_SUPERVISION_THRESHOLD_STP_VALUE = 1;

    /**
     * The supervision threshold ranges from 0 to 100, with a default of 0.
     */
    public static final int[] ANTENNA_SUPERVISION_THRESHOLD_MIN_VALUES = { 0 };

    public static final int[] ANTENNA_SUPERVISION_THRESHOLD_MAX_VALUES = { 100 };

    public static final String ANTENNA_SUPERVISION_THRESHOLD_MANDATORY = "optional";

    public static final String ANTENNA_SUPERVISION_THRESHOLD_READWRITE = "readAndWrite";

    public static final String ANTENNA_SUPERVISION_THRESHOLD_PERSISTENT = "true";

    public static final String BRANCH_NAME_ATTR_TYPE = "String";

    public static final String BRANCH_NAME = "branchName";

    public static final String BRANCH_NAME_DEF_VALUE = "";

    /**
     * The minimum and maximum lengths are both 1, so a branch name is exactly one character.
     */
    public static final int BRANCH_NAME_MAX_LENGTH = 1;

    public static final int BRANCH_NAME_MIN_LENGTH = 1;

    /**
     * The valid names are the single letters A through F.
     */
    public static final String[] BRANCH_NAME_VALID_VALUES = { "A", "B", "C", "D", "E", "F" };

    public static final String BRANCH_NAME_MANDATORY = "mandatory";

    public static final String BRANCH_NAME_READWRITE = "readAndWrite";

    public static final String BRANCH_NAME_PERSISTENT = "true";

    /**
     * These attribute names equal the setFrequencyBand parameter names, so the same string names
     * both the stored edge and the action argument.
     */
    public static final String FQ_BAND_HIGH_EDGE_ATTR_TYPE = "Integer";

    public static final String FQ_BAND_HIGH_EDGE = "fqBandHighEdge";

    public static final int FQ_BAND_HIGH_EDGE_DEF_VALUE = 0;

    public static final int FQ_BAND_HIGH_EDGE_STP_VALUE = 1;

    /**
     * Both band edges use the range 0 to 32766, with a default of 0.
     */
    public static final int[] FQ_BAND_HIGH_EDGE_MIN_VALUES = { 0 };

    public static final int[] FQ_BAND_HIGH_EDGE_MAX_VALUES = { 32766 };

    public static final String FQ_BAND_HIGH_EDGE_MANDATORY = "mandatory";

    public static final String FQ_BAND_HIGH_EDGE_READWRITE = "readAndWrite";

    public static final String FQ_BAND_HIGH_EDGE_PERSISTENT = "true";

    public static final String FQ_BAND_LOW_EDGE_ATTR_TYPE = "Integer";

    public static final String FQ_BAND_LOW_EDGE = "fqBandLowEdge";

    public static final int FQ_BAND_LOW_EDGE_DEF_VALUE = 0;

    public static final int FQ_BAND_LOW_EDGE_STP_VALUE = 1;

    public static final int[] FQ_BAND_LOW_EDGE_MIN_VALUES = { 0 };

    public static final int[] FQ_BAND_LOW_EDGE_MAX_VALUES = { 32766 };

    public static final String FQ_BAND_LOW_EDGE_MANDATORY = "mandatory";

    public static final String FQ_BAND_LOW_EDGE_READWRITE = "readAndWrite";

    public static final String FQ_BAND_LOW_EDGE_PERSISTENT = "true";

    public static final String MECHANICAL_ANTENNA_TILT_ATTR_TYPE = "Integer";

    public static final String MECHANICAL_ANTENNA_TILT = "mechanicalAntennaTilt";

    public static final int MECHANICAL_ANTENNA_TILT_DEF_VALUE = 0;

    public static final int MECHANICAL_ANTENNA_TILT_STP_VALUE = 1;

    /**
     * Mechanical tilt spans -900 to 900, symmetric about its default of 0.
     */
    public static final int[] MECHANICAL_ANTENNA_TILT_MIN_VALUES = { -900 };

    public static final int[] MECHANICAL_ANTENNA_TILT_MAX_VALUES = { 900 };

    /**
     * Branch name and the two band edges are mandatory; every other attribute in this interface is
     * optional.
     */
    public static final String MECHANICAL_ANTENNA_TILT_MANDATORY = "optional";

    public static final String MECHANICAL_ANTENNA_TILT_READWRITE = "readAndWrite";

    public static final String MECHANICAL_ANTENNA_TILT_PERSISTENT = "true";

    public static final String PM_NO_OF_POW_LIM_SLOTS_ATTR_TYPE = "Integer";

    public static final String PM_NO_OF_POW_LIM_SLOTS = "pmNoOfPowLimSlots";

    public static final int PM_NO_OF_POW_LIM_SLOTS_DEF_VALUE = 0;

    public static final int PM_NO_OF_POW_LIM_SLOTS_STP_VALUE = 1;

    public static final int[] PM_NO_OF_POW_LIM_SLOTS_MIN_VALUES = { 0 };

    /**
     * The minimum and maximum are both 0 for this counter. It is read-only and is the only
     * attribute here marked not persistent.
     */
    public static final int[] PM_NO_OF_POW_LIM_SLOTS_MAX_VALUES = { 0 };

    public static final String PM_NO_OF_POW_LIM_SLOTS_MANDATORY = "optional";

    public static final String PM_NO_OF_POW_LIM_SLOTS_READWRITE = "readOnly";

    public static final String PM_NO_OF_POW_LIM_SLOTS_PERSISTENT = "false";

    /**
     * reservedBy is a read-only sequence with no length cap or bounds declared; getReservedBy
     * returns it as ManagedObject[].
     */
    public static final String RESERVED_BY_ATTR_TYPE = "Sequence";

    public static final String RESERVED_BY = "reservedBy";

    public static final String RESERVED_BY_MANDATORY = "optional";

    public static final String RESERVED_BY_READWRITE = "readOnly";

    public static final String RESERVED_BY_PERSISTENT = "true";

    public static final String USER_LABEL_ATTR_TYPE = "String";

    public static final String USER_LABEL = "userLabel";

    public static final String USER_LABEL_DEF_VALUE = "";

    /**
     * User labels run from 0 to 128 characters, as in GenAntFeederCableMo.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final int USER_LABEL_MIN_LENGTH = 0;

    public static final String USER_LABEL_MANDATORY = "optional";

    public static final String USER_LABEL_READWRITE = "readAndWrite";

    public static final String USER_LABEL_PERSISTENT = "true";

    public static final String VERTICAL_ANTENNA_TILT_ATTR_TYPE = "Integer";

    public static final String VERTICAL_ANTENNA_TILT = "verticalAntennaTilt";

    public static final int VERTICAL_ANTENNA_TILT_DEF_VALUE = 0;

    public static final int VERTICAL_ANTENNA_TILT_STP_VALUE = 1;

    public static final int[] VERTICAL_ANTENNA_TILT_MIN_VALUES = { -900 };

    /**
     * Vertical tilt allows up to 1800, twice the mechanical maximum. It is read-only, so it has
     * only a getter.
     */
    public static final int[] VERTICAL_ANTENNA_TILT_MAX_VALUES = { 1800 };

    public static final String VERTICAL_ANTENNA_TILT_MANDATORY = "optional";

    public static final String VERTICAL_ANTENNA_TILT_READWRITE = "readOnly";

    public static final String VERTICAL_ANTENNA_TILT_PERSISTENT = "true";

    public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

    public static final String ALARM_STATUS = "alarmStatus";

    public static final int ALARM_STATUS_DEF_VALUE = 0;

    public static final int ALARM_STATUS_STP_VALUE = 1;

    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };

    /**
     * The alarm range of 0 to 31 and its default match GenAntFeederCableMo.
     */
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };

    public static final String ALARM_STATUS_MANDATORY = "optional";

    public static final String ALARM_STATUS_READWRITE = "readAndWrite";

    public static final String ALARM_STATUS_PERSISTENT = "true";

    public static final String LOW_CURRENT_SUPERVISION_ATTR_TYPE = "Integer";

    public static final String LOW_CURRENT_SUPERVISION = "lowCurrentSupervision";

    /**
     * Low-current supervision takes 0 or 1 and defaults to 1. Like objectAConnector in
     * GenAntFeederCableMo, it uses scalar bounds rather than one-element arrays.
     */
    public static final int LOW_CURRENT_SUPERVISION_DEF_VALUE = 1;

    public static final int LOW_CURRENT_SUPERVISION_STP_VALUE = 1;

    public static final int LOW_CURRENT_SUPERVISION_MIN_VALUE = 0;

    public static final int LOW_CURRENT_SUPERVISION_MAX_VALUE = 1;

    public static final String LOW_CURRENT_SUPERVISION_MANDATORY = "optional";

    public static final String LOW_CURRENT_SUPERVISION_READWRITE = "readAndWrite";

    public static final String LOW_CURRENT_SUPERVISION_PERSISTENT = "true";

    public int getAntennaSupervisionThreshold(Coordinator coordinator) throws MoAccessException;

    /**
     * Expects a value from 0 to 100, per the threshold bounds.
     */
    public void setAntennaSupervisionThreshold(int antennaSupervisionThreshold,
            Coordinator coordinator) throws MoAccessException;

    public String getBranchName(Coordinator coordinator) throws MoAccessException;

    /**
     * This interface reads the band edges here but writes them only through
     * actionSetFrequencyBand.
     */
    public int getFqBandHighEdge(Coordinator coordinator) throws MoAccessException;

    public int getFqBandLowEdge(Coordinator coordinator) throws MoAccessException;

    public int getMechanicalAntennaTilt(Coordinator coordinator) throws MoAccessException;

    /**
     * Expects a value from -900 to 900 in steps of 1.
     */
    public void setMechanicalAntennaTilt(int mechanicalAntennaTilt, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Returns the reservedBy sequence as an array of managed objects.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * There is no setter because the attribute is declared readOnly.
     */
    public int getVerticalAntennaTilt(Coordinator coordinator) throws MoAccessException;

    public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

    public void setAlarmStatus(int alarmStatus, Coordinator coordinator) throws MoAccessException;

    public int getLowCurrentSupervision(Coordinator coordinator) throws MoAccessException;

    /**
     * Expects 0 or 1.
     */
    public void setLowCurrentSupervision(int lowCurrentSupervision, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Sets both band edges in one call. Besides MoAccessException, it declares
     * CellHaveBeenSetupByRncException, FrequencyBandNotSupportedException and
     * BandAndFrequencyMismatchException, all of which callers must catch or declare. Per the
     * parameter constants at the top, both arguments default to 0 and step by 1.
     */
    public void actionSetFrequencyBand(int fqBandLowEdge, int fqBandHighEdge, Coordinator coordinator)
            throws MoAccessException, CellHaveBeenSetupByRncException,
            FrequencyBandNotSupportedException, BandAndFrequencyMismatchException;

}
