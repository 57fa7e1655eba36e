/*
 * Maps the diffieHellmanGroup attribute of the MimIkePeer managed object type between its UI text
 * and its integer form, in both directions. convertToMomValue turns GROUP_2 or GROUP_14 into 0 or
 * 1, and convertToParameterValue reverses that mapping, so the two methods must keep the same
 * numbering. The getters report which type and attribute the converter serves.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIkePeer;

/**
 * Converts the parameterValue values as they're used in the ui
 */
public class DiffieHellmanGroupConversion implements MomConverter {

    String moTypeName = MimIkePeer.MOTYPENAME;

    String attributeName = "diffieHellmanGroup";
    
    public static final String GROUP_2 = "GROUP_2";
    public static final String GROUP_14 = "GROUP_14";

    @Override
    public Object convertToMomValue(final String parameterValue) {
        Object momValue;
        // Matching ignores case, so "group_14" gives 1; a null parameterValue throws
        // NullPointerException here.
        if (parameterValue.equalsIgnoreCase(GROUP_2)) {
            momValue = new Integer(0);
        } else if (parameterValue.equalsIgnoreCase(GROUP_14)) {
            momValue = new Integer(1);
        } else {
            // Unknown text is logged and an empty string is returned in place of an Integer.
            BemLog.logWarning("Unable to convert. ParameterValue is : " + parameterValue);
            momValue = "";
        }
        return momValue;
    }

  @Override
  public String convertToParameterValue(Object momValue) {

    String parameterValue = null;
    // A null momValue skips the switch and yields null; any non-Integer value fails the cast.
    if (momValue != null) {
      int intValue = ((Integer) momValue).intValue();
      switch (intValue) {
        case 0:
            parameterValue = GROUP_2;
            break;
        case 1:
            parameterValue = GROUP_14;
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
