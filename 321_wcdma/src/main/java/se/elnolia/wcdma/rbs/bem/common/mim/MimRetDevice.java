package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * 
 * Class for the MO type RetDevice.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RfPort
 * 
 *
 */
public class MimRetDevice {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RetDevice");

	/** 
	 * userLabel attribute
	 * <br>"Java like string , max 128 characters", 
	*/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_USERLABEL = new String("");
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static String TYPE_USERLABEL;
	/** 
	 * reservedBy attribute
	 * <br>"MO(s) that use this MO.", 
	*/
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/** 
	 * Type: Array of NalMo 
	*/
	public static NalMo[] TYPE_RESERVEDBY;
	/** 
	 * maxTilt attribute
	 * <br>"Represents maximum tilt value", 
	*/
	public static final String ATTRNAME_MAXTILT = "maxTilt";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> MAXTILT_UNDEFINED = -1 <br>&nbsp;&nbsp;<li>Used for ONE_BY_ONE and INVERTED type tilt. Retsinus don't support getting MaxTilt information from the device.
	<br>
	*/
	public static final Integer MIN_MAXTILT = new Integer(-1);
	/** 
	 * Type: Integer 
	 * <br>min: -1 max: 900 
	<br><b>Enumeration values</b>
	<br><li> MAXTILT_UNDEFINED = -1 <br>&nbsp;&nbsp;<li>Used for ONE_BY_ONE and INVERTED type tilt. Retsinus don't support getting MaxTilt information from the device.
	<br>
	*/
	public static final Integer MAX_MAXTILT = new Integer(900);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_MAXTILT;
	/** 
	 * operationalState attribute
	 * <br>"The administrative state of the resource.", 
	*/
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> UNLOCKED = 1 <br>&nbsp;&nbsp;<li>The resource is usable by any authorized user.
	<br><li> LOCKED = 2 <br>&nbsp;&nbsp;<li>The resource is not allowed for use by any user and deactivated. Indicated when block is locked due to a known problem (operator or another managed system has done a shutdown or block has locked itself). Also used as default locked state when a block that does not support administrative states is disabled due to a problem.
	<br>
	*/
	public static Integer TYPE_OPERATIONALSTATE;
	/** 
	 * electricalAntennaTilt attribute
	 * <br>"Represents Tilt value", 
	*/
	public static final String ATTRNAME_ELECTRICALANTENNATILT = "electricalAntennaTilt";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MIN_ELECTRICALANTENNATILT = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 900 
	*/
	public static final Integer MAX_ELECTRICALANTENNATILT = new Integer(900);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_ELECTRICALANTENNATILT = new Integer(0);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_ELECTRICALANTENNATILT;
	/** 
	 * usageState attribute
	 * <br>"The usage state of the resource.", 
	*/
	public static final String ATTRNAME_USAGESTATE = "usageState";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> IDLE = 0 <br>&nbsp;&nbsp;<li>The resource is not used by any user.
	<br><li> ACTIVE = 1 <br>&nbsp;&nbsp;<li>The resource is used by one or more users, and has capacity for more users.
	<br><li> BUSY = 4 <br>&nbsp;&nbsp;<li>The resource is used by one or more users, but has no spare capacity for additional users.
	<br>
	*/
	public static Integer TYPE_USAGESTATE;
	/** 
	 * alarmStatus attribute
	 * <br>The severity of the alarm associated with a managed object in the mobile networks.

This is a bitmap attribute that reflects the severity of alarms related to the MO, for details see 'Alarm Integration Description Alarm Handling in LTE'. The definitions of the bitfield are as follows:
bit0 minor alarm is pending
bit1 major alarm is pending
bit2 critical alarm is pending
bit3 information is pending
bit4 alarms are muted

Note 1, some combinations are to consider as 'ringing' in the same way as a critical state.

Note 2, the alarm status is located in the focus of fault. See the 'Alarm integration description alarm handling in LTE' for more information., 
	*/
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static Integer TYPE_ALARMSTATUS;
	/** 
	 * RetDeviceId attribute
	 * <br>The MO id", 
	*/
	public static final String ATTRNAME_RETDEVICEID = "RetDeviceId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RETDEVICEID;
	/** 
	 * availabilityStatus attribute
	 * <br>"Availability status", 
	*/
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> IN_TEST = 0 <br>&nbsp;&nbsp;<li><br><li> FAILED = 1 <br>&nbsp;&nbsp;<li><br><li> POWER_OFF = 2 <br>&nbsp;&nbsp;<li><br><li> OFF_LINE = 3 <br>&nbsp;&nbsp;<li><br><li> OFF_DUTY = 4 <br>&nbsp;&nbsp;<li><br><li> DEPENDENCY = 5 <br>&nbsp;&nbsp;<li><br><li> DEGRADED = 6 <br>&nbsp;&nbsp;<li><br><li> NOT_INSTALLED = 7 <br>&nbsp;&nbsp;<li><br><li> LOG_FULL = 8 <br>&nbsp;&nbsp;<li><br><li> AVAILABLE = 9 <br>&nbsp;&nbsp;<li>Substituted for empty string availability status.
	<br>
	*/
	public static Integer TYPE_AVAILABILITYSTATUS;
	/** 
	 * minTilt attribute
	 * <br>"Represents minimum tilt value", 
	*/
	public static final String ATTRNAME_MINTILT = "minTilt";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> MINTILT_ONE_BY_ONE = -1 <br>&nbsp;&nbsp;<li>Used for ONE_BY_ONE type tilt. Retsinus don't support getting MinTilt information from the device.
	<br>
	*/
	public static final Integer MIN_MINTILT = new Integer(-1);
	/** 
	 * Type: Integer 
	 * <br>min: -1 max: 900 
	<br><b>Enumeration values</b>
	<br><li> MINTILT_ONE_BY_ONE = -1 <br>&nbsp;&nbsp;<li>Used for ONE_BY_ONE type tilt. Retsinus don't support getting MinTilt information from the device.
	<br>
	*/
	public static final Integer MAX_MINTILT = new Integer(900);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_MINTILT;
	/** 
	 * aretDeviceData attribute
	 * <br>\"ARET device data\".", 
	*/
	public static final String ATTRNAME_ARETDEVICEDATA = "aretDeviceData";
	/** 
	 * Type: NalStruct 
	*/
	public static NalStruct TYPE_ARETDEVICEDATA;
	
