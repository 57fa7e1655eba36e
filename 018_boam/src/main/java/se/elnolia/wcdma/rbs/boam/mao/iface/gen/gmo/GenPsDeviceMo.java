/*
 * Declares the contract for a managed object of type "PsDevice" that is also Reservable and
 * carries an alarm through MaoHasAlarm. Constant blocks give each attribute's name string, value
 * type, default, step and bounds or length limits, plus its mandatory, access and persistence
 * flags as strings. The accessors take a Coordinator and may throw MoAccessException. Only
 * alarmStatus and userLabel are flagged readAndWrite, and they are also the only attributes with
 * setters; the state attributes are readOnly with getters alone. reservedBy is returned as an
 * array of ManagedObject references whose length is capped by its sequence constant.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;

/**
 * Mixing in Reservable and MaoHasAlarm means an implementation must satisfy those framework
 * contracts as well as the accessors declared here.
 */
public interface GenPsDeviceMo extends ManagedObject, Reservable, MaoHasAlarm {

    //=======================================================================
    // Class name
    public static final int CLIENT_ID = 0;
    /**
     * Follows the same pattern as the Prach interface: CLIENT_ID is fixed at 0 and the type name
     * is a plain string.
     */
    public static final String TYPE_NAME = "PsDevice";
  
    
    //=======================================================================
    // Template attribute: alarmStatus attribute constants
    //=======================================================================
    public static final String ALARM_STATUS_ATTR_TYPE 			= "Integer";
    public static final String ALARM_STATUS 					= "alarmStatus";

    /**
     * alarmStatus ranges from 0 to 31 with step 1 and default 0, and its bounds use one-element
     * arrays like the counter attributes of the Prach interface.
     */
    public static final int    ALARM_STATUS_DEF_VALUE       	= 0;
    public static final int    ALARM_STATUS_STP_VALUE       	= 1;
    public static final int[]  ALARM_STATUS_MIN_VALUES 			= { 0 };
    public static final int[]  ALARM_STATUS_MAX_VALUES 			= { 31 };

    public static final String ALARM_STATUS_MANDATORY			= "optional";
    /**
     * The readAndWrite flag matches setAlarmStatus below. The value is flagged persistent "true",
     * unlike the state attributes further down.
     */
    public static final String ALARM_STATUS_READWRITE			= "readAndWrite";  
    public static final String ALARM_STATUS_PERSISTENT 			= "true";

    //Reservable support
    public static final int    RESERVED_BY_SEQ_MAX_LENGTH   	= 5;

    //=======================================================================
    // Attribute: reserved by
    //=======================================================================
    public static final String RESERVED_BY_ATTR_TYPE 			= "Sequence";
    /**
     * reservedBy has only type, name and flag constants. Its size limit is
     * RESERVED_BY_SEQ_MAX_LENGTH, 5, and getReservedBy returns the entries as ManagedObject[].
     */
    public static final String RESERVED_BY 						= "reservedBy";
    
  //=======================================================================
    // Template attribute: reservable attribute constants
    public static final String RESERVED_BY_MANDATORY			= "optional";
    public static final String RESERVED_BY_READWRITE			= "readOnly";  
    /**
     * Flagged persistent although read-only here, so this interface exposes the reservation list
     * for reading only, with no setter.
     */
    public static final String RESERVED_BY_PERSISTENT 			= "true";
    
    //=======================================================================
    // Template attribute: availabilityStatus attribute constants
    //=======================================================================
    public static final String AVAILABILITY_STATUS_ATTR_TYPE 			= "Integer";
    public static final String AVAILABILITY_STATUS 						= "availabilityStatus";
	
    /**
     * Same name string, 0 to 1056 range, step and flags as availabilityStatus in GenPrachMo, so
     * both objects describe this attribute identically.
     */
    public static final int    AVAILABILITY_STATUS_DEF_VALUE 			= 0;
    public static final int    AVAILABILITY_STATUS_STP_VALUE 			= 1;
    public static final int    AVAILABILITY_STATUS_MIN_VALUE 			= 0;
    public static final int    AVAILABILITY_STATUS_MAX_VALUE 			= 1056;

