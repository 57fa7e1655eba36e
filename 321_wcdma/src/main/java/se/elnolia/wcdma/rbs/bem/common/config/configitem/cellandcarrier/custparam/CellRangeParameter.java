package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;

/**
 * This class implements the cell range parameter.
 */
public class CellRangeParameter extends IntegerParameter {

    /**
     * The cell range resolution.
     */
    @SuppressWarnings("boxing")
    public static final Integer RESOLUTION_CELLRANGE = new Integer('\001');

    /**
     * The cell range range.
     */
    private static final IntegerRange CELLRANGE = new IntegerRange(MimRbsLocalCell.MIN_CELLRANGE, MimRbsLocalCell.MAX_CELLRANGE,
            RESOLUTION_CELLRANGE);

    /**
     * Constructor.
     * @param p_value
     *          The value.
     * @exception BemException
     *              if this object cannot be constructed because one of the parameters has an invalid value.
     */
    public CellRangeParameter(final String p_value) throws BemException {
        // Every instance checks against the one shared CELLRANGE, bounded by
        // MimRbsLocalCell.MIN_CELLRANGE and MAX_CELLRANGE. Its resolution is the char literal
        // '\001', which widens to the integer 1.
        super(p_value, CELLRANGE);
    }
}
