/*
 * Keeps the termination type parameters of IP over ATM links limited to the types the DUW board
 * manager reports as matching the default O&M ATM link. A value change, a forced update and the
 * setting of the second parameter each recompute the allowed types and replace one restriction per
 * parameter. The configuration item's board manager must be a DuwEtmBoardManager, since update
 * casts it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.DuwEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * On a DUW node the redundant IP over ATM link must use a termination type that goes with the
 * default link's (the same line type, plain or IMA): when the default link's termination type
 * changes, the termination types of the listened link and of the redundant link are restricted to
 * those the DUW board manager allows.
 */
public class DuwDefaultIpOverAtmTerminationTypeListener implements CustomerParameterListener {

    private final AtmAndPtCI atmAndPtCI;

    private final CustomerParameterImpl terminationType;

    /**
     * Null until setTerminationTypeSecondCustomerParameter is called; until then only the first
     * parameter is restricted.
     */
    private TerminationTypeParameter secondTerminationType = null;

    /**
     * Each parameter has its own restriction object, reused on every update so it can be removed
     * before being set again.
     */
    private final ParameterRestriction restriction = new ParameterRestriction(
            "The termination type must go with the default O&M ATM link's");

    private final ParameterRestriction secondRestriction = new ParameterRestriction(
            "The termination type must go with the default O&M ATM link's");

    public DuwDefaultIpOverAtmTerminationTypeListener(AtmAndPtCI atmAndPtCI, CustomerParameterImpl terminationType) {
        this.atmAndPtCI = atmAndPtCI;
        this.terminationType = terminationType;
    }

    public void setTerminationTypeSecondCustomerParameter(TerminationTypeParameter secondTerminationType) {
        this.secondTerminationType = secondTerminationType;
        // The new parameter is restricted at once rather than at the next change.
        update();
    }

    /**
     * Restricts the termination types now.
     * 
     * @param doFirst
     *            also when the default link's termination type is not set
     */
    public void forceUpdate(boolean doFirst) {
        update();
    }

    public void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event) {
        // Only value changes recompute the restrictions; other property events are ignored.
        if (event.isValueChanged()) {
            update();
        }
    }

    private void update() {
        try {
            String[] allowed = ((DuwEtmBoardManager) atmAndPtCI.getBoardManager())
                    .getAllowedTerminationTypesMatchingDefaultOamAtmLink();
            restrict(terminationType, restriction, allowed);
            if (secondTerminationType != null) {
                restrict(secondTerminationType, secondRestriction, allowed);
            }
        } catch (BemException e) {
            // When the allowed types cannot be found, the first parameter's restriction is removed
            // and not added back, and the second parameter is left as it was.
            restrict(terminationType, restriction, new String[0]);
        }
    }

    private static void restrict(CustomerParameterImpl parameter, ParameterRestriction restriction, String[] allowed) {
        // Removing first keeps at most one copy of the restriction on the parameter. A null or
        // empty list leaves the parameter unrestricted, while allowed [A, B] limits it to A and B.
        parameter.removeRestriction(restriction);
        if (allowed != null && allowed.length > 0) {
            restriction.setRange(new EnumeratedRange(allowed), true);
            parameter.addRestriction(restriction);
        }
    }
}
