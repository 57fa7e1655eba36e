/*
 * Converts an IPsec tunnel integrity algorithm setting between UI names and integer codes for the
 * managed object type and attribute supplied to the constructor. AES_XCBC_MAC_96, HMAC_SHA_1_96
 * and HMAC_MD5_96 map to 1, 2 and 3, and convertToParameterValue reverses that, so both tables
 * must be edited together. The numbering is not the one IntegrityAlgorithmConversion uses, where
 * the same names map to 0, 2 and 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class IpSecTunnelIntergrityAlgorithmConversion implements MomConverter {
    String moTypeName;

    String attributeName;

    /**
     * integrityAlgorithm = AES_XCBC_MAC_96
     */
    public static final String AES_XCBC_MAC_96 = "AES_XCBC_MAC_96";

    /**
     * integrityAlgorithm = HMAC_SHA_1_96
     */
    public static final String HMAC_SHA_1_96 = "HMAC_SHA_1_96";

    /**
     * integrityAlgorithm = HMAC_MD5_96
     */
    public static final String HMAC_MD5_96 = "HMAC_MD5_96";

    /**
     * The arguments are kept as given and returned unchanged by getMoTypeName and
     * getAttributeName.
     */
    public IpSecTunnelIntergrityAlgorithmConversion(final String moTypeName, final String attributeName) {
        this.moTypeName = moTypeName;
        this.attributeName = attributeName;
    }

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Case is ignored; a null parameterValue throws NullPointerException.
        if (parameterValue.equalsIgnoreCase(AES_XCBC_MAC_96)) {
            momValue = new Integer(1);
        } else if (parameterValue.equalsIgnoreCase(HMAC_SHA_1_96)) {
            momValue = new Integer(2);
        } else if (parameterValue.equalsIgnoreCase(HMAC_MD5_96)) {
            momValue = new Integer(3);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : "
                    + parameterValue);
            // Unmatched text is logged and becomes an empty string, not an Integer.
            momValue = "";
        }
        return momValue;
    }

    @Override
    public String convertToParameterValue(final Object momValue) {

        String parameterValue = null;
        // No null check: momValue must be a non-null Integer, and 0 is not a known code here, so
        // it falls to default.
        int intValue = ((Integer) momValue).intValue();

        switch (intValue) {
            case 1:
                parameterValue = AES_XCBC_MAC_96;
                break;
            case 2:
                parameterValue = HMAC_SHA_1_96;
                break;
            case 3:
                parameterValue = HMAC_MD5_96;
                break;
            default:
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
