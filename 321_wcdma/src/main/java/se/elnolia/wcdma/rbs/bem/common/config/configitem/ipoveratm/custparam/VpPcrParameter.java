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
 * Parameter specifying value for VP PCR.
 */
public class VpPcrParameter extends IntegerParameter implements CustomerParameterListener {

  private static final String RESTRICTION_REASON = new String("Not allowed VP PCR value");
  /**
   * This equals the lower bound of the default range, so it adds no limit unless a custom range
   * starting lower is passed in.
   */
  private static final int MIN_VALUE = 0;
  private ParameterRestriction aRestriction = null;

  /**
   * Default constructor.
   * 
   * @param parameterName
   *          The name of the parameter, used when asking the customer for the parameter value.
   * @throws BemException
   */
  public VpPcrParameter(final String parameterName) throws BemException {
    // By default, any non-negative int up to Integer.MAX_VALUE is supported.
    this(parameterName, new IntegerRange(0, Integer.MAX_VALUE));
  }

  /**
   * Parameter constructor with user defined supported range.
   * 
   * @param parameterName
   *          The name of the parameter, used when asking the customer for the parameter value.
   * @param supportedValueRange
   *          The range of supported values.
   * @throws BemException
   */
  public VpPcrParameter(final String parameterName, final IntegerRange supportedValueRange) throws BemException {
    super(parameterName, supportedValueRange);
    // No default value is set here, unlike VpMcrParameter and VpiParameter.
    createDefaultRestriction();
  }

  /**
   * Creates the restriction with the bem supported range.
   */
  private void createDefaultRestriction() {
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), 
        true);
    super.addRestriction(aRestriction);
    // The restriction is active from construction.
    aRestriction.setActive(true);
  }

  /**
   * Returns this parameter restriction.
   * 
   * @return The restriction for this parameter
   */
  public ParameterRestriction getRestriction() {
    return aRestriction;
  }

  /**
   * {@inheritDoc}
   */
  public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent event) {
    // Only value or range changes coming from another VpPcrParameter are handled. The
    // restriction's range is replaced with the source's enabled range before the value is copied,
    // so the copy is judged against the new range.
    if (event.isValueChanged() || event.isRangeChanged()) {
      // Open up for value changes, for VP PCR parameters only
      if (param instanceof VpPcrParameter) {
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
