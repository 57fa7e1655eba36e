/*
 * Maps the encryptionAlgorithm attribute of the MimIkePeer type between UI names and integer
 * codes. convertToMomValue turns AES_CBC_128, AES_CBC_256 and ALG_3DES_CBC into 1, 2 and 3, and
 * convertToParameterValue turns those codes back, so both methods must change together. Numbering
 * starts at 1 here, and code 0 has no name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIkePeer;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class EncryptionAlgorithmConversion implements MomConverter {
    String moTypeName = MimIkePeer.MOTYPENAME;

    String attributeName = "encryptionAlgorithm";
    
    public static final String AES_CBC_128 = "AES_CBC_128";
    public static final String AES_CBC_256 = "AES_CBC_256";
    public static final String ALG_3DES_CBC = "ALG_3DES_CBC";

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Comparison ignores case; parameterValue must be non-null, or the call throws
        // NullPointerException.
        if (parameterValue.equalsIgnoreCase(AES_CBC_128)) {
            momValue = new Integer(1);
        } else if (parameterValue.equalsIgnoreCase(AES_CBC_256)) {
            momValue = new Integer(2);
        } else if (parameterValue.equalsIgnoreCase(ALG_3DES_CBC)) {
            momValue = new Integer(3);
        } else {
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            // Unrecognized text is logged and an empty string comes back instead of an Integer, so
            // callers can receive a String result.
            momValue = "";
        }
        return momValue;
    }

  @Override
  public String convertToParameterValue(Object momValue) {

    String parameterValue = null;
    if (momValue != null) {
      // Reached only for non-null input, which must be an Integer; a code such as 0 or 4 falls to
      // default, is logged and yields an empty string.
      int intValue = ((Integer) momValue).intValue();
      switch (intValue) {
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
