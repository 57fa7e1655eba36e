package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVclTp;

/**
 * Parameter specifying value for VCI,
 * the VCI parameter customer and bem restrictions are identical.
 */
public class VciParameter extends IntegerParameter {

  private static final String RESTRICTION_REASON = new String("Not allowed VCI value");
  private ParameterRestriction aRestriction = null;

  /**
   * Default constructor.
   * 
   * @param parameterName The name of the parameter, used when asking the customer for the parameter value.
   * @throws BemException
   */
  public VciParameter(final String parameterName) throws BemException {
    // With no explicit range, the external VCI limits from MimVclTp are used.
    this(parameterName, new IntegerRange(MimVclTp.MIN_EXTERNALVCI, MimVclTp.MAX_EXTERNALVCI));
  }

  /**
   * Parameter constructor with user defined supported range.
   * 
   * @param parameterName The name of the parameter, used when asking the customer for the parameter value.
   * @param supportedValueRange The range of supported values.
   * @throws BemException
   */
  public VciParameter(final String parameterName, final IntegerRange supportedValueRange) throws BemException {
    super(parameterName, supportedValueRange);
    createDefaultRestriction();
  }

  /**
   * Creates the restriction with the bem supported range
   */
  private void createDefaultRestriction() {
    // The restriction takes the parameter's own supported range, which is why the customer and bem
    // limits are the same. This class does not listen for changes, so the range stays as it was at
    // construction.
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), true);
    super.addRestriction(aRestriction);
    aRestriction.setActive(true);
  }

  /**
   * Returns this parameter restriction
   * 
   * @return The restriction for this parameter
   */
  public ParameterRestriction getRestriction() {
    return aRestriction;
  }
}
