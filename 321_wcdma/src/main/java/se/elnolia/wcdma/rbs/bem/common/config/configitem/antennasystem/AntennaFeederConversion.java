package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.StringTokenizer;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;

/**
 * Attenuation list converter.
 */
public class AntennaFeederConversion implements MomConverter {

  /**
   * Constructor
   */
  public AntennaFeederConversion() {

  }

  /**
   * Converts String into int array.
   * <p>
   *
   * @param cp_value
   *            String value to be converted
   * @return int[]
   */
  public Object convertToMomValue(final String cp_value) {

    Integer temp = null;
    StringTokenizer stok = new StringTokenizer(cp_value, ",");
    int i = 0;
    // The result always has 15 entries, so the input may hold at most 15 comma-separated integers.
    // A 16th token would index past the end of the array.
    int[] data = new int[15];

    // Read values from parameter
    while (stok.hasMoreTokens()) {
      // Tokens are trimmed, so the ", " separator written by convertToParameterValue parses back
      // and the round trip works.
      temp = Integer.valueOf(stok.nextToken().trim());
      data[i++] = temp.intValue();
    }
    // if only one value is entered in parameter
    if (i == 1) {
      for (int j = 1; j < 15; j++) {
        data[j] = data[0];
      }
    } // else just ignore
    return data;
  }

  /**
   * Converts an array value to comma separated string.
   * <p>
   *
   * @param cp_value
   *            MomValue containing Integer[] or int[]
   * @return String
   */
  public String convertToParameterValue(final Object cp_value) {

    StringBuffer resultString = new StringBuffer();
    String value = null;

    // For example, {1, 2, 3} becomes "1, 2, 3". A value that is neither Integer[] nor int[] gives
    // an empty string.
    if (cp_value instanceof Integer[]) {
      for (int i = 0; i < ((Integer[]) cp_value).length; i++) {
        value = ((Integer[]) cp_value)[i].toString();
        resultString.append(value);

        if (!(i == ((Integer[]) cp_value).length - 1)) {
          resultString.append(",");
          resultString.append(" ");
        }
      }
    } else if (cp_value instanceof int[]) {
      for (int i = 0; i < ((int[]) cp_value).length; i++) {
        value = Integer.toString(((int[]) cp_value)[i]);
        resultString.append(value);

        if (!(i == ((int[]) cp_value).length - 1)) {
          resultString.append(",");
          resultString.append(" ");
        }
      }
    }

    return resultString.toString();
  }

  /**
   * Returns AttributeName.
   * <p>
   *
   * @return Not used
   */
  public String getAttributeName() {
    return null;
  }

  /**
   * Returns MoTypeName.
   * <p>
   *
   * @return Not used
   */
  public String getMoTypeName() {
    return null;
  }

}
