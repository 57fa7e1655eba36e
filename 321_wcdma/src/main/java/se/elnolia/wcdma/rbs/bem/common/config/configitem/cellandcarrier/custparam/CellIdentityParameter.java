/*
 * Defines a customer parameter for a local cell identity whose values are limited to 0 through
 * MAX_CELL_IDENTITY; the parameter name comes from the caller.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;

/**
 * The identity of a local cell of a sector and carrier: a whole number of 28 bits.
 */
public class CellIdentityParameter extends IntegerParameter {

    /** The greatest cell identity, 2^28 - 1. */
    public static final int MAX_CELL_IDENTITY = 268435455;

    /**
     * One range object is shared by every instance, bounded by 0 and MAX_CELL_IDENTITY
     * (268435455).
     */
    private static final IntegerRange CELL_IDENTITY = new IntegerRange(0, MAX_CELL_IDENTITY);

    public CellIdentityParameter(final String name) {
        super(name, CELL_IDENTITY);
    }
}
