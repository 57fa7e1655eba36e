/*
 * Defines the true/false customer parameter behind NodeBFunction steeredHsAllocation, using "TRUE"
 * and "FALSE" as its two values and a name from the caller.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;

/**
 * "TRUE" if the HS code resources are allocated to the cells as the cells' hsCodeResourceId say (NodeBFunction
 * steeredHsAllocation), otherwise "FALSE": the true/false parameter that the HSDPA/EUL page shows as a check box.
 */
public class SteerHsAllocationParameter extends TrueFalseCustomerParameter {

    public static final String VALUE_TRUE = "TRUE";

    public static final String VALUE_FALSE = "FALSE";

    public SteerHsAllocationParameter(final String name) {
        // VALUE_FALSE is passed before VALUE_TRUE, in the same order that
        // SupportSystemControlParameter uses for the same superclass.
        super(name, VALUE_FALSE, VALUE_TRUE);
    }
}
