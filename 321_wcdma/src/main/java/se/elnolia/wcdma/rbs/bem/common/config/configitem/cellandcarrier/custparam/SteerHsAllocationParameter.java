package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;

/**
 * "TRUE" if the HS code resources are allocated to the cells as the cells' hsCodeResourceId say (NodeBFunction
 * steeredHsAllocation), otherwise "FALSE".
 */
public class SteerHsAllocationParameter extends Enumeration {

    public static final String VALUE_TRUE = "TRUE";

    public static final String VALUE_FALSE = "FALSE";

    public SteerHsAllocationParameter(final String name) {
        super(name, new String[] { VALUE_TRUE, VALUE_FALSE });
    }
}
