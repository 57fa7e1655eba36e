package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenRbsLocalCellMo;

public interface RbsLocalCellMo extends GenRbsLocalCellMo, MaoHasFro {
    /**
     * Same literal as CarrierMo.CELL_CARRIER_FRO_ID, so keep both in step.
     */
    public static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

}
