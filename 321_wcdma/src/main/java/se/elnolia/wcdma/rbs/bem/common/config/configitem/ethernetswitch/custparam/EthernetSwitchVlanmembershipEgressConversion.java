package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;

/**
 * Class that converts between boolean string ("TRUE"/"FALSE") and Boolean object. Is used for the untagged egress parameter in the
 * EthernetSwitch configuration item
 * 
 * 
 */
public class EthernetSwitchVlanmembershipEgressConversion implements MomConverter {
    
    /**
     * The attribute name here is what getAttributeName() reports. It decides where this converter
     * is applied, regardless of the class name.
     */
    String moTypeName = MimEthernetSwitch.MOTYPENAME;
    String attributeName = "egressUntag";
    
    /**
     * Converts between boolean string ("TRUE"/"FALSE") and Boolean object
     * 
     * @param parameterValue
     *            parameter value to convert to MOM value
     * @return MOM value (a Boolean object)
     */
    public Object convertToMomValue(String parameterValue) {
        Boolean momValue = null;
        // parameterValue must be non-null. Only "true" in some letter case yields true; anything
        // else, such as "yes" or "", yields false.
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
            // The cast requires a Boolean. A null momValue gives a null parameter value, not
            // "FALSE".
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
