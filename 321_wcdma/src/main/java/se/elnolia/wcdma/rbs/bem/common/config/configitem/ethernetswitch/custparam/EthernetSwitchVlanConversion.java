package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;

/**
 * Class that converts between boolean string ("TRUE"/"FALSE") and Boolean object.
 * Is used for the VLAN checkbox parameter in the EthernetSwitch configuration item
 * 
 * 
 */
public class EthernetSwitchVlanConversion implements MomConverter {
    
    /**
     * These fields decide which MO attribute the converter is applied to. Changing them moves it
     * to another attribute.
     */
    String moTypeName = MimEthernetSwitch.MOTYPENAME;
    String attributeName = "enableVlan";
    
    /**
     * Converts between boolean string ("TRUE"/"FALSE") and Boolean object
     * 
     * @param parameterValue
     *            parameter value to convert to MOM value
     * @return MOM value (a Boolean object)
     */
    public Object convertToMomValue(String parameterValue) {
        Boolean momValue = null;
        // A null parameterValue throws NullPointerException here. Every value except "true",
        // ignoring case, becomes false.
        if (parameterValue.equalsIgnoreCase("TRUE")) {
            momValue = new Boolean(true);
        } else {
            momValue = new Boolean(false);
        }
        return momValue;
    }
    
    /**
     * Converts between Boolean object and boolean string ("TRUE"/"FALSE")
     * 
     * @param momValue
     *            MOM value to convert to parameter value
     * @return parameter value (a Boolean string)
     */
    public String convertToParameterValue(Object momValue) {
        String parameterValue = null;
        if (momValue != null) {
            // Any non-Boolean momValue throws ClassCastException. Null passes through as null.
            if (((Boolean) momValue).booleanValue()) {
                parameterValue = "TRUE";
            } else {
                parameterValue = "FALSE";
            }
        }
        return parameterValue;
    }
    
    /**
     * Return the mo type this converter should be applied to
     * 
     * @return mo type
     */
    public String getMoTypeName() {
        return moTypeName;
    }
    
    /**
     * Return the attribute name this converter should be applied to
     * 
     * @return attribute name
     */
    public String getAttributeName() {
        return attributeName;
    }
}
