package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class represents a Switch Fabric.
 * Managed Object.
 */
public interface SwitchFabric {

    /**
     * Naming attribute of this MO type. userLabel is its only attribute, with getter and setter.
     * It takes 0 to 128 characters and defaults to an empty string.
     */
    public static final String SWITCH_FABRIC_ID = "SwitchFabricId";
 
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
     * TypeName of MO type
     */
    public static final String TYPE_NAME = "SwitchFabric";
    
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

}
