/*
 * Maps the pseudoRandomFunction attribute of the MimIkePeer type between UI names and integer
 * codes: AES_XCBC_PRF128, HMAC_SHA1 and HMAC_MD5 become 0, 1 and 2, and convertToParameterValue
 * maps them back. Both methods must keep the same table. The order differs from the IkePeer
 * integrity converter, where the MD5 variant is 1 and SHA-1 is 2.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIkePeer;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class PseudoRandomFunctionConversion implements MomConverter {
    String moTypeName = MimIkePeer.MOTYPENAME;

    String attributeName = "pseudoRandomFunction";

    public static final String AES_XCBC_PRF128 = "AES_XCBC_PRF128";
    public static final String HMAC_SHA1 = "HMAC_SHA1";
    public static final String HMAC_MD5 = "HMAC_MD5";

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Matching ignores case; a null parameterValue throws NullPointerException.
        if (parameterValue.equalsIgnoreCase(AES_XCBC_PRF128)) {
            momValue = new Integer(0);
        } else if (parameterValue.equalsIgnoreCase(HMAC_SHA1)) {
            momValue = new Integer(1);
        } else if (parameterValue.equalsIgnoreCase(HMAC_MD5)) {
            momValue = new Integer(2);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            // Unknown names are logged and an empty string is returned in place of an Integer.
            momValue = "";
        }
        return momValue;
    }

  @Override
  public String convertToParameterValue(Object momValue) {

    String parameterValue = null;
    // A null momValue yields null without logging; otherwise it must be an Integer, and codes
    // other than 0 to 2 log a warning and give an empty string.
    if (momValue != null) {
      int intValue = ((Integer) momValue).intValue();
      switch (intValue) {
        case 0:
            parameterValue = AES_XCBC_PRF128;
            break;
        case 1:
            parameterValue = HMAC_SHA1;
            break;
        case 2:
            parameterValue = HMAC_MD5;
            break;
        default:
            BemLog.logWarning("Unable to convert. MomValue not recongnized: " + intValue);
            parameterValue = "";
            break;
      }
    }

    return parameterValue;
  }

    public String getMoTypeName() {
        return moTypeName;
    }

    public String getAttributeName() {
        return attributeName;
    }

}
