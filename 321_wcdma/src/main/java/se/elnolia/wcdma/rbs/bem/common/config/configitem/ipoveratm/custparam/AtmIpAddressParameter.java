/*
 * An IP address parameter that creates, adds and activates its own restriction at construction and
 * exposes it, so that the parameter set can change its access level.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AtmIpAddressParameter extends IpAddressParameter {

    private static final String RESTRICTION_REASON = new String("Not allowed IP Address");

    private ParameterRestriction restriction = null;

    public AtmIpAddressParameter(String name) throws BemException {
        super(name, new IpAddressRange());
        createDefaultRestriction();
    } 

    /**
     * Runs after super(...) so the supported value range it is built from already exists.
     */
    private void createDefaultRestriction() {
        restriction = new ParameterRestriction(RESTRICTION_REASON, super.getSupportedValueRange(),
                true);
        super.addRestriction(restriction);
        restriction.setActive(true);
    }

    /**
     * Callers set the access level through this object rather than on the parameter itself.
     */
    public ParameterRestriction getRestriction() {
        return restriction;
    }
    
}
