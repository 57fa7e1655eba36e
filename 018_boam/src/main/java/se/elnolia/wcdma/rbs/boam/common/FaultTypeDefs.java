/*
 * Holds int identifiers as public static final constants and nothing else; the class is abstract,
 * so it is used only through its static fields. The #ifdef and #endif lines are ordinary Java
 * comments, so every constant is compiled whichever region it sits in. Each value is a
 * compile-time constant that javac copies into the classes using it, so changing one here means
 * rebuilding those classes too.
 */
package se.elnolia.wcdma.rbs.boam.common;

public abstract class FaultTypeDefs {

    // #ifdef FRA_GENUBCH_REGION
    public static final int _16_QAM_LICENSE_NOT_VALID = 26380;
    /**
     * This constant and the next both equal 25777, so a received 25777 cannot show which name was
     * meant, and the two cannot both be case labels in one switch.
     */
    public static final int DL_HW_LESS_THAN_DL_CAPACITY = 25777;
    public static final int UL_HW_LESS_THAN_UL_CAPACITY = 25777;
    // #endif
    // FRA_GENUBCH_REGION

    // #ifdef FRA_MCARRIER_REGION
    public static final int DL_POWER_CONTROL_EUL_LICENSE_NOT_VALID = 26379;
    /**
     * Values within a region are neither consecutive nor sorted, for example 26383 is followed by
     * 26029, so find a constant by name, not by position.
     */
    public static final int HSDPA_IMPROVED_LINK_ADAPTATION_LICENSE_NOT_VALID = 26383;
    public static final int MAX_NUM_EUL_USERS_EXCEEDS_LICENSED_LIMIT = 26029;
    public static final int MAX_NUM_HS_PDSCH_CODES_EXCEEDS_LICENSED_LIMIT = 26027;
    public static final int MAX_NUM_HSDPA_USERS_EXCEEDS_LICENSED_LIMIT = 26028;
    public static final int HSDPA_DUAL_BAND_MULTI_CARRIER_LICENSE_NOT_VALID = 25989;
    public static final int HSDPA_MULTI_CARRIER_MIMO_LICENSE_NOT_VALID = 25987;
    // #endif
    // FRA_MCARRIER_REGION

    // #ifdef FRA_ANTBRANCH_REGION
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
    // #endif
    // FRA_ANTBRANCH_REGION

    // #ifdef FRA_UMHCHAN_REGION
    public static final int _4WAY_RX_DIVERSITY_LICENSE_NOT_VALID = -10;
    // #endif
    // FRA_UMHCHAN_REGION

    // #ifdef FRA_DUPLSEC_REGION
    public static final int CELL_RANGE_EXCEEDS_LICENSED_LIMIT = 37465;
    // #endif
    // FRA_DUPLSEC_REGION

    // #ifdef FRA_DCARSEC_REGION
    public static final int CONFIGURABLE_CARRIER_BANDWIDTH_LICENSE_NOT_VALID = 37079;
    public static final int NUMBER_OF_CARRIERS_EXCEEDS_LICENSED_LIMIT = 37078;
    // #endif
    // FRA_DCARSEC_REGION

    // #ifdef FRA_MIMRBSC_REGION
    public static final int MIMO_LICENSE_NOT_VALID = 37466;
    // #endif
    // FRA_MIMRBSC_REGION

    public static final int FAILED_TO_WRITE_FILE = 600005;

    /**
     * 0x03 is hexadecimal for 3, the same value as writing 3.
     */
    public static final int LAYER3_SETUP_FAILURE = 0x03;

    /**
     * Nothing in the compiler keeps these values distinct from each other, so a new constant must
     * be checked by hand against all values above.
     */
    public static final int NEW_AUXILIARY_UNIT_DETECTED_NOT_CORRESPONDING_TO_THE_DEFINED_CONFIGURATION = 120;

    public static final int EXTERNAL_ALARM = 54;
}
