package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVplTp;

/**
 * Parameter specifying value for VPI.
 */
public class VpiParameter extends IntegerParameter implements CustomerParameterListener {

  private static final String RESTRICTION_REASON = new String("Not allowed VPI value");
  /**
   * The default VPI is 1 whichever supported range is passed in.
   */
  private static final String DEFAULT_VALUE = new String("1");        
  private ParameterRestriction aRestriction = null;

  /**
   * Default constructor.
   * 
   * @param parameterName
   *          The name of the parameter, used when asking the customer for the parameter value.
   * @throws BemException
   */
  public VpiParameter(final String parameterName) throws BemException {
    // With no explicit range, the external VPI limits from MimVplTp are used.
    this(parameterName, new IntegerRange(MimVplTp.MIN_EXTERNALVPI, MimVplTp.MAX_EXTERNALVPI));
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
  public VpiParameter(final String parameterName, final IntegerRange supportedValueRange) throws BemException {
    super(parameterName, supportedValueRange);
    // The default is set before the restriction exists, the reverse of VpMcrParameter.
    setDefaultValue(DEFAULT_VALUE);
    createDefaultRestriction();
  }

  /**
   * Creates the restriction with the bem supported range.
   */
  private void createDefaultRestriction() {
    // Create new ParameterRestriction and adds it to the CustomerParameter (this).
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), 
        true);
    super.addRestriction(aRestriction);
    // The restriction is active from construction, covering the full supported range until a
    // change event replaces it.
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
   * Keeps this VPI in step with another VpiParameter. On a value or range change from one, it
   * takes that parameter's enabled range as the restriction range, then copies its value. Events
   * from other parameter types are ignored.
   */
  public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent event) {
    if (event.isValueChanged() || event.isRangeChanged()) {
      // Open up for value changes, for VPI parameters only
      if (param instanceof VpiParameter) {
        ParameterRange supportedRange = param.getEnabledValueRange();
        String newValue = param.getValue();
        aRestriction.setRange(supportedRange, true);
        setValue(newValue);
      }
    }    
  }
}
