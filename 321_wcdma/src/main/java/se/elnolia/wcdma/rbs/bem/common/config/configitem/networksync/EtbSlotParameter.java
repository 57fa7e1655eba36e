/*
 * Enumeration parameter for the ETB slot. It accepts full ATM-style ids by keeping only their last
 * segment. A restriction covering the supported value range is created active at construction, and
 * setRangeInRestriction can later replace that range.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class EtbSlotParameter extends Enumeration {
  private static final String RESTRICTION_REASON = new String("Not allowed Slot Number");

  private ParameterRestriction aRestriction = null;

  public EtbSlotParameter(String theName, String[] supportedValues) throws BemException {
    super(theName, supportedValues);
    createDefaultRestriction();
  }

  private void createDefaultRestriction() {
    // The restriction starts over the whole supported range with the flag true.
    aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), true);
    super.addRestriction(aRestriction);
    aRestriction.setActive(true);
  }

  public void setValue(String value) {
    // A null value is ignored, and the previous value is kept.
    if (value != null) {
      // Keep only the part after the last hyphen as the slot number
      if (value.length() > 1) {
        final int lastHyphenPos = value.lastIndexOf("-");
        if (lastHyphenPos != -1) {
          value = value.substring(lastHyphenPos + 1);
        }
      }
      super.setValue(value);
    }
  }

  /**
   * @return Returns the aRestriction.
   */
  public ParameterRestriction getRestriction() {
    return aRestriction;
  }

  public void setRangeInRestriction(ParameterRange range, boolean isIncluded) {
    // The restriction is reactivated after each range change.
    aRestriction.setRange(range, isIncluded);
    aRestriction.setActive(true);
  }
}
