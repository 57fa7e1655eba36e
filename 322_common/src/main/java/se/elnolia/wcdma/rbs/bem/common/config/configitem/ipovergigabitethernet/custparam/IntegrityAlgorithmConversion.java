/*
 * Translates the integrityAlgorithm attribute of the MimIkePeer type between UI names and integer
 * codes: AES_XCBC_MAC_96, HMAC_MD5_96 and HMAC_SHA_1_96 map to 0, 1 and 2 and back again. The two
 * conversion methods hold mirrored tables that must stay in step. This numbering differs from the
 * tunnel integrity converter, where the same names map to 1, 3 and 2.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIkePeer;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class IntegrityAlgorithmConversion implements MomConverter {
    String moTypeName = MimIkePeer.MOTYPENAME;

    String attributeName = "integrityAlgorithm";
    
    public static final String AES_XCBC_MAC_96 = "AES_XCBC_MAC_96";
    public static final String HMAC_MD5_96 = "HMAC_MD5_96";
    public static final String HMAC_SHA_1_96 = "HMAC_SHA_1_96";

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Names are matched ignoring case, so "hmac_md5_96" gives 1; a null input throws
        // NullPointerException.
        if (parameterValue.equalsIgnoreCase(AES_XCBC_MAC_96)) {
            momValue = new Integer(0);
        } else if (parameterValue.equalsIgnoreCase(HMAC_MD5_96)) {
            momValue = new Integer(1);
        } else if (parameterValue.equalsIgnoreCase(HMAC_SHA_1_96)) {
            momValue = new Integer(2);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            // An unmatched name is logged and turned into an empty string rather than an Integer.
            momValue = "";
        }
        return momValue;
    }

  @Override
  public String convertToParameterValue(Object momValue) {

    String parameterValue = null;
    // A null momValue returns null without logging; a non-Integer throws ClassCastException on the
    // cast below.
    if (momValue != null) {
      int intValue = ((Integer) momValue).intValue();
      switch (intValue) {
        case 0:
            parameterValue = AES_XCBC_MAC_96;
            break;
        case 1:
            parameterValue = HMAC_MD5_96;
            break;
        case 2:
            parameterValue = HMAC_SHA_1_96;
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
