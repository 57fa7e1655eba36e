/*
 * Declares the local cell MO contract on top of the generated interface and Fro access. It
 * publishes the attribute ranges as MIN and MAX arrays where MIN[i]..MAX[i] is one allowed
 * interval, plus ranges for members of two struct attributes.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenRbsLocalCellMo;

public interface RbsLocalCellMo extends GenRbsLocalCellMo, MaoHasFro {
    /**
     * This has the same name and value as CarrierMo.CELL_CARRIER_FRO_ID, so a class implementing
     * both interfaces must qualify it.
     */
    public static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    /**
     * The ranges of the RbsLocalCell attributes, as the MO model gives them (MimRbsLocalCell):
     * each pair of elements of MIN and MAX is one allowed interval.
     */
    public static final int[] ALARM_STATUS_MAX_VALUES = { 31 };
    public static final int[] ALARM_STATUS_MIN_VALUES = { 0 };
    /**
     * Cell range is either -1 alone or 250 to 200000; values 0 to 249 fall in neither interval.
     */
    public static final int[] CELL_RANGE_MAX_VALUES = { -1, 200000 };
    public static final int[] CELL_RANGE_MIN_VALUES = { -1, 250 };
    /**
     * Both intervals are single points, so coherence mode accepts exactly 2 or 4 and rejects 3.
     */
    public static final int[] COHERENCE_MODE_MAX_VALUES = { 2, 4 };
    public static final int[] COHERENCE_MODE_MIN_VALUES = { 2, 4 };
    public static final int[] EUL_MAX_NO_SCH_E_DCH_MAX_VALUES = { 100 };
    public static final int[] EUL_MAX_NO_SCH_E_DCH_MIN_VALUES = { 0 };
    public static final int[] EUL_MAX_OWN_UU_LOAD_MAX_VALUES = { -1, 550 };
    public static final int[] EUL_MAX_OWN_UU_LOAD_MIN_VALUES = { -1, 0 };
    public static final int[] EUL_MAX_ROT_COVERAGE_MAX_VALUES = { -1, 550 };
    public static final int[] EUL_MAX_ROT_COVERAGE_MIN_VALUES = { -1, 0 };
    public static final int[] EUL_MIN_MARGIN_COVERAGE_MAX_VALUES = { 100 };
    public static final int[] EUL_MIN_MARGIN_COVERAGE_MIN_VALUES = { 0 };
    public static final int[] EUL_NO_E_RGCH_GROUPS_MAX_VALUES = { 20 };
    public static final int[] EUL_NO_E_RGCH_GROUPS_MIN_VALUES = { 1 };
    public static final int[] EUL_SLIDING_WINDOW_TIME_MAX_VALUES = { -1, 864000 };
    public static final int[] EUL_SLIDING_WINDOW_TIME_MIN_VALUES = { -1, 10 };
    /**
     * This allows either -9999 alone or -1150 to -600, so -1000 passes and -500 does not.
     */
    public static final int[] EUL_THERMAL_LEVEL_PRIOR_MAX_VALUES = { -9999, -600 };
    public static final int[] EUL_THERMAL_LEVEL_PRIOR_MIN_VALUES = { -9999, -1150 };
    public static final int[] E_HICH_MIN_CODE_POWER_MAX_VALUES = { 150 };
    public static final int[] E_HICH_MIN_CODE_POWER_MIN_VALUES = { -350 };
    public static final int[] HS_CODE_RESOURCE_ID_MAX_VALUES = { 6 };
    public static final int[] HS_CODE_RESOURCE_ID_MIN_VALUES = { 0 };
    /**
     * Local cell id spans 0 to 268435455 in one interval.
     */
    public static final int[] LOCAL_CELL_ID_MAX_VALUES = { 268435455 };
    public static final int[] LOCAL_CELL_ID_MIN_VALUES = { 0 };
    public static final int[] MAX_DL_POWER_CAPABILITY_MAX_VALUES = { 500 };
    /**
     * Max DL power capability spans -1 to 500, while the min capability below starts lower, at
     * -301.
     */
    public static final int[] MAX_DL_POWER_CAPABILITY_MIN_VALUES = { -1 };
    public static final int[] MAX_E_AGCH_POWER_DL_MAX_VALUES = { 150 };
    public static final int[] MAX_E_AGCH_POWER_DL_MIN_VALUES = { -350 };
    public static final int[] MAX_E_AGCH_POWER_DL_TTI2_MAX_VALUES = { 150 };
    public static final int[] MAX_E_AGCH_POWER_DL_TTI2_MIN_VALUES = { -350 };
    /**
     * EUL and HSDPA user limits share the range 1 to 128.
     */
    public static final int[] MAX_NUM_EUL_USERS_MAX_VALUES = { 128 };
    public static final int[] MAX_NUM_EUL_USERS_MIN_VALUES = { 1 };
    public static final int[] MAX_NUM_HSDPA_USERS_MAX_VALUES = { 128 };
    public static final int[] MAX_NUM_HSDPA_USERS_MIN_VALUES = { 1 };
    public static final int[] MAX_NUM_HS_PDSCH_CODES_MAX_VALUES = { 15 };
    /**
     * The HS-PDSCH code count runs from 5 to 15, so fewer than 5 is rejected.
     */
    public static final int[] MAX_NUM_HS_PDSCH_CODES_MIN_VALUES = { 5 };
    public static final int[] MAX_USER_E_HICH_E_RGCH_POWER_DL_MAX_VALUES = { 150 };
    public static final int[] MAX_USER_E_HICH_E_RGCH_POWER_DL_MIN_VALUES = { -350 };
    public static final int[] MAX_USER_E_HICH_POWER_DL_TTI2_MAX_VALUES = { 150 };
    public static final int[] MAX_USER_E_HICH_POWER_DL_TTI2_MIN_VALUES = { -350 };
    public static final int[] MIN_DL_POWER_CAPABILITY_MAX_VALUES = { 500 };
    public static final int[] MIN_DL_POWER_CAPABILITY_MIN_VALUES = { -301 };
    public static final int[] QUALITY_CHECK_POWER_E_HICH_MAX_VALUES = { 150 };
    public static final int[] QUALITY_CHECK_POWER_E_HICH_MIN_VALUES = { -350 };
    /**
     * The members of the structs eulOptimalNoiseFloorLock and eulDynRotRange, to which the MO model
     * gives no ranges: the estimate takes those of eulLockedOptimalNoiseFloorEstimate, the dynamic
     * rise over thermal those of eulMaxRotCoverage, the same quantities.
     */
    public static final int[] EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MIN_VALUES = { -1150, -1 };
    public static final int[] EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MAX_VALUES = { -600, -1 };
    /**
     * The eulDynRotMin and eulDynRotMax members both get -1 alone or 0 to 550, the same values as
     * EUL_MAX_ROT_COVERAGE; these are separate arrays, so changing that range leaves them as they
     * are.
     */
    public static final int[] EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MIN_VALUES = { -1, 0 };
    public static final int[] EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MAX_VALUES = { -1, 550 };
    public static final int[] EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MIN_VALUES = { -1, 0 };
    public static final int[] EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MAX_VALUES = { -1, 550 };

}
