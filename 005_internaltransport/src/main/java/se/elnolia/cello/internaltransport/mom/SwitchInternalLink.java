package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class represents a Switch Internal Link.
 * Managed Object.
 */
public interface SwitchInternalLink {

    /**
     * Naming attribute of this MO type. A link joins two plug-in units, and each end has its own
     * SILI port attribute. siliport1 and siliport2 each range from 0 to 3, which gives four
     * possible ports per end. Both units and both ports can only be read. The only settable
     * attributes are userLabel (0 to 128 characters, empty by default) and administrativeState
     * (default 1). Traffic and sync each have their own operational and availability values, and
     * all four are read-only.
     */
    public static final String SWITCH_INTERNAL_LINK_ID = "SwitchInternalLinkId";
 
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
     * Attribute plugInUnit1
     */
    public static final String PLUG_IN_UNIT1 = "plugInUnit1";
    
    /**
     * Attribute plugInUnit2
     */
    public static final String PLUG_IN_UNIT2 = "plugInUnit2";
    
    /**
     * Attribute siliport1
     */
    public static final String SILIPORT1 = "siliport1";
    
    /**
     * Min value of attribute siliport1
     */
    public static final int SILIPORT1_MIN = 0;
    
    /**
     * Max value of attribute siliport1
     */
    public static final int SILIPORT1_MAX = 3;
    
    /**
     * Attribute siliport2
     */
    public static final String SILIPORT2 = "siliport2";
    
    /**
     * Min value of attribute siliport2
     */
    public static final int SILIPORT2_MIN = 0;
    
    /**
     * Max value of attribute siliport2
     */
    public static final int SILIPORT2_MAX = 3;
    
    /**
     * Attribute administrativeState
     */
    public static final String ADMINISTRATIVE_STATE = "administrativeState";
    
    /**
     * Default value of attribute administrativeState
     */
    public static final int ADMINISTRATIVE_STATE_DEFAULT = 1;
    
    /**
     * Attribute operationalStateTraffic
     */
    public static final String OPERATIONAL_STATE_TRAFFIC = "operationalStateTraffic";
    
    /**
     * Attribute availabilityStatusTraffic
     */
    public static final String AVAILABILITY_STATUS_TRAFFIC = "availabilityStatusTraffic";
    
    /**
     * Attribute operationalStateSync
     */
    public static final String OPERATIONAL_STATE_SYNC = "operationalStateSync";
    
    /**
     * Attribute availabilityStatusSync
     */
    public static final String AVAILABILITY_STATUS_SYNC = "availabilityStatusSync";
    
    /**
     * TypeName of MO type
     */
    public static final String TYPE_NAME = "SwitchInternalLink";
    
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
     * Method for getting attribute plugInUnit1.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (ManagedObject).
     * @exception MoAccessException There is an error in MO access.
     */
    public ManagedObject getPlugInUnit1(Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for getting attribute plugInUnit2.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (ManagedObject).
     * @exception MoAccessException There is an error in MO access.
     */
    public ManagedObject getPlugInUnit2(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute siliport1.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (int).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getSiliport1(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute siliport2.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (int).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getSiliport2(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute administrativeState.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAdministrativeState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAdministrativeState(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for setting attribute administrativeState.
     * @param value The Value (EnumAdministrativeState).
     * @param coordinator The coordinator to keep track of MO.
     * @exception MoAccessException Thrown if there is an error in MO 
     *             access.
     */
    public void setAdministrativeState(int value, Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute operationalStateTraffic.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumOperationalState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getOperationalStateTraffic(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute availabilityStatusTraffic.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAvailabilityStatus).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAvailabilityStatusTraffic(Coordinator coordinator)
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
     * Method for getting attribute availabilityStatusSync.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAvailabilityStatus).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAvailabilityStatusSync(Coordinator coordinator)
        throws MoAccessException;

}
