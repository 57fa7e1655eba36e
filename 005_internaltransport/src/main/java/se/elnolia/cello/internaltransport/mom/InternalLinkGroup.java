package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class represents an InternalLinkGroup.
 * Managed Object.
 */
public interface InternalLinkGroup {

    /**
     * The string constants in this interface hold attribute names exactly as written in the model,
     * so renaming one changes which attribute it refers to. Only userLabel and administrativeState
     * have setters. The two switch module references, the operational and availability states,
     * currentPmRegister and pmPeakBwLevel can only be read. userLabel takes 0 to 128 characters
     * and defaults to an empty string. administrativeState defaults to 1. pmPeakBwLevel holds
     * between 0 and 8 values. The three actions work per link group: getReliableLinkGroups returns
     * group IDs as int, getRlgLinks takes one group ID and returns link values as long, and
     * getLinkStatus takes a group ID and a link ID and returns a single int status.
     */
    public static final String INTERNAL_LINK_GROUP_ID = "InternalLinkGroupId";
 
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
     * Attribute switchModuleNumber1
     */
    public static final String SWITCH_MODULE_NUMBER1 = "switchModuleNumber1";
    
    /**
     * Attribute switchModuleNumber2
     */
    public static final String SWITCH_MODULE_NUMBER2 = "switchModuleNumber2";
    
    /**
     * Attribute administrativeState
     */
    public static final String ADMINISTRATIVE_STATE = "administrativeState";
    
    /**
     * Default value of attribute administrativeState
     */
    public static final int ADMINISTRATIVE_STATE_DEFAULT = 1;
    
    /**
     * Attribute operationalState
     */
    public static final String OPERATIONAL_STATE = "operationalState";
    
    /**
     * Attribute availabilityStatus
     */
    public static final String AVAILABILITY_STATUS = "availabilityStatus";
    
    /**
     * Attribute currentPmRegister
     */
    public static final String CURRENT_PM_REGISTER = "currentPmRegister";
    
    /**
     * Attribute pmPeakBwLevel
     */
    public static final String PM_PEAK_BW_LEVEL = "pmPeakBwLevel";
    
    /**
     * Min length of attribute pmPeakBwLevel
     */
    public static final int PM_PEAK_BW_LEVEL_SEQ_MIN_LENGTH = 0;
    
    /**
     * Max length of attribute pmPeakBwLevel
     */
    public static final int PM_PEAK_BW_LEVEL_SEQ_MAX_LENGTH = 8;
    
    /**
     * TypeName of MO type
     */
    public static final String TYPE_NAME = "InternalLinkGroup";
    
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
     * Method for getting attribute switchModuleNumber1.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (ManagedObject).
     * @exception MoAccessException There is an error in MO access.
     */
    public ManagedObject getSwitchModuleNumber1(Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for getting attribute switchModuleNumber2.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (ManagedObject).
     * @exception MoAccessException There is an error in MO access.
     */
    public ManagedObject getSwitchModuleNumber2(Coordinator coordinator)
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
     * Method for getting attribute operationalState.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumOperationalState).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getOperationalState(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute availabilityStatus.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (EnumAvailabilityStatus).
     * @exception MoAccessException There is an error in MO access.
     */
    public int getAvailabilityStatus(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute currentPmRegister.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (String[]).
     * @exception MoAccessException There is an error in MO access.
     */
    public String[] getCurrentPmRegister(Coordinator coordinator)
        throws MoAccessException;

    
    /**
     * Method for getting attribute pmPeakBwLevel.
     * @param coordinator The coordinator that keeps track of MO and 
     *        also tracks the caller context.
     *        
     * @return The Value (int[]).
     * @exception MoAccessException There is an error in MO access.
     */
    public int[] getPmPeakBwLevel(Coordinator coordinator)
        throws MoAccessException;


    /**
     * Method for triggering action getRlgLinks.
     * @param rlgId The parameter rlgId.(int)
     * The link group ID
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public long[] actionGetRlgLinks(int rlgId, Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for triggering action getLinkStatus.
     * @param rlgId The parameter rlgId.(int)
     * The link group ID
     * @param linkId The parameter linkId.(int)
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public int actionGetLinkStatus(int rlgId, int linkId, Coordinator coordinator)
        throws MoAccessException;

    /**
     * Method for triggering action getReliableLinkGroups.
     * @param coordinator The coordinator to keep track of MO.
     * @return The return value of the action
     * @exception MoAccessException Thrown if there was an error in MO access.
     */
    public int[] actionGetReliableLinkGroups(Coordinator coordinator)
        throws MoAccessException;

}
