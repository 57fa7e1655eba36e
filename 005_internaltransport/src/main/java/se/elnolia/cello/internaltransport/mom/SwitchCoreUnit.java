package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class represents a Switch Core Unit.
 * Managed Object.
 */
public interface SwitchCoreUnit {

    /**
     * Naming attribute of this MO type. The administrative state attribute here is
     * "administrativeStateSili", while SwitchExtensionUnit spells its attribute
     * "administrativeStateSil", so code serving both types cannot use one name for it. It is the
     * only writable attribute besides userLabel, and it defaults to 1. The SIL and sync states are
     * read-only and kept as separate pairs: operationalStateSil/availabilityStatusSil and
     * operationalStateSync/availabilityStatusSync. reservedBy is a containment attribute returned
     * as an array of managed objects, and silPorts is returned as int values. userLabel takes 0 to
     * 128 characters and defaults to an empty string. The three SIL actions each take one siliPort
     * value and return a single int.
     */
    public static final String SWITCH_CORE_UNIT_ID = "SwitchCoreUnitId";
 
    /**
     * Attribute userLabel
     */
    public static final String USER_LABEL = "userLabel";
    
    /**
     * Min length of attribute userLabel
     */
    public static final int USER_LABEL_MIN_LENGTH = 0;
    
    /**
     * Max length of attribute userLabel
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;
    
    /**
     * Default value of attribute userLabel
     */
    public static final String USER_LABEL_DEFAULT = "";
    
    /**
     * Attribute administrativeStateSili
     */
    public static final String ADMINISTRATIVE_STATE_SILI = "administrativeStateSili";
    
    /**
     * Default value of attribute administrativeStateSili
     */
    public static final int ADMINISTRATIVE_STATE_SILI_DEFAULT = 1;
    
    /**
     * Attribute operationalStateSil
     */
    public static final String OPERATIONAL_STATE_SIL = "operationalStateSil";
    
    /**
     * Attribute operationalStateSync
     */
    public static final String OPERATIONAL_STATE_SYNC = "operationalStateSync";
    
    /**
     * Attribute availabilityStatusSil
     */
    public static final String AVAILABILITY_STATUS_SIL = "availabilityStatusSil";
    
    /**
     * Attribute availabilityStatusSync
     */
    public static final String AVAILABILITY_STATUS_SYNC = "availabilityStatusSync";
    
    /**
     * Containment attribute 
     * reservedBy
     */
    public static final String RESERVED_BY = "reservedBy";
    
    /**
     * Attribute silPorts
     */
    public static final String SIL_PORTS = "silPorts";
    
    /**
     * TypeName of MO type
     */
    public static final String TYPE_NAME = "SwitchCoreUnit";
    
    /**
     * Method for getting attribute userLabel.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (String).
     * @exception MoAccessException There is an error in MO access.
     */
    public String getUserLabel(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for setting attribute userLabel.
     * @param value The Value (String).
     * @param coordinator The coordinator to keep track of MO.
     * @exception MoAccessException Thrown if there is an error in MO 
     *             access.
     */
    public void setUserLabel(String value, Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute administrativeStateSili.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAdministrativeState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAdministrativeStateSili(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for setting attribute administrativeStateSili.
     * @param value The Value (EnumAdministrativeState).
     * @param coordinator The coordinator to keep track of MO.
     * @exception MoAccessException Thrown if there is an error in MO 
     *             access.
     */
    public void setAdministrativeStateSili(int value, Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute operationalStateSil.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumOperationalState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getOperationalStateSil(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute operationalStateSync.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumOperationalState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getOperationalStateSync(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute availabilityStatusSil.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAvailabilityStatus).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAvailabilityStatusSil(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute availabilityStatusSync.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAvailabilityStatus).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAvailabilityStatusSync(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute reservedBy.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (ManagedObject[]).
     * @exception MoAccessException There is an error in MO access.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute silPorts.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (int[]).
     * @exception MoAccessException There is an error in MO access.
     */
    public int[] getSilPorts(Coordinator coordinator)
        throws MoAccessException;


    /**
     * Method for triggering action getSilPortState.
     * @param siliPort The parameter siliPort.(int)
     * Defines the SIL Port.
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public int actionGetSilPortState(int siliPort, Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for triggering action getSilOperState.
     * @param siliPort The parameter siliPort.(int)
     * Defines the SIL Port.
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public int actionGetSilOperState(int siliPort, Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for triggering action getSilAvailState.
     * @param siliPort The parameter siliPort.(int)
     * Defines the SIL Port.
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public int actionGetSilAvailState(int siliPort, Coordinator coordinator)
        throws MoAccessException;

}
