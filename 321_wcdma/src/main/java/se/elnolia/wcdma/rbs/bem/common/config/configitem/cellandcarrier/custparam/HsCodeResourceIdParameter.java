/*
 * Defines the integer customer parameter for a local cell's hsCodeResourceId, whose range comes
 * from the RbsLocalCell MIM constants; the name comes from the caller.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;

/**
 * The HS code resource of a local cell (RbsLocalCell hsCodeResourceId).
 */
public class HsCodeResourceIdParameter extends IntegerParameter {

    /**
     * Built once and shared by all instances, so changes to the MIM bounds take effect for every
     * cell parameter.
     */
    private static final IntegerRange HS_CODE_RESOURCE_ID = new IntegerRange(MimRbsLocalCell.MIN_HSCODERESOURCEID,
            MimRbsLocalCell.MAX_HSCODERESOURCEID);

    public HsCodeResourceIdParameter(final String name) {
        super(name, HS_CODE_RESOURCE_ID);
    }
}
