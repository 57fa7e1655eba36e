package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenCarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.CarrierSectorInitialisation;

public interface CarrierMo extends GenCarrierMo, MoEventable, MaoHasFro,
        CarrierSectorInitialisation, FroStateObserver {
    /**
     * Attribute key. RbsLocalCellMo declares the same literal, so a rename must change both.
     */
    public static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    /**
     * Min and max values for the extra HS-FACH attributes
     */
    public final static int[] EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES = { 0, 1000 };
    /**
     * Paired by index with the min array above: index 0 allows 0 to 200, and index 1 allows only
     * 1000.
     */
    public final static int[] EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES = { 200, 1000 };
    public final static int[] EXTRA_COMP_HS_FACH_MIN_VALUES = { 0, 1000 };
    /**
     * Same pairing as the arrays above: index 0 spans 0 to 200, and index 1 is fixed at 1000.
     */
    public final static int[] EXTRA_COMP_HS_FACH_MAX_VALUES = { 200, 1000 };

    /**
     * 
     * @return cellFroId
     * @throws MoAccessException
     */
    public int getCellCarrierFroId(Coordinator coordinator) throws MoAccessException;

    /**
     * Action when adding as txGroup.
     * 
     * @param cell
     *            cell mo containing this txGroup
     * @param coord
     * @throws MoAccessException
     */
    void addingTxGroup(ManagedObject cell, Coordinator coord) throws MoAccessException;

    /**
     * Action on deleting Dbcc device.
     * 
     * @param cell
     *            cell mo containing this txGroup
     * @param coord
     * @throws MoAccessException
     */
    void deletingDbccDevice(ManagedObject cell, Coordinator coord) throws MoAccessException;

}