    public static final String AVAILABILITY_STATUS_MANDATORY			= "optional";
    public static final String AVAILABILITY_STATUS_READWRITE			= "readOnly";  
    public static final String AVAILABILITY_STATUS_PERSISTENT 			= "false";

    //=======================================================================
    // Template attribute: operationalState attribute constants
    //=======================================================================
    public static final String OPERATIONAL_STATE_ATTR_TYPE 				= "Integer";
    public static final String OPERATIONAL_STATE 						= "operationalState";
	
    /**
     * A two-valued range from 0 to 1 with default 0, matching the Prach operationalState block.
     */
    public static final int    OPERATIONAL_STATE_DEF_VALUE 		    = 0;
    public static final int    OPERATIONAL_STATE_STP_VALUE 			= 1;
    public static final int    OPERATIONAL_STATE_MIN_VALUE 			= 0;
    public static final int    OPERATIONAL_STATE_MAX_VALUE 			= 1;

    public static final String OPERATIONAL_STATE_MANDATORY				= "optional";
    public static final String OPERATIONAL_STATE_READWRITE				= "readOnly"; 
    public static final String OPERATIONAL_STATE_PERSISTENT 			= "false";

    //=======================================================================
    // Template attribute: usageState attribute constants
    //=======================================================================
    public static final String USAGE_STATE_ATTR_TYPE 					= "Integer";
    public static final String USAGE_STATE 								= "usageState";
	
    /**
     * usageState allows three values, 0 to 2, one more than operationalState, and the default 0 is
     * the lowest.
     */
    public static final int    USAGE_STATE_DEF_VALUE 					= 0;
    public static final int    USAGE_STATE_STP_VALUE 					= 1;
    public static final int    USAGE_STATE_MIN_VALUE 					= 0;
    public static final int    USAGE_STATE_MAX_VALUE 					= 2;

    public static final String USAGE_STATE_MANDATORY					= "optional";
    public static final String USAGE_STATE_READWRITE					= "readOnly"; 
    public static final String USAGE_STATE_PERSISTENT 					= "false";

    //=======================================================================
    // Template attribute: userLabel attribute constants
    //=======================================================================
    public static final String USER_LABEL_ATTR_TYPE 					= "String";
    public static final String USER_LABEL 								= "userLabel";

    public static final String USER_LABEL_DEF_VALUE       				= "";
    /**
     * userLabel is bounded by length, from 0 to 128, rather than by value, so a zero-length label
     * lies inside the allowed range.
     */
    public static final int    USER_LABEL_MAX_LENGTH 					= 128;
    public static final int    USER_LABEL_MIN_LENGTH 					= 0;

    public static final String USER_LABEL_MANDATORY 					= "optional";
    /**
     * Writable and persistent, making this the second attribute, after alarmStatus, that a setter
     * below can change.
     */
    public static final String USER_LABEL_READWRITE 					= "readAndWrite";  
    public static final String USER_LABEL_PERSISTENT 					= "true";
    
    
    //=======================================================================
    // Attribute: alarmStatus attribute methods
    //=======================================================================
    public int getAlarmStatus(Coordinator coord) throws MoAccessException;

    /**
     * Takes the new value first and the Coordinator second, whereas the getters take the
     * Coordinator alone.
     */
    public void setAlarmStatus(int value, Coordinator coord) throws MoAccessException;

    //=======================================================================
    // Attribute: reserved by attribute methods
    //=======================================================================
    public ManagedObject[] getReservedBy(Coordinator coord) throws MoAccessException;

    //=======================================================================
    // Attribute: availabilityStatus attribute methods
    //=======================================================================
    public int getAvailabilityStatus(Coordinator coord) throws MoAccessException;

    //=======================================================================
    // Attribute: operationalState attribute methods
    //=======================================================================
    public int getOperationalState(Coordinator coord) throws MoAccessException;

    //=======================================================================
    // Attribute: usageState attribute methods
    //=======================================================================
    public int getUsageState(Coordinator coord) throws MoAccessException;
    
    //=======================================================================
    // Attribute: userLabel attribute methods
    //=======================================================================
    public String getUserLabel(Coordinator coord) throws MoAccessException;

    /**
     * Same argument order as setAlarmStatus: the new label first, then the Coordinator that scopes
     * the write.
     */
    public void setUserLabel(String value, Coordinator coord) throws MoAccessException;
    
}
