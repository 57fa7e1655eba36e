/*
 * Defines an enumeration customer parameter that, as it is built, creates one restriction covering
 * its whole supported value range, attaches it to itself and turns it on. Callers can later set or
 * remove a range in that same restriction through setRangeInRestriction, which turns it on again
 * each time.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class TransportOptionParameter extends Enumeration {

    public static final String ATM = "atm";
    public static final String IPV4 = "ipV4";
    private static final String RESTRICTION_REASON = new String("Not allowed Slot Number");
    private ParameterRestriction aRestriction = null;

    public TransportOptionParameter(String pseudoName, String[] supportedRange) throws BemException {
        super(pseudoName, supportedRange);
        // Runs after the super constructor, so getSupportedValueRange already holds the range
        // passed in here.
        createDefaultRestriction();
    }

    private void createDefaultRestriction() {
        aRestriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(), true);
        super.addRestriction(aRestriction);
        aRestriction.setActive(true);
    }

    public ParameterRestriction getRestriction() {
        return aRestriction;
    }

    public void setRangeInRestriction(ParameterRange aRange, boolean removeRange) {
        // The boolean goes straight to the restriction, and the restriction is turned on again
        // afterwards even if it had been turned off.
        aRestriction.setRange(aRange, removeRange);
        aRestriction.setActive(true);
    }

}
