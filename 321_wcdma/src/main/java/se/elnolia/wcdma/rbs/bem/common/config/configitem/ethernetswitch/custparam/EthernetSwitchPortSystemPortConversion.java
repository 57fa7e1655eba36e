package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;

/**
 * Class that converts between boolean string ("TRUE"/"FALSE") and Boolean object. Is used for the System Port checkbox parameter in the
 * EthernetSwitch configuration item
 * 
 */
public class EthernetSwitchPortSystemPortConversion implements MomConverter {
    
    /**
     * This pair of MO type and attribute name is what the getters report, and it decides which
     * attribute the converter is applied to.
     */
    String moTypeName = MimEthernetSwitchPort.MOTYPENAME;
    String attributeName = "systemPort";
    
    /**
     * Converts between boolean string ("TRUE"/"FALSE") and Boolean object
     * 
     * @param parameterValue
     *            parameter value to convert to MOM value
     * @return MOM value (a Boolean object)
     */
    public Object convertToMomValue(String parameterValue) {
        Boolean momValue = null;
        // parameterValue must not be null, because equalsIgnoreCase is called on it directly. Any
        // text other than "true" in any letter case, including "", maps to false.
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
            // momValue must be a Boolean, otherwise the cast throws ClassCastException. A null
            // momValue returns null rather than "FALSE".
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
