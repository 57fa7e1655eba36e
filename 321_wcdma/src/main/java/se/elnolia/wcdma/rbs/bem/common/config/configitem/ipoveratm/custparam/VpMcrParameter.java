package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Parameter specifying value for VP MCR.
 */
public class VpMcrParameter extends IntegerParameter implements CustomerParameterListener {

  private static final String RESTRICTION_REASON = new String("Not allowed VP MCR value");
  /**
   * The default of 0 lies inside the default range but below MIN_VALUE.
   */
  private static final String DEFAULT = "0";
  /**
   * Nothing in this class enforces this value, and the range itself starts at 0. It reaches
   * callers only through getMinValue.
   */
  private static final int MIN_VALUE = 20;
  private ParameterRestriction aRestriction = null;

  /**
   * Default constructor.
   * 
   * @param parameterName The name of the parameter, used when asking the customer for the parameter value.
   * @throws BemException
   */
  public VpMcrParameter(final String parameterName) throws BemException {
    this(parameterName, new IntegerRange(0, Integer.MAX_VALUE));
  }

  /**
   * Parameter constructor with user defined supported range.
   * 
   * @param parameterName The name of the parameter, used when asking the customer for the parameter value.
   * @param supportedValueRange The range of supported values.
   * @throws BemException
   */
  public VpMcrParameter(final String parameterName, final IntegerRange supportedValueRange) throws BemException {
    super(parameterName, supportedValueRange);
    createDefaultRestriction();
    // Here the default is set after the restriction is added, the reverse of VpiParameter.
    setDefaultValue(DEFAULT);
  }

  /**
   * Creates the restriction with the bem supported range.
   */
  private void createDefaultRestriction() {
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), 
        true);
    // Unlike the other VP parameters, there is no setActive(true) call after adding, so the
    // restriction keeps whatever active state it was created with.
    super.addRestriction(aRestriction);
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
   * {@inheritDoc}
   */
  public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent event) {
    // Only value or range changes coming from another VpMcrParameter are handled; events from
    // other parameters are ignored. The restriction's range is replaced with the source's enabled
    // range before the source value is copied, so the copy is judged against the new range.
    if (event.isValueChanged() || event.isRangeChanged()) {
      // Open up for value changes, for VP MCR parameters only
      if (param instanceof VpMcrParameter) {
        ParameterRange supportedRange = param.getEnabledValueRange();
        String newValue = param.getValue();
        aRestriction.setRange(supportedRange, true);
        setValue(newValue);
      }
    }
  }

  /**
   * Returns the MIN value for validation.
   * 
   * @return The MIN_VALUE constant.
   */
  public int getMinValue() {
    return MIN_VALUE;
  }
}
