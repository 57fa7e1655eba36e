/*
 * Defines named int fault type codes as public static final constants, with no methods or state,
 * so callers only compare or pass these values. Each is a compile-time constant, so its value is
 * copied into the code that uses it, and a changed number here only takes effect once that code is
 * recompiled.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * Declared abstract, so it cannot be instantiated directly, and its constants are reached through
 * the class name.
 */
public abstract class FaultTypeDefs {

    public static final int _16_QAM_LICENSE_NOT_VALID = 26380;
    
    public static final int DL_HW_LESS_THAN_DL_CAPACITY = 25777;

    /* DL/UL License Alarms */
    public static final int UL_HW_LESS_THAN_UL_CAPACITY = 25777;

    public static final int DL_POWER_CONTROL_EUL_LICENSE_NOT_VALID = 26379;    

    public static final int HSDPA_IMPROVED_LINK_ADAPTATION_LICENSE_NOT_VALID = 26383;
    
    public static final int MAX_NUM_EUL_USERS_EXCEEDS_LICENSED_LIMIT = 26029;
    
    public static final int MAX_NUM_HS_PDSCH_CODES_EXCEEDS_LICENSED_LIMIT = 26027;

    public static final int MAX_NUM_HSDPA_USERS_EXCEEDS_LICENSED_LIMIT = 26028;

    public static final int HSDPA_DUAL_BAND_MULTI_CARRIER_LICENSE_NOT_VALID = 25989;

    public static final int HSDPA_MULTI_CARRIER_MIMO_LICENSE_NOT_VALID = 25987;

    public static final int FEEDER_CURRENT_ALL_TOO_LOW = 50203;

    public static final int INCREASED_CELL_CARRIER_SUPPORT_LICENSE_NOT_VALID = 26022;

    /**
     * The four branch constants A to D take consecutive values 50192 to 50195, so branch C is
     * 50192 + 2 = 50194; the antenna system, feeder current too high and feeder current too low
     * groups below follow the same layout from 50188, 50184 and 50180.
     */
    public static final int ANTENNA_PROBLEM_IN_BRANCH_A = 50192;

    public static final int ANTENNA_PROBLEM_IN_BRANCH_B = 50193;

    public static final int ANTENNA_PROBLEM_IN_BRANCH_C = 50194;

    public static final int ANTENNA_PROBLEM_IN_BRANCH_D = 50195;

    public static final int ANTENNA_SYSTEM_PROBLEM_IN_BRANCH_A = 50188;

    public static final int ANTENNA_SYSTEM_PROBLEM_IN_BRANCH_B = 50189;

    public static final int ANTENNA_SYSTEM_PROBLEM_IN_BRANCH_C = 50190;

    public static final int ANTENNA_SYSTEM_PROBLEM_IN_BRANCH_D = 50191;

    public static final int BATTERY_VOLTAGE_SUPERVISION_TOO_LOW_MAIN_LOAD_DISCONNECTED = 49962;

    public static final int BATTERY_VOLTAGE_SUPERVISION_TOO_LOW_PRIO_LOAD_DISCONNECTED = 49963;

    public static final int ENCLOSURE_DOOR_OPEN = 49572;

    /**
     * The branch-free feeder codes 50200 and 50201 sit just above the per-branch feeder groups at
     * 50180 to 50187, next to FEEDER_CURRENT_ALL_TOO_LOW at 50203.
     */
    public static final int FEEDER_CURRENT_TOO_HIGH = 50200;

    public static final int FEEDER_CURRENT_TOO_HIGH_IN_BRANCH_A = 50184;

    public static final int FEEDER_CURRENT_TOO_HIGH_IN_BRANCH_B = 50185;

    public static final int FEEDER_CURRENT_TOO_HIGH_IN_BRANCH_C = 50186;

    public static final int FEEDER_CURRENT_TOO_HIGH_IN_BRANCH_D = 50187;

    public static final int FEEDER_CURRENT_TOO_LOW = 50201;

    public static final int FEEDER_CURRENT_TOO_LOW_IN_BRANCH_A = 50180;

    public static final int FEEDER_CURRENT_TOO_LOW_IN_BRANCH_B = 50181;

    public static final int FEEDER_CURRENT_TOO_LOW_IN_BRANCH_C = 50182;

    public static final int FEEDER_CURRENT_TOO_LOW_IN_BRANCH_D = 50183;

    public static final int HIGH_OPERATING_TEMPERATURE_SUPERVISION_TOO_HIGH_MAIN_LOAD_DISCONNECTED = 49961;

    public static final int INCOMPATIBLE_POWER_CLIPPING_ALGORITHM = 49567;

    public static final int MAINS_OVERVOLTAGE = 49993;

    public static final int RADIO_CLOCK_IS_NOT_STABLE = 50353;

    public static final int RET_CASCADING_LICENSE_NOT_VALID = 50957;

    public static final int RF_HW_TEMPERATURE_HIGH = 49955;

    public static final int SFP_MODULE_HW_ERROR = 49575;

    public static final int FIELD_TECHNICIAN_PRESENT = 50959;

    public static final int CELL_RANGE_EXCEEDS_LICENSED_LIMIT = 37083;

    public static final int CONFIGURABLE_CARRIER_BANDWIDTH_LICENSE_NOT_VALID = 37079;

    public static final int NUMBER_OF_CARRIERS_EXCEEDS_LICENSED_LIMIT = 37078;

    public static final int MIMO_LICENSE_NOT_VALID = 37466;

    public static final int NUMBER_OF100_W_POWER_AMPLIFIERS_EXCEEDS_LICENSED_LIMIT = 36968;

    public static final int RESOURCE_MISSING_TX_BRANCH = 37084; 

    public static final int NOISE_FIGURE_OUT_OF_RANGE = 37267;

    public static final int NUMBER_OF40_W_POWER_AMPLIFIERS_EXCEEDS_LICENSED_LIMIT = 36964;

    public static final int NUMBER_OF60_W_POWER_AMPLIFIERS_EXCEEDS_LICENSED_LIMIT = 36965;
    
    /**
     * At 600005 this is the only six-digit code, while every other value here lies between 3 and
     * 50959.
     */
    public static final int FAILED_TO_WRITE_FILE = 600005;
        
    public static final int LAYER3_SETUP_FAILURE = 3;
    
    public static final int EXTERNAL_ALARM = 54;

    public static final int R_B_S_PHYSICAL_AND_CONFIGURED_POSITION_MISMATCH = 1544;

    public static final int R_B_S_PHYSICAL_POSITION_UNAVAILABLE = 1545;
	
}
