package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGigaBitEthernet;

/**
 * Class that converts between port name Strings (TNA/TNB) and integer values. Is used for the
 * portNo attribute of the GigaBitEthernet configuration item.
 * 
 * 
 */
public class GigaBitEthernetPortNoConverter implements MomConverter {
    
    public static final String TNA = "TNA";
    
    public static final String TNB = "TNB";
    
    // The integer values given to and from RBS
    private static final int TNA_VALUE = 2;
    
    /**
     * TNA maps to 2 and TNB to 1. The switch in convertToParameterValue uses these constants as
     * case labels, so they must stay distinct compile-time constants.
     */
    private static final int TNB_VALUE = 1;
    
    /**
     * Converts from parameterValue to momValue
     * 
     * @param parameterValue
     *            parameter value to convert to MOM value, TNA or TNB
     * @return MOM value (an Integer), or 0 if the parameterValue is not TNA or TNB
     */
    public Object convertToMomValue(final String parameterValue) {
        Integer momValue = null;
        // Check if string equals TNA or TNB
        if (parameterValue == null) {
            BemLog.logWarning("Unable to convert. ParameterValue is null");
            // 0 matches neither port, so null or unknown names become 0 with a warning instead of
            // an exception.
            momValue = new Integer(0);
        } else if (parameterValue.equals(TNA)) {
            momValue = new Integer(TNA_VALUE);
        } else if (parameterValue.equals(TNB)) {
            momValue = new Integer(TNB_VALUE);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            momValue = new Integer(0);
        }
        
        return momValue;
    }
    
    /**
     * Converts between MomValue and ParameterValue
     * 
     * @param momValue
     *            MOM value to convert to parameter value String
     * @return parameter value String
     */
    public String convertToParameterValue(final Object momValue) {
        String parameterValue = null;
        
        // Check if momValue is a Integer
        if (!(momValue instanceof Integer)) {
            // A null or non-Integer momValue yields "" rather than null, the same result as an
            // unrecognised integer.
            BemLog.logWarning("Unable to convert. MomValue is not an integer: " + momValue);
            return "";
        }
        
        // Get the integer value of it
        int momIntValue = ((Integer) momValue).intValue();
        
        // Convert the integer representing TNA or TNB to string
        switch (momIntValue) {
        
            case GigaBitEthernetPortNoConverter.TNA_VALUE:
                parameterValue = TNA;
                break;
            
            case GigaBitEthernetPortNoConverter.TNB_VALUE:
                parameterValue = TNB;
                break;
            
            // The 0 that convertToMomValue produces for bad input ends up here, so a round trip of
            // an unknown name gives "".
            default: {
                BemLog.logWarning("Unable to convert. MomValue not recongnized: " + momIntValue);
                parameterValue = "";
                break;
            }
        }
        
        return parameterValue;
    }
    
    /**
     * Return the attribute name this converter should be applied to
     * 
     * @return attribute name
     */
    public String getAttributeName() {
        // This attribute name and the MO type below choose where the converter is applied.
        return "portNo";
    }
    
    /**
     * Return the mo type this converter should be applied to
     * 
     * @return mo type
     */
    public String getMoTypeName() {
        return MimGigaBitEthernet.MOTYPENAME;
    }
    
}