	/**
        * This operation is used to inform the Retsinus controller to re-calibrate the devices'.

Reason for Forced Calibration are:

1) User want to force a calibration execution of the ret-synus devices' not await the time when the licence runs out.

2) The ret-synus devices' connected to a slave in a hierarchical synchronized system lacks a valid calibration data. If the ret-synus devices' cannot get calibration data from the master it indicates a problem and it is then normal to execute a forced calibration.
        * <br><br>
        *  <b>Return type:</b> Void
        * <br><b>Arguments:</b>
        * <ul>
        * </ul>
	*/
	public static final String ACTIONNAME_FORCECALIBRATION = "forceCalibration";
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[0];
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // The list is empty for RetDevice, so every call returns false. That includes RetDeviceId,
	    // electricalAntennaTilt (default 0), alarmStatus (default 0) and null.
	    boolean found = false;
	    // The method checks names only, never values. Range constants such as MIN_MAXTILT (-1),
	    // MAX_MAXTILT (900) and MAX_ALARMSTATUS (31) are not used here, so an out-of-range value
	    // is not caught by this method.
	    for (int i = 0; i < MimRetDevice.ATTRLIST_MANDATORY.length; i++) {
		// equals runs on the stored entry, so a null attrName cannot throw. The comparison is
		// exact and case-sensitive: "retDeviceId" would not match "RetDeviceId" even if it were
		// listed. Any entry added later must copy the ATTRNAME_ value literally, because the list
		// does not reference the constants.
		if (MimRetDevice.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // Stopping on the first hit means duplicate entries would not change the result.
		    break;
		}
	    }
	    // False does not mean the name belongs to this MO. ACTIONNAME_FORCECALIBRATION
	    // ("forceCalibration") is an action name and also returns false.
	    return found;
	}
}
