/*
 * Converts an encryption algorithm setting between UI names and integer codes for whichever
 * managed object type and attribute the caller passes to the constructor, so one class can serve
 * several attributes. convertToMomValue maps NULL, AES_CBC_128, AES_CBC_256 and ALG_3DES_CBC to 0
 * through 3, and convertToParameterValue maps the same codes back. Code 0 pairs with the literal
 * text NULL, not with a Java null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class IpSecTunnelEncryptionAlgorithmConversion implements MomConverter {
    String moTypeName;

    String attributeName;

    /**
     * Null
     */
    public static final String NULL_STRING = "NULL";

    /**
     * AES_CBC_128
     */
    public static final String AES_CBC_128 = "AES_CBC_128";

    /**
     * AES_CBC_256
     */
    public static final String AES_CBC_256 = "AES_CBC_256";

    /**
     * ALG_3DES_CBC
     */
    public static final String ALG_3DES_CBC = "ALG_3DES_CBC";

    /**
     * Both values are stored as given and only handed back by the getters; nothing here checks
     * them.
     */
    public IpSecTunnelEncryptionAlgorithmConversion(final String moTypeName, final String attributeName) {
        this.moTypeName = moTypeName;
        this.attributeName = attributeName;
    }

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Matching ignores case, so "null" also yields 0; a Java null parameterValue throws
        // NullPointerException.
        if (parameterValue.equalsIgnoreCase(NULL_STRING)) {
            momValue = new Integer(0);
        } else if (parameterValue.equalsIgnoreCase(AES_CBC_128)) {
            momValue = new Integer(1);
        } else if (parameterValue.equalsIgnoreCase(AES_CBC_256)) {
            momValue = new Integer(2);
        } else if (parameterValue.equalsIgnoreCase(ALG_3DES_CBC)) {
            momValue = new Integer(3);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            // Unknown names are logged and replaced by an empty string instead of an Integer.
            momValue = "";
        }
        return momValue;
    }

    @Override
    public String convertToParameterValue(final Object momValue) {

        String parameterValue = null;
        // There is no null check here: momValue must be a non-null Integer, or the cast or
        // unboxing throws.
        int intValue = ((Integer) momValue).intValue();

        switch (intValue) {
            case 0:
                parameterValue = NULL_STRING;
                break;
            case 1:
                parameterValue = AES_CBC_128;
                break;
            case 2:
                parameterValue = AES_CBC_256;
                break;
            case 3:
                parameterValue = ALG_3DES_CBC;
                break;
            default:
                // Codes outside 0 to 3 are logged and returned as an empty string.
                BemLog.logWarning("Unable to convert. MomValue not recongnized: " + intValue);
                parameterValue = "";
                break;
        }

        return parameterValue;
    }

    @Override
    public String getMoTypeName() {
        return moTypeName;
    }

    @Override
    public String getAttributeName() {
        return attributeName;
    }

}
