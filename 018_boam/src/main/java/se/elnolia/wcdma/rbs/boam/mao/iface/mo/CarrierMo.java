/*
 * Declares the carrier MO contract: it joins the generated carrier interface with event, Fro,
 * initialisation and Fro-state roles, adds a Fro id getter and two hooks that take the containing
 * cell and a transaction coordinator, and publishes attribute ranges and sequence defaults as
 * constants. Each range is a MIN and a MAX array of equal length, where MIN[i] to MAX[i] is one
 * allowed interval, so a value passes if it lies in any one of them.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenCarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.CarrierSectorInitialisation;

/**
 * An implementing class must satisfy every inherited interface at once, and a method with the same
 * signature in several of them is met by one implementation.
 */
public interface CarrierMo extends GenCarrierMo, MoEventable, MaoHasFro,
        CarrierSectorInitialisation, FroStateObserver {
    /**
     * RbsLocalCellMo declares a field of the same name and value, so a class implementing both
     * interfaces must qualify the name, because Java rejects the ambiguous simple name.
     */
    public static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    /**
     * Min and max values for the extra HS-FACH attributes
     */
    public final static int[] EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES = { 0, 1000 };
    /**
     * With MIN {0, 1000} and MAX {200, 1000} the intervals are 0..200 and 1000..1000, so 150 and
     * 1000 are allowed while 500 is not.
     */
    public final static int[] EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES = { 200, 1000 };
    public final static int[] EXTRA_COMP_HS_FACH_MIN_VALUES = { 0, 1000 };
    public final static int[] EXTRA_COMP_HS_FACH_MAX_VALUES = { 200, 1000 };

    /**
     * The ranges of the Carrier attributes, as the MO model gives them (MimCarrier): each pair
     * of elements of MIN and MAX is one allowed interval.
     */
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
    /**
     * A one-element pair is a single interval: 0 and 31 are allowed here, 32 is not.
     */
    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
    public static final int[] CH_QUAL_OFFSET_MAX_VALUES = { 30 };
    public static final int[] CH_QUAL_OFFSET_MIN_VALUES = { 0 };
    public static final int[] CQI_ERRORS_ABSENT_MAX_VALUES = { 100 };
    public static final int[] CQI_ERRORS_ABSENT_MIN_VALUES = { 0 };
    public static final int[] CQI_ERRORS_MAX_VALUES = { 100 };
    public static final int[] CQI_ERRORS_MIN_VALUES = { 0 };
    public static final int[] DEFAULT_CQI_HS_FACH_MAX_VALUES = { 30 };
    /**
     * DEFAULT_CQI starts at 1, while MIN_BIT_RATE_MIN_CQI below starts at 0, so the two CQI ranges
     * differ at their lower end.
     */
    public static final int[] DEFAULT_CQI_HS_FACH_MIN_VALUES = { 1 };
    public static final int[] DL_BANDWIDTH_MAX_VALUES = { 50 };
    public static final int[] DL_BANDWIDTH_MIN_VALUES = { 38 };
    /**
     * This has the same two-interval shape as the HS-FACH pairs above: 0 to 200, or exactly 1000.
     */
    public static final int[] EXTRA_COMP_ENH_UE_DRX_MAX_VALUES = { 200, 1000 };
    public static final int[] EXTRA_COMP_ENH_UE_DRX_MIN_VALUES = { 0, 1000 };
    public static final int[] EXTRA_COMP_FOR_SIG_HS_FACH_MAX_VALUES = { 100 };
    public static final int[] EXTRA_COMP_FOR_SIG_HS_FACH_MIN_VALUES = { 0 };
    public static final int[] EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MAX_VALUES = { 200, 1000 };
    public static final int[] EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MIN_VALUES = { 0, 1000 };
    public static final int[] EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MAX_VALUES = { 100 };
    public static final int[] EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MIN_VALUES = { 0 };
    public static final int[] EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES = { 100 };
    public static final int[] EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES = { 0 };
    public static final int[] EXTRA_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES = { 100 };
    public static final int[] EXTRA_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES = { 0 };
    public static final int[] FREQUENCY_PLANE_MAX_VALUES = { 4 };
    public static final int[] FREQUENCY_PLANE_MIN_VALUES = { 0 };
    public static final int[] HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MAX_VALUES = { 200 };
    public static final int[] HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MIN_VALUES = { 0 };
    public static final int[] HSDPA_MC_INACTIVITY_TIMER_MAX_VALUES = { 2550 };
    /**
     * The inactivity timer range is 1 to 2550, so zero is rejected.
     */
    public static final int[] HSDPA_MC_INACTIVITY_TIMER_MIN_VALUES = { 1 };
    public static final int[] HS_POWER_MARGIN_MAX_VALUES = { 200 };
    public static final int[] HS_POWER_MARGIN_MIN_VALUES = { 0 };
    public static final int[] HS_SCCH_MAX_CODE_POWER_MAX_VALUES = { 150 };
    /**
     * Ranges may be negative, here -350 to 150 inclusive.
     */
    public static final int[] HS_SCCH_MAX_CODE_POWER_MIN_VALUES = { -350 };
    public static final int[] HS_SCCH_MIN_CODE_POWER_MAX_VALUES = { 150 };
    public static final int[] HS_SCCH_MIN_CODE_POWER_MIN_VALUES = { -350 };
    /**
     * MIN {-1, 1} with MAX {-1, 2048} gives -1 alone or 1 to 2048, so 0 is rejected; the lone -1
     * is the not-used value that the default below relies on.
     */
    public static final int[] MIN_BIT_RATE_MAX_VALUES = { -1, 2048 };
    public static final int[] MIN_BIT_RATE_MIN_CQI_MAX_VALUES = { 30 };
    public static final int[] MIN_BIT_RATE_MIN_CQI_MIN_VALUES = { 0 };
    public static final int[] MIN_BIT_RATE_MIN_VALUES = { -1, 1 };
    public static final int[] NON_MOD_CARRIER_POWER_MAX_VALUES = { 560 };
    public static final int[] NON_MOD_CARRIER_POWER_MIN_VALUES = { 0 };
    public static final int[] NUMBER_OF_TX_BRANCHES_MAX_VALUES = { 2 };
    public static final int[] NUMBER_OF_TX_BRANCHES_MIN_VALUES = { 1 };
    public static final int[] QUALITY_CHECK_POWER_MAX_VALUES = { 6 };
    public static final int[] QUALITY_CHECK_POWER_MIN_VALUES = { -2 };
    public static final int[] SCH_CONG_PERIOD_GBR_MAX_VALUES = { 50 };
    public static final int[] SCH_CONG_PERIOD_GBR_MIN_VALUES = { 1 };
    public static final int[] SCH_CONG_THRESH_GBR_MAX_VALUES = { 250 };
    public static final int[] SCH_CONG_THRESH_GBR_MIN_VALUES = { 0 };
    public static final int[] SCH_CONG_THRESH_NON_GBR_MAX_VALUES = { 20 };
    public static final int[] SCH_CONG_THRESH_NON_GBR_MIN_VALUES = { 0 };
    /**
     * Likewise, this allows -1 alone or 1 to 300.
     */
    public static final int[] SCH_MAX_DELAY_MAX_VALUES = { -1, 300 };
    public static final int[] SCH_MAX_DELAY_MIN_VALUES = { -1, 1 };
    public static final int[] SCH_MIN_POWER_NON_GBR_HS_USERS_MAX_VALUES = { 100 };
    public static final int[] SCH_MIN_POWER_NON_GBR_HS_USERS_MIN_VALUES = { 0 };
    public static final int[] SCH_NO_CONG_PERIOD_GBR_MAX_VALUES = { 50 };
    public static final int[] SCH_NO_CONG_PERIOD_GBR_MIN_VALUES = { 1 };
    public static final int[] SCH_NO_CONG_THRESH_GBR_MAX_VALUES = { 250 };
    public static final int[] SCH_NO_CONG_THRESH_GBR_MIN_VALUES = { 0 };
    public static final int[] SCH_POWER_DELTA_CONG_GBR_MAX_VALUES = { 100 };
    public static final int[] SCH_POWER_DELTA_CONG_GBR_MIN_VALUES = { 0 };
    public static final int[] SCH_PRIO_FOR_ABS_RES_SHARING_MAX_VALUES = { 15 };
    public static final int[] SCH_PRIO_FOR_ABS_RES_SHARING_MIN_VALUES = { 0 };
    /**
     * Weights run from 1 to 10000, so zero is outside the range.
     */
    public static final int[] SCH_WEIGHT_MAX_VALUES = { 10000 };
    public static final int[] SCH_WEIGHT_MIN_VALUES = { 1 };
    public static final int[] THROUGHPUT_PQX_HS_FACH_MAX_VALUES = { 100 };
    public static final int[] THROUGHPUT_PQX_HS_FACH_MIN_VALUES = { 0 };
    public static final int[] TX_GAIN_CAL_VALUE_MAX_VALUES = { 30 };
    public static final int[] TX_GAIN_CAL_VALUE_MIN_VALUES = { -30 };
    /**
     * The uplink range matches the downlink range, 38 to 50.
     */
    public static final int[] UL_BANDWIDTH_MAX_VALUES = { 50 };
    public static final int[] UL_BANDWIDTH_MIN_VALUES = { 38 };
    /**
     * The defaults of the sequences minBitRate, schMaxDelay, schWeight and throughputPqxHsFach,
     * whose elements the MO model gives no default: the lowest value of the range (-1, not used,
     * for minBitRate and schMaxDelay).
     */
    public static final int MIN_BIT_RATE_DEF_VALUE = -1;
    /**
     * SCH_MAX_DELAY_DEF_VALUE equals SCH_MAX_DELAY_MIN_VALUES[0], the lone -1 interval, just as
     * MIN_BIT_RATE_DEF_VALUE equals MIN_BIT_RATE_MIN_VALUES[0].
     */
    public static final int SCH_MAX_DELAY_DEF_VALUE = -1;
    /**
     * This equals SCH_WEIGHT_MIN_VALUES[0], so a defaulted weight lies inside 1..10000; if that
     * lower bound changes, this default stops matching it unless it is changed too.
     */
    public static final int SCH_WEIGHT_DEF_VALUE = 1;
    /**
     * This equals THROUGHPUT_PQX_HS_FACH_MIN_VALUES[0], the bottom of 0..100.
     */
    public static final int THROUGHPUT_PQX_HS_FACH_DEF_VALUE = 0;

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
