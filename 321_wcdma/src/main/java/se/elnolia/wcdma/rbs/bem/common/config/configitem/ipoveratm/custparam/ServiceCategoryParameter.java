package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Parameter specifying value for service category for the ATM VCL.
 */
public class ServiceCategoryParameter extends Enumeration {

  /**
   * The same reason text is used for every value the restriction turns down.
   */
  private static final String RESTRICTION_REASON = new String("Not allowed Service Category value");
  private ParameterRestriction aRestriction = null;

  public static final String PARAM_NAME = "configurationGroup";
  public static final String VALUE_UNDEFINED = "";
  public static final String VALUE_CBR = "CBR";
  public static final String VALUE_UBR = "UBR";
  public static final String VALUE_UBR_PLUS = "UBR_PLUS";

  /**
   * Default constructor.
   * 
   * @param parameterName
   *          The name of the parameter, used when asking the customer for the parameter value.
   * @param supportedValueRange
   *          The range of supported values.
   * @param defaultValue
   *          The default value of the parameter.
   * @throws BemException
   *           if the parameter can not be set up.
   */
  public ServiceCategoryParameter(final String parameterName, final EnumeratedRange supportedValueRange, final String defaultValue)
      throws BemException {
    super(parameterName, supportedValueRange);
    setDefaultValue(defaultValue);
    // The restriction is built from the supported range handed to super, so it has to come after
    // the super call.
    createDefaultRestriction();
  }

  /**
   * Creates the restriction with the bem supported range.
   */
  private void createDefaultRestriction() {
    // The restriction covers the whole supported range. It is added to the parameter first and
    // then switched on.
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), true);
    super.addRestriction(aRestriction);
    aRestriction.setActive(true);
  }

  /**
   * Returns this parameter restriction.
   * 
   * @return This parameter restriction.
   */
  public ParameterRestriction getRestriction() {
    return aRestriction;
  }

  /**
   * Returns the parameter value as an integer.
   * 
   * @return 1 for CBR, 2 for UBR, 3 for UBR_PLUS.
   * @throws BemException if the value is not a known service category.
   */
  public int getValueAsInt() throws BemException {
    String v = getValue();
    // Codes 1 to 3 must stay in step with getValueAsString. Any other value, VALUE_UNDEFINED
    // included, throws rather than returning a code.
    if (v.equals(VALUE_CBR)) {
      return 1;
    } else if (v.equals(VALUE_UBR)) {
      return 2;
    } else if (v.equals(VALUE_UBR_PLUS)) {
      return 3;
    } else {
      throw new BemException("Unknown service category: " + v);
    }
  }

  /**
   * Returns a string representation of the parameter value specified as integer.
   * 
   * @return The string representation.
   */
  public static String getValueAsString(Integer i) {
    // A code other than 1 to 3 gives an empty result instead of throwing. A null argument throws
    // NullPointerException from intValue().
    String result = "";
    if (i.intValue() == 1) {
      result = VALUE_CBR;
    } else if (i.intValue() == 2) {
      result = VALUE_UBR;
    } else if (i.intValue() == 3) {
      result = VALUE_UBR_PLUS;
    }
    return result;
  }
}
