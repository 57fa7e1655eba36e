/*
 * Turns a failed request to a named target service into a FroRequestFailedException whose cause
 * tag is a readable error name instead of a bare number. throwFroRequestFailedException picks one
 * of ten per-service switch tables by a case-insensitive match on the service name and looks the
 * integer error code up there. It then passes the result through resolveUnknown, which retries the
 * same code against the generic Chc table when the first lookup produced the placeholder
 * "ResultNotOk_ErrorCodeNotDefined". Every table maps consecutive codes from 0 upward to public
 * String constants, and nothing in the class is mutable, so calls need no ordering.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;

/**
 * All members are static, so the class is used without an instance; the tag constants are public,
 * while the ten lookup tables stay private and are reached only through
 * throwFroRequestFailedException.
 */
public class ChcErrorCodeMaper {

    /**
     * Passed as the additional-information argument of the single exception this class throws, so
     * the text is the same whatever the service name or error code.
     */
    private static final String EXCEPTION_ADD_INFO = "TEC Chmi error: Request to TEC subsystem Chc has failed, forward this information to Chc for further analysis.";

    // LrsPccpchErrorT
    public static final String LRS_PCCPCH_UNSPECIFIED = "LRS_PCCPCH_UNSPECIFIED";
    /**
     * Together with UNSPECIFIED just above, this group covers codes 0 to 6 from lrsCchPccpchResMgr
     * in declaration order: 0 is UNSPECIFIED, 1 is this INTERNAL_ERROR and 6 is
     * TRANSMISSION_ALREADY_OFF.
     */
    public static final String LRS_PCCPCH_INTERNAL_ERROR = "LRS_PCCPCH_INTERNAL_ERROR";
    public static final String LRS_PCCPCH_IS_DISABLE = "LRS_PCCPCH_IS_DISABLE";
    public static final String LRS_PCCPCH_PN_GENERATION_ACTIVE = "LRS_PCCPCH_PN_GENERATION_ACTIVE";
    public static final String LRS_PCCPCH_PN_GENERATION_NOT_ACTIVE = "LRS_PCCPCH_PN_GENERATION_NOT_ACTIVE";
    public static final String LRS_PCCPCH_TRANSMISSION_ALREADY_ON = "LRS_PCCPCH_TRANSMISSION_ALREADY_ON";
    /**
     * Code 6 is the top of the PCCPCH table; codes from 7 upward resolve through the generic
     * table, so a 7 from this service becomes CHC_ERR_TRANSACTION_REGISTRATION_ERROR.
     */
    public static final String LRS_PCCPCH_TRANSMISSION_ALREADY_OFF = "LRS_PCCPCH_TRANSMISSION_ALREADY_OFF";

    // LrsRlsErrorT
    public static final String LRS_RLS_UNSPECIFIED = "LRS_RLS_UNSPECIFIED";
    /**
     * The RLS constants are listed mostly in switch order, but only getExceptionTag_LrsRlsErrorT
     * fixes the numbering: this TRANSACTION_COLLISION is code 1, while
     * PN_GENERATION_NOT_ACTIVE_ON_DCH, declared last in the group, is code 9.
     */
    public static final String LRS_RLS_TRANSACTION_COLLISION = "LRS_RLS_TRANSACTION_COLLISION";
    public static final String LRS_RLS_TRANSACTION_REGISTRATION_ERROR = "LRS_RLS_TRANSACTION_REGISTRATION_ERROR";
    public static final String LRS_RLS_DATABASE_ACCESS_ERROR = "LRS_RLS_DATABASE_ACCESS_ERROR";
    public static final String LRS_RLS_VALUE_OUT_OF_RANGE = "LRS_RLS_VALUE_OUT_OF_RANGE";
    public static final String LRS_RLS_INTERNAL_ERROR = "LRS_RLS_INTERNAL_ERROR";
    public static final String LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST = "LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST";
    public static final String LRS_RLS_INDICATED_DCHID_DOES_NOT_EXIST = "LRS_RLS_INDICATED_DCHID_DOES_NOT_EXIST";
    public static final String LRS_RLS_PN_GENERATION_ACTIVE_ON_DCH = "LRS_RLS_PN_GENERATION_ACTIVE_ON_DCH";
    public static final String LRS_RLS_PN_GENERATION_ACTIVE_ON_DPDCH = "LRS_RLS_PN_GENERATION_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPDCH = "LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_PN_GENERATION_ACTIVE_ON_RELATED_DCH = "LRS_RLS_PN_GENERATION_ACTIVE_ON_RELATED_DCH";
    public static final String LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DCH = "LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DCH";
    public static final String LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DCH = "LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DCH";
    public static final String LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPDCH = "LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPDCH = "LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH = "LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH";
    public static final String LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPDCH = "LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPDCH = "LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPDCH";
    public static final String LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH = "LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH";
    public static final String LRS_RLS_PN_GENERATION_ACTIVE_ON_DPCCH = "LRS_RLS_PN_GENERATION_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPCCH = "LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPCCH = "LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPCCH = "LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPCCH = "LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPCCH = "LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPCCH";
    public static final String LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DCH = "LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DCH";
    public static final String LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DCH = "LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DCH";
    public static final String LRS_RLS_MEAS_ALREADY_ACTIVE = "LRS_RLS_MEAS_ALREADY_ACTIVE";
    public static final String LRS_RLS_MEAS_NOT_ACTIVE = "LRS_RLS_MEAS_NOT_ACTIVE";
    public static final String LRS_RLS_PRIO_QUEUE_ID_NOT_RECOGNIZED = "LRS_RLS_PRIO_QUEUE_ID_NOT_RECOGNIZED";
    public static final String LRS_RLS_HI_MONITORING_ALREADY_ACTIVE = "LRS_RLS_HI_MONITORING_ALREADY_ACTIVE";
    public static final String LRS_RLS_HI_MONITORING_NOT_ACTIVE = "LRS_RLS_HI_MONITORING_NOT_ACTIVE";
    /**
     * Returned for code 9, between PN_GENERATION_ACTIVE_ON_DCH (8) and
     * PN_GENERATION_ACTIVE_ON_DPDCH (10); its place in this list has no effect on the code it
     * answers to.
     */
    public static final String LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DCH = "LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DCH";

    // ChcTrhErrorCodeT
    public static final String CHC_TRH_TRANSACTION_COLLISION = "CHC_TRH_TRANSACTION_COLLISION";
    /**
     * The TRH switch numbers these differently from their listing: UNSPECIFIED, declared fifth, is
     * code 0, this COLLISION is 1, CONFIGURATION_MISMATCH 2, REGISTRATION_ERROR 3 and
     * DATABASE_ACCESS_ERROR 4.
     */
    public static final String CHC_TRH_CONFIGURATION_MISMATCH = "CHC_TRH_CONFIGURATION_MISMATCH";
    public static final String CHC_TRH_TRANSACTION_REGISTRATION_ERROR = "CHC_TRH_TRANSACTION_REGISTRATION_ERROR";
    public static final String CHC_TRH_DATABASE_ACCESS_ERROR = "CHC_TRH_DATABASE_ACCESS_ERROR";
    public static final String CHC_TRH_UNSPECIFIED = "CHC_TRH_UNSPECIFIED";
    /**
     * Returned for code 5 as an ordinary tag, the last value the TRH table recognises; a code of 6
     * or more falls to the placeholder and then to the generic table, where 6 becomes
     * CHC_ERR_MEAS_NOT_ACTIVE.
     */
    public static final String CHC_TRH_MAX_VAL = "CHC_TRH_MAX_VAL";

    // LrsEulErrorT
    public static final String CHC_EUL_DATABASE_ACCESS_ERROR = "CHC_EUL_DATABASE_ACCESS_ERROR";
    /**
     * In the EUL table codes 0 and 1 give the LRS_EUL entries, 2 to 4 the licence tags, 5 this
     * REGISTRATION_ERROR, 6 the DATABASE_ACCESS_ERROR just above and 7 VALUE_OUT_OF_RANGE.
     */
    public static final String CHC_EUL_TRANSACTION_REGISTRATION_ERROR = "CHC_EUL_TRANSACTION_REGISTRATION_ERROR";
    public static final String CHC_EUL_CPC_LICENSE_NOT_ENABLED = "CHC_EUL_CPC_LICENSE_NOT_ENABLED";
    public static final String LRS_EUL_UNSPECIFIED = "LRS_EUL_UNSPECIFIED";
    public static final String LRS_EUL_TRANSACTION_COLLISION = "LRS_EUL_TRANSACTION_COLLISION";
    public static final String CHC_EUL_DLPCEUL_LICENSE_NOT_ENABLED = "CHC_EUL_DLPCEUL_LICENSE_NOT_ENABLED";
    /**
     * Returned for EUL code 2; its text carries the CHC_EUL_ prefix that its own name lacks, so
     * the thrown tag reads CHC_EUL_DLPCEUL_LICENSE_NOT_ENABLED, the same string as the constant on
     * the line above.
     */
    public static final String DLPCEUL_LICENSE_NOT_ENABLED = "CHC_EUL_DLPCEUL_LICENSE_NOT_ENABLED";
    public static final String CHC_EUL_PER_HARQ_PROCESS_LICENSE_NOT_ENABLED = "CHC_EUL_PER_HARQ_PROCESS_LICENSE_NOT_ENABLED";
    /**
     * Code 7 is the highest EUL code; 8 or more goes through the generic fallback, where for
     * instance 8 becomes CHC_ERR_TRANSACTION_COLLISION.
     */
    public static final String CHC_EUL_VALUE_OUT_OF_RANGE = "CHC_EUL_VALUE_OUT_OF_RANGE";

    // LrsHsdpaErrorT
    public static final String LRS_HSDPA_UNSPECIFIED = "LRS_HSDPA_UNSPECIFIED";
    /**
     * Codes 0 to 27 of the HSDPA table follow this listing one for one, starting with UNSPECIFIED
     * (declared above) at 0 and this COLLISION at 1, up to DATABASE_ACCESS_ERROR at 27.
     */
    public static final String LRS_HSDPA_TRANSACTION_COLLISION = "LRS_HSDPA_TRANSACTION_COLLISION";
    public static final String LRS_HSDPA_HW_NOT_AVAILABLE = "LRS_HSDPA_HW_NOT_AVAILABLE";
    public static final String LRS_HSDPA_INTERNAL_ERROR = "LRS_HSDPA_INTERNAL_ERROR";
    public static final String LRS_HSDPA_IS_DISABLED = "LRS_HSDPA_IS_DISABLED";
    public static final String LRS_HSDPA_UADA_MEAS_PERIOD_OVERLAP = "LRS_HSDPA_UADA_MEAS_PERIOD_OVERLAP";
    public static final String LRS_HSDPA_CELL_NOT_SETUP = "LRS_HSDPA_CELL_NOT_SETUP";
    public static final String LRS_HSDPA_MEAS_TYPE_ALREADY_ACTIVE = "LRS_HSDPA_MEAS_TYPE_ALREADY_ACTIVE";
    public static final String LRS_HSDPA_MEAS_TYPE_NOT_ACTIVE = "LRS_HSDPA_MEAS_TYPE_NOT_ACTIVE";
    public static final String LRS_HSDPA_NOT_HSDPA_CAPABLE = "LRS_HSDPA_NOT_HSDPA_CAPABLE";
    public static final String LRS_HSDPA_MAC_HS_SETUP = "LRS_HSDPA_MAC_HS_SETUP";
    public static final String LRS_HSDPA_DL_TEST_MODEL_ALREADY_ACTIVE = "LRS_HSDPA_DL_TEST_MODEL_ALREADY_ACTIVE";
    public static final String LRS_HSDPA_DL_TEST_MODEL_NOT_ACTIVE = "LRS_HSDPA_DL_TEST_MODEL_NOT_ACTIVE";
    public static final String LRS_HSDPA_RELAYING_ALREADY_ACTIVE = "LRS_HSDPA_RELAYING_ALREADY_ACTIVE";
    public static final String LRS_HSDPA_RELAYING_NOT_ACTIVE = "LRS_HSDPA_RELAYING_NOT_ACTIVE";
    public static final String LRS_HSDPA_FIXED_BUFFERS_ALREADY_SET = "LRS_HSDPA_FIXED_BUFFERS_ALREADY_SET";
    public static final String LRS_HSDPA_FIXED_BUFFERS_NOT_SET = "LRS_HSDPA_FIXED_BUFFERS_NOT_SET";
    public static final String LRS_HSDPA_PN_TRANS_ACTIVE = "LRS_HSDPA_PN_TRANS_ACTIVE";
    public static final String LRS_HSDPA_PN_TRANS_NOT_ACTIVE = "LRS_HSDPA_PN_TRANS_NOT_ACTIVE";
    public static final String LRS_HSDPA_FUNCTION_NOT_SUPPORTED = "LRS_HSDPA_FUNCTION_NOT_SUPPORTED";
    public static final String LRS_HSDPA_TOO_MANY_USERS_OF_HS_CODE_RESOURCE_ID = "LRS_HSDPA_TOO_MANY_USERS_OF_HS_CODE_RESOURCE_ID";
    public static final String LRS_HSDPA_LICENSE_KEY_MISSING = "LRS_HSDPA_LICENSE_KEY_MISSING";
    public static final String LRS_HSDPA_LICENSE_KEY_EXCEEDED = "LRS_HSDPA_LICENSE_KEY_EXCEEDED";
    public static final String LRS_HSDPA_HSCODE_RESOURCE_ID_EXCEEDED_IN_CELL = "LRS_HSDPA_HSCODE_RESOURCE_ID_EXCEEDED_IN_CELL";
    public static final String LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_CELL = "LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_CELL";
    public static final String LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_RBS = "LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_RBS";
    public static final String LRS_HSDPA_TRANSACTION_REGISTRATION_ERROR = "LRS_HSDPA_TRANSACTION_REGISTRATION_ERROR";
    public static final String LRS_HSDPA_DATABASE_ACCESS_ERROR = "LRS_HSDPA_DATABASE_ACCESS_ERROR";
    public static final String CHC_HSDPA_IMPR_LINK_ADAPTATION_LICENSE_NOT_ENABLED = "CHC_HSDPA_IMPR_LINK_ADAPTATION_LICENSE_NOT_ENABLED";
    public static final String CHC_HSDPA_F_DPCH_SRB_ON_HSDPA_LICENSE_NOT_ENABLED = "CHC_HSDPA_F_DPCH_SRB_ON_HSDPA_LICENSE_NOT_ENABLED";
    public static final String CHC_HSDPA_MIN_BIT_RATE_LICENSE_NOT_ENABLED = "CHC_HSDPA_MIN_BIT_RATE_LICENSE_NOT_ENABLED";
    public static final String CHC_HSDPA_MC_INACT_CTRL_LICENSE_NOT_ENABLED = "CHC_HSDPA_MC_INACT_CTRL_LICENSE_NOT_ENABLED";
    /**
     * Code 32 is the top of the HSDPA table; from 33 upward the generic table is consulted, and
     * since that table stops at 10 such codes end as the placeholder tag.
     */
    public static final String CHC_HSDPA_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED = "CHC_HSDPA_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED";

    // BcCommContextErrorCodeT
    public static final String BC_CC_UNSPECIFIED = "BC_CC_UNSPECIFIED";
    /**
     * Only three codes exist for the communication context manager: 0 UNSPECIFIED, 1 this
     * COLLISION and 2 the carrier FRO id entry below; a code 3 falls back to the generic table and
     * becomes CHC_ERR_RESOURCE_IS_DISABLED.
     */
    public static final String BC_CC_TRANSACTION_COLLISION = "BC_CC_TRANSACTION_COLLISION";
    public static final String BC_CC_INDICATED_CARRIER_FRO_ID_DOES_NOT_EXIST = "BC_CC_INDICATED_CARRIER_FRO_ID_DOES_NOT_EXIST";

    // ChcRrhErrorCodeT
    public static final String CHC_RRH_UNDEFINED = "CHC_RRH_UNDEFINED";
    /**
     * The RRH switch shifts this list by one: MIN_VAL, declared much further down, is code 0, so
     * UNDEFINED above is 1 and this UNKNOWN_RESOURCE is 2.
     */
    public static final String CHC_RRH_UNKNOWN_RESOURCE = "CHC_RRH_UNKNOWN_RESOURCE";
    public static final String CHC_RRH_TRANSACTION_REGISTRATION_ERROR = "CHC_RRH_TRANSACTION_REGISTRATION_ERROR";
    public static final String CHC_RRH_TRANSACTION_COLLISION = "CHC_RRH_TRANSACTION_COLLISION";
    public static final String CHC_RRH_DATABASE_ACCESS_ERROR = "CHC_RRH_DATABASE_ACCESS_ERROR";
    public static final String CHC_RRH_PARAMETER_VALUE_ERROR = "CHC_RRH_PARAMETER_VALUE_ERROR";
    public static final String CHC_RRH_INTERNAL_ERROR = "CHC_RRH_INTERNAL_ERROR";
    public static final String CHC_RRH_RESOURCE_NOT_AVAILABLE = "CHC_RRH_RESOURCE_NOT_AVAILABLE";
    public static final String CHC_RRH_HSDPA_LICENSE_KEY_NOT_ACTIVE = "CHC_RRH_HSDPA_LICENSE_KEY_NOT_ACTIVE";
    /**
     * Returned for RRH code 17, not 10 as its place after HSDPA_LICENSE_KEY_NOT_ACTIVE (code 9)
     * might suggest; code 10 is MAX_NUM_OF_HSDPA_USERS_INVALID.
     */
    public static final String CHC_RRH_HSDPA_MC_LICENSE_NOT_ENABLED = "CHC_RRH_HSDPA_MC_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_MAX_NUM_OF_HSDPA_USERS_INVALID = "CHC_RRH_MAX_NUM_OF_HSDPA_USERS_INVALID";
    public static final String CHC_RRH_MAX_NUM_OF_HSPDSCH_CODES_INVALID = "CHC_RRH_MAX_NUM_OF_HSPDSCH_CODES_INVALID";
    public static final String CHC_RRH_MAX_NUM_OF_EUL_USERS_INVALID = "CHC_RRH_MAX_NUM_OF_EUL_USERS_INVALID";
    public static final String CHC_RRH_EUL2MSTTI_LICENSE_NOT_ENABLED = "CHC_RRH_EUL2MSTTI_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_EUL_GRAKE_LICENSE_NOT_ENABLED = "CHC_RRH_EUL_GRAKE_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_EUL_FEAT_LICENSE_NOT_ENABLED = "CHC_RRH_EUL_FEAT_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_MBMS_IUB_EFF_LICENSE_NOT_ENABLED = "CHC_RRH_MBMS_IUB_EFF_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_EUL_2_BBPOOLS_LICENSE_NOT_ENABLED = "CHC_RRH_EUL_2_BBPOOLS_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED = "CHC_RRH_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_HSDPA_DB_MC_LICENSE_NOT_ENABLED = "CHC_RRH_HSDPA_DB_MC_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_HSDPA_DB_MC_ALREADY_ACTIVATED = "CHC_RRH_HSDPA_DB_MC_ALREADY_ACTIVATED";
    public static final String CHC_RRH_HSDPA_MC_ALREADY_ACTIVATED = "CHC_RRH_HSDPA_MC_ALREADY_ACTIVATED";
    /**
     * Code 21, one above HSDPA_MC_MIMO on the next line, which the switch assigns code 20.
     */
    public static final String CHC_RRH_HS_FACH_LICENSE_NOT_ENABLED = "CHC_RRH_HS_FACH_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_HSDPA_MC_MIMO_LICENSE_NOT_ENABLED = "CHC_RRH_HSDPA_MC_MIMO_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_ENH_UE_DRX_LICENSE_NOT_ENABLED = "CHC_RRH_ENH_UE_DRX_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_MIXED_MODE_LICENSE_NOT_ENABLED = "CHC_RRH_MIXED_MODE_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_MIXED_MODE_FEATURE_NOT_ACTIVATED = "CHC_RRH_MIXED_MODE_FEATURE_NOT_ACTIVATED";
    public static final String CHC_RRH_HSDPA_RBR_QOS_PROFILING_LICENSE_NOT_ENABLED = "CHC_RRH_HSDPA_RBR_QOS_PROFILING_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_IMPROVED_LAYER_2_LICENSE_NOT_ENABLED = "CHC_RRH_IMPROVED_LAYER_2_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_EUL_TD_SCHED_LICENSE_NOT_ENABLED = "CHC_RRH_EUL_TD_SCHED_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_EUL_DYN_ROT_CNTRL_LICENSE_NOT_ENABLED = "CHC_RRH_EUL_DYN_ROT_CNTRL_LICENSE_NOT_ENABLED";
    /**
     * MIN_VAL and MAX_VAL are ordinary table entries here: the switch returns MIN_VAL for code 0
     * and MAX_VAL for code 34, so both can appear as exception tags.
     */
    public static final String CHC_RRH_MIN_VAL = "CHC_RRH_MIN_VAL";
    public static final String CHC_RRH_MAX_VAL = "CHC_RRH_MAX_VAL";
    /**
     * HS_AQM is code 33 and DCH_EUL_BALANCING on the next line is code 25; codes above 34 leave
     * the RRH table and reach the generic fallback.
     */
    public static final String CHC_RRH_HS_AQM_CONG_CTRL_LICENSE_NOT_ENABLED = "CHC_RRH_HS_AQM_CONG_CTRL_LICENSE_NOT_ENABLED";
    public static final String CHC_RRH_DCH_EUL_BALANCING_LICENSE_NOT_ENABLED = "CHC_RRH_DCH_EUL_BALANCING_LICENSE_NOT_ENABLED";

    // LrsSccpchErrorT
    public static final String LRS_SCCPCH_UNSPECIFIED = "LRS_SCCPCH_UNSPECIFIED";
    /**
     * SCCPCH codes run 0 to 8 in exactly this order, UNSPECIFIED at 0 through IS_DISABLE at 8,
     * with the PI test pattern entries at 6 and 7.
     */
    public static final String LRS_SCCPCH_INTERNAL_ERROR = "LRS_SCCPCH_INTERNAL_ERROR";
    public static final String LRS_SCCPCH_TRANSACTION_COLLISION = "LRS_SCCPCH_TRANSACTION_COLLISION";
    public static final String LRS_SCCPCH_VALUE_OUT_OF_RANGE = "LRS_SCCPCH_VALUE_OUT_OF_RANGE";
    public static final String LRS_SCCPCH_PN_GENERATION_ACTIVE = "LRS_SCCPCH_PN_GENERATION_ACTIVE";
    public static final String LRS_SCCPCH_PN_GENERATION_NOT_ACTIVE = "LRS_SCCPCH_PN_GENERATION_NOT_ACTIVE";
    public static final String LRS_SCCPCH_PI_TEST_PATTEN_ACTIVE = "LRS_SCCPCH_PI_TEST_PATTEN_ACTIVE";
    public static final String LRS_SCCPCH_PI_TEST_PATTEN_NOT_ACTIVE = "LRS_SCCPCH_PI_TEST_PATTEN_NOT_ACTIVE";
    public static final String LRS_SCCPCH_IS_DISABLE = "LRS_SCCPCH_IS_DISABLE";

    // LrsPrachErrorT
    public static final String LRS_PRACH_UNSPECIFIED = "LRS_PRACH_UNSPECIFIED";
    /**
     * PRACH codes 0 to 5 follow this order, so code 4 gives IS_DISABLE; code 6, outside the table,
     * resolves through the generic table to CHC_ERR_MEAS_NOT_ACTIVE.
     */
    public static final String LRS_PRACH_INTERNAL_ERROR = "LRS_PRACH_INTERNAL_ERROR";
    public static final String LRS_PRACH_BLER_MEAS_ALREADY_ACTIVE = "LRS_PRACH_BLER_MEAS_ALREADY_ACTIVE";
    public static final String LRS_PRACH_BLER_MEAS_NOT_ACTIVE = "LRS_PRACH_BLER_MEAS_NOT_ACTIVE";
    public static final String LRS_PRACH_IS_DISABLE = "LRS_PRACH_IS_DISABLE";
    public static final String LRS_PRACH_VALUE_OUT_OF_RANGE = "LRS_PRACH_VALUE_OUT_OF_RANGE";

    // ChcErrorCodeT
    public static final String CHC_ERR_UNSPECIFIED = "CHC_ERR_UNSPECIFIED";
    /**
     * The generic table has two roles: it is the direct table for ChcMeasurementServiceName and
     * ChcHsdpaIubServiceName, and the second lookup for any code that another table, or an
     * unmatched service name, left as the placeholder. Codes 0 to 10 follow this listing.
     */
    public static final String CHC_ERR_INTERNAL_ERROR = "CHC_ERR_INTERNAL_ERROR";
    public static final String CHC_ERR_VALUE_OUT_OF_RANGE = "CHC_ERR_VALUE_OUT_OF_RANGE";
    public static final String CHC_ERR_RESOURCE_IS_DISABLED = "CHC_ERR_RESOURCE_IS_DISABLED";
    public static final String CHC_ERR_FUNCTION_NOT_SUPPORTED = "CHC_ERR_FUNCTION_NOT_SUPPORTED";
    public static final String CHC_ERR_MEAS_ALREADY_ACTIVE = "CHC_ERR_MEAS_ALREADY_ACTIVE";
    public static final String CHC_ERR_MEAS_NOT_ACTIVE = "CHC_ERR_MEAS_NOT_ACTIVE";
    public static final String CHC_ERR_TRANSACTION_REGISTRATION_ERROR = "CHC_ERR_TRANSACTION_REGISTRATION_ERROR";
    public static final String CHC_ERR_TRANSACTION_COLLISION = "CHC_ERR_TRANSACTION_COLLISION";
    public static final String CHC_ERR_DATABASE_ACCESS_ERROR = "CHC_ERR_DATABASE_ACCESS_ERROR";
    /**
     * Returned for code 10, the highest code the generic table knows; it is therefore also what a
     * 10 turns into for any service whose own table ends below 10, such as PRACH.
     */
    public static final String CHC_ERR_MAX_VAL = "CHC_ERR_MAX_VAL";

    /**
     * Ends in the throw at the bottom on every path, so it does not return normally. signature and
     * result reach the exception as given; only errorCode is translated, and targetServiceName
     * merely selects the table. For example a service name of LRSHSDPARESMGR matches
     * lrsHsdpaResMgr despite the case, and code 4 throws with tag LRS_HSDPA_IS_DISABLED.
     */
    public static void throwFroRequestFailedException(final String targetServiceName, final String signature, final int result,
            final int errorCode) throws FroRequestFailedException {
        // Assigned on every branch of the chain below from a constant or literal, so it is not
        // null when resolveUnknown calls equals on it.
        String exceptionCauseTag;

        // The literal is the receiver of equalsIgnoreCase, so a null targetServiceName fails every
        // test instead of raising NullPointerException and lands in the final else.
        if ("lrsCchPccpchResMgr".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_LrsPccpchErrorT(errorCode);
        } else if ("lrsDchRadioLinkResMgr".equalsIgnoreCase(targetServiceName)) {
            // The radio link service uses the RLS table, whose codes reach 33.
            exceptionCauseTag = getExceptionTag_LrsRlsErrorT(errorCode);
        } else if ("lrsIubDsResMgr".equalsIgnoreCase(targetServiceName)) {
            // The service named lrsIubDsResMgr is decoded with the TRH table; changing which table
            // a name uses is done only in this chain.
            exceptionCauseTag = getExceptionTag_ChcTrhErrorCodeT(errorCode);
        } else if ("lrsEulResMgr".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_LrsEulErrorT(errorCode);
        } else if ("lrsHsdpaResMgr".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_LrsHsdpaErrorT(errorCode);
        } else if ("bcCcmCommunicationContextManager".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_BcCommContextErrorCodeT(errorCode);
        } else if ("EqcRrhOmServiceName".equalsIgnoreCase(targetServiceName) || "EqcRrhRadioResourceHandler".equalsIgnoreCase(targetServiceName)
                || "EqcHsdpaCellServiceName".equalsIgnoreCase(targetServiceName)) {
            // Three service names share the RRH table, so code 34 from any of them yields
            // CHC_RRH_MAX_VAL.
            exceptionCauseTag = getExceptionTag_ChcRrhErrorCodeT(errorCode);
        } else if ("lrsCchSccpchResMgr".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_LrsSccpchErrorT(errorCode);
        } else if ("lrsCchPrachResMgr".equalsIgnoreCase(targetServiceName)) {
            exceptionCauseTag = getExceptionTag_LrsPrachErrorT(errorCode);
        } else if ("ChcMeasurementServiceName".equalsIgnoreCase(targetServiceName) || "ChcHsdpaIubServiceName".equalsIgnoreCase(targetServiceName)) {
            // For these two names a code missing from the generic table is looked up in that same
            // table again by resolveUnknown, which yields the placeholder once more.
            exceptionCauseTag = getExceptionTag_ChcErrorCodeT(errorCode);
        } else {
            // An unmatched service name skips all specific tables; the placeholder set here makes
            // resolveUnknown read errorCode with the generic table, so an unknown service with
            // code 2 throws with CHC_ERR_VALUE_OUT_OF_RANGE.
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
        }

        // resolveUnknown runs before the constructor, so the stored tag is final; it is the
        // placeholder only when neither the chosen table nor the generic table knows the code,
        // e.g. -1 or 50.
        throw new FroRequestFailedException(signature, result, resolveUnknown(exceptionCauseTag, errorCode), EXCEPTION_ADD_INFO);
    }

    /**
     * Codes 0 to 6 map to the PCCPCH tags; any other value, negatives included, returns the
     * placeholder string, which the caller takes as a request for the generic lookup.
     */
    private static String getExceptionTag_LrsPccpchErrorT(final int aErrorCode) {
        String ret;

        // A switch on int needs no bounds check; values outside the listed cases, up to
        // Integer.MIN_VALUE or MAX_VALUE, simply reach default.
        switch (aErrorCode) {
        case 0:
            ret = LRS_PCCPCH_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_PCCPCH_INTERNAL_ERROR;
            break;
        case 2:
            ret = LRS_PCCPCH_IS_DISABLE;
            break;
        case 3:
            ret = LRS_PCCPCH_PN_GENERATION_ACTIVE;
            break;
        case 4:
            ret = LRS_PCCPCH_PN_GENERATION_NOT_ACTIVE;
            break;
        case 5:
            ret = LRS_PCCPCH_TRANSMISSION_ALREADY_ON;
            break;
        case 6:
            ret = LRS_PCCPCH_TRANSMISSION_ALREADY_OFF;
            break;
        default:
            // This literal must stay identical to the one resolveUnknown compares against; a
            // different spelling would be thrown as the tag itself and skip the generic fallback.
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Covers codes 0 to 33; code 7 returns INDICATED_DCHID_DOES_NOT_EXIST and 34 returns the
     * placeholder, which the generic table then also leaves unresolved.
     */
    private static String getExceptionTag_LrsRlsErrorT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = LRS_RLS_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_RLS_TRANSACTION_COLLISION;
            break;
        case 2:
            ret = LRS_RLS_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 3:
            ret = LRS_RLS_DATABASE_ACCESS_ERROR;
            break;
        case 4:
            ret = LRS_RLS_VALUE_OUT_OF_RANGE;
            break;
        case 5:
            ret = LRS_RLS_INTERNAL_ERROR;
            break;
        case 6:
            ret = LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST;
            break;
        case 7:
            ret = LRS_RLS_INDICATED_DCHID_DOES_NOT_EXIST;
            break;
        case 8:
            ret = LRS_RLS_PN_GENERATION_ACTIVE_ON_DCH;
            break;
        case 9:
            ret = LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DCH;
            break;
        case 10:
            ret = LRS_RLS_PN_GENERATION_ACTIVE_ON_DPDCH;
            break;
        case 11:
            ret = LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPDCH;
            break;
        case 12:
            ret = LRS_RLS_PN_GENERATION_ACTIVE_ON_RELATED_DCH;
            break;
        case 13:
            ret = LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DCH;
            break;
        case 14:
            ret = LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DCH;
            break;
        case 15:
            ret = LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPDCH;
            break;
        case 16:
            ret = LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPDCH;
            break;
        case 17:
            ret = LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH;
            break;
        case 18:
            ret = LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPDCH;
            break;
        case 19:
            ret = LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPDCH;
            break;
        case 20:
            ret = LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH;
            break;
        case 21:
            ret = LRS_RLS_PN_GENERATION_ACTIVE_ON_DPCCH;
            break;
        case 22:
            ret = LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPCCH;
            break;
        case 23:
            ret = LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPCCH;
            break;
        case 24:
            ret = LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPCCH;
            break;
        case 25:
            ret = LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DPCCH;
            break;
        case 26:
            ret = LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DPCCH;
            break;
        case 27:
            ret = LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DCH;
            break;
        case 28:
            ret = LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DCH;
            break;
        case 29:
            ret = LRS_RLS_MEAS_ALREADY_ACTIVE;
            break;
        case 30:
            ret = LRS_RLS_MEAS_NOT_ACTIVE;
            break;
        case 31:
            ret = LRS_RLS_PRIO_QUEUE_ID_NOT_RECOGNIZED;
            break;
        case 32:
            ret = LRS_RLS_HI_MONITORING_ALREADY_ACTIVE;
            break;
        case 33:
            ret = LRS_RLS_HI_MONITORING_NOT_ACTIVE;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Only codes 0 to 5; code 5 returns MAX_VAL as a normal tag rather than being treated as out
     * of range.
     */
    private static String getExceptionTag_ChcTrhErrorCodeT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = CHC_TRH_UNSPECIFIED;
            break;
        case 1:
            ret = CHC_TRH_TRANSACTION_COLLISION;
            break;
        case 2:
            ret = CHC_TRH_CONFIGURATION_MISMATCH;
            break;
        case 3:
            ret = CHC_TRH_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 4:
            ret = CHC_TRH_DATABASE_ACCESS_ERROR;
            break;
        case 5:
            ret = CHC_TRH_MAX_VAL;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Mixes LRS_EUL and CHC_EUL constants in one table: 0 and 1 use the LRS_EUL names, 2 to 7 the
     * CHC_EUL ones.
     */
    private static String getExceptionTag_LrsEulErrorT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = LRS_EUL_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_EUL_TRANSACTION_COLLISION;
            break;
        case 2:
            ret = DLPCEUL_LICENSE_NOT_ENABLED;
            break;
        case 3:
            ret = CHC_EUL_PER_HARQ_PROCESS_LICENSE_NOT_ENABLED;
            break;
        case 4:
            ret = CHC_EUL_CPC_LICENSE_NOT_ENABLED;
            break;
        case 5:
            ret = CHC_EUL_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 6:
            ret = CHC_EUL_DATABASE_ACCESS_ERROR;
            break;
        case 7:
            ret = CHC_EUL_VALUE_OUT_OF_RANGE;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Codes 0 to 32; 28 to 32 return the CHC_HSDPA licence tags, while the lower codes return
     * LRS_HSDPA tags.
     */
    private static String getExceptionTag_LrsHsdpaErrorT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = LRS_HSDPA_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_HSDPA_TRANSACTION_COLLISION;
            break;
        case 2:
            ret = LRS_HSDPA_HW_NOT_AVAILABLE;
            break;
        case 3:
            ret = LRS_HSDPA_INTERNAL_ERROR;
            break;
        case 4:
            ret = LRS_HSDPA_IS_DISABLED;
            break;
        case 5:
            ret = LRS_HSDPA_UADA_MEAS_PERIOD_OVERLAP;
            break;
        case 6:
            ret = LRS_HSDPA_CELL_NOT_SETUP;
            break;
        case 7:
            ret = LRS_HSDPA_MEAS_TYPE_ALREADY_ACTIVE;
            break;
        case 8:
            ret = LRS_HSDPA_MEAS_TYPE_NOT_ACTIVE;
            break;
        case 9:
            ret = LRS_HSDPA_NOT_HSDPA_CAPABLE;
            break;
        case 10:
            ret = LRS_HSDPA_MAC_HS_SETUP;
            break;
        case 11:
            ret = LRS_HSDPA_DL_TEST_MODEL_ALREADY_ACTIVE;
            break;
        case 12:
            ret = LRS_HSDPA_DL_TEST_MODEL_NOT_ACTIVE;
            break;
        case 13:
            ret = LRS_HSDPA_RELAYING_ALREADY_ACTIVE;
            break;
        case 14:
            ret = LRS_HSDPA_RELAYING_NOT_ACTIVE;
            break;
        case 15:
            ret = LRS_HSDPA_FIXED_BUFFERS_ALREADY_SET;
            break;
        case 16:
            ret = LRS_HSDPA_FIXED_BUFFERS_NOT_SET;
            break;
        case 17:
            ret = LRS_HSDPA_PN_TRANS_ACTIVE;
            break;
        case 18:
            ret = LRS_HSDPA_PN_TRANS_NOT_ACTIVE;
            break;
        case 19:
            ret = LRS_HSDPA_FUNCTION_NOT_SUPPORTED;
            break;
        case 20:
            ret = LRS_HSDPA_TOO_MANY_USERS_OF_HS_CODE_RESOURCE_ID;
            break;
        case 21:
            ret = LRS_HSDPA_LICENSE_KEY_MISSING;
            break;
        case 22:
            ret = LRS_HSDPA_LICENSE_KEY_EXCEEDED;
            break;
        case 23:
            ret = LRS_HSDPA_HSCODE_RESOURCE_ID_EXCEEDED_IN_CELL;
            break;
        case 24:
            ret = LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_CELL;
            break;
        case 25:
            ret = LRS_HSDPA_HSDSCH_RESOURCES_EXIST_IN_RBS;
            break;
        case 26:
            ret = LRS_HSDPA_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 27:
            ret = LRS_HSDPA_DATABASE_ACCESS_ERROR;
            break;
        case 28:
            ret = CHC_HSDPA_IMPR_LINK_ADAPTATION_LICENSE_NOT_ENABLED;
            break;
        case 29:
            ret = CHC_HSDPA_F_DPCH_SRB_ON_HSDPA_LICENSE_NOT_ENABLED;
            break;
        // Code 30 is MC_INACT_CTRL and 31 MIN_BIT_RATE, the reverse of their declaration order; a
        // new code has to be placed by this switch, not by the constant list.
        case 30:
            ret = CHC_HSDPA_MC_INACT_CTRL_LICENSE_NOT_ENABLED;
            break;
        case 31:
            ret = CHC_HSDPA_MIN_BIT_RATE_LICENSE_NOT_ENABLED;
            break;
        case 32:
            ret = CHC_HSDPA_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * The smallest table, codes 0 to 2; anything higher goes through the generic table, so a 9
     * from the communication context manager ends as CHC_ERR_DATABASE_ACCESS_ERROR.
     */
    private static String getExceptionTag_BcCommContextErrorCodeT(final int aErrorCode) {

        String ret;

        switch (aErrorCode) {
        case 0:
            ret = BC_CC_UNSPECIFIED;
            break;
        case 1:
            ret = BC_CC_TRANSACTION_COLLISION;
            break;
        case 2:
            ret = BC_CC_INDICATED_CARRIER_FRO_ID_DOES_NOT_EXIST;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Codes 0 to 34, the widest range of any table; because 0 is MIN_VAL rather than UNDEFINED, a
     * reported code 0 produces the tag CHC_RRH_MIN_VAL.
     */
    private static String getExceptionTag_ChcRrhErrorCodeT(final int aErrorCode) {

        String ret;

        switch (aErrorCode) {
        case 0:
            ret = CHC_RRH_MIN_VAL;
            break;
        case 1:
            ret = CHC_RRH_UNDEFINED;
            break;
        case 2:
            ret = CHC_RRH_UNKNOWN_RESOURCE;
            break;
        case 3:
            ret = CHC_RRH_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 4:
            ret = CHC_RRH_TRANSACTION_COLLISION;
            break;
        case 5:
            ret = CHC_RRH_DATABASE_ACCESS_ERROR;
            break;
        case 6:
            ret = CHC_RRH_PARAMETER_VALUE_ERROR;
            break;
        case 7:
            ret = CHC_RRH_INTERNAL_ERROR;
            break;
        case 8:
            ret = CHC_RRH_RESOURCE_NOT_AVAILABLE;
            break;
        case 9:
            ret = CHC_RRH_HSDPA_LICENSE_KEY_NOT_ACTIVE;
            break;
        case 10:
            ret = CHC_RRH_MAX_NUM_OF_HSDPA_USERS_INVALID;
            break;
        case 11:
            ret = CHC_RRH_MAX_NUM_OF_HSPDSCH_CODES_INVALID;
            break;
        case 12:
            ret = CHC_RRH_MAX_NUM_OF_EUL_USERS_INVALID;
            break;
        case 13:
            ret = CHC_RRH_EUL2MSTTI_LICENSE_NOT_ENABLED;
            break;
        case 14:
            ret = CHC_RRH_EUL_GRAKE_LICENSE_NOT_ENABLED;
            break;
        case 15:
            ret = CHC_RRH_EUL_FEAT_LICENSE_NOT_ENABLED;
            break;
        case 16:
            ret = CHC_RRH_MBMS_IUB_EFF_LICENSE_NOT_ENABLED;
            break;
        case 17:
            ret = CHC_RRH_HSDPA_MC_LICENSE_NOT_ENABLED;
            break;
        case 18:
            ret = CHC_RRH_EUL_2_BBPOOLS_LICENSE_NOT_ENABLED;
            break;
        case 19:
            ret = CHC_RRH_INCR_NUM_HS_CODES_LICENSE_NOT_ENABLED;
            break;
        case 20:
            ret = CHC_RRH_HSDPA_MC_MIMO_LICENSE_NOT_ENABLED;
            break;
        case 21:
            ret = CHC_RRH_HS_FACH_LICENSE_NOT_ENABLED;
            break;
        case 22:
            ret = CHC_RRH_HSDPA_DB_MC_LICENSE_NOT_ENABLED;
            break;
        case 23:
            ret = CHC_RRH_HSDPA_DB_MC_ALREADY_ACTIVATED;
            break;
        case 24:
            ret = CHC_RRH_HSDPA_MC_ALREADY_ACTIVATED;
            break;
        case 25:
            // Code 25 returns the DCH/EUL balancing tag, declared last among the RRH constants.
            ret = CHC_RRH_DCH_EUL_BALANCING_LICENSE_NOT_ENABLED;
            break;
        case 26:
            ret = CHC_RRH_ENH_UE_DRX_LICENSE_NOT_ENABLED;
            break;
        case 27:
            ret = CHC_RRH_MIXED_MODE_LICENSE_NOT_ENABLED;
            break;
        case 28:
            ret = CHC_RRH_MIXED_MODE_FEATURE_NOT_ACTIVATED;
            break;
        case 29:
            ret = CHC_RRH_HSDPA_RBR_QOS_PROFILING_LICENSE_NOT_ENABLED;
            break;
        case 30:
            ret = CHC_RRH_IMPROVED_LAYER_2_LICENSE_NOT_ENABLED;
            break;
        case 31:
            ret = CHC_RRH_EUL_TD_SCHED_LICENSE_NOT_ENABLED;
            break;
        case 32:
            ret = CHC_RRH_EUL_DYN_ROT_CNTRL_LICENSE_NOT_ENABLED;
            break;
        case 33:
            ret = CHC_RRH_HS_AQM_CONG_CTRL_LICENSE_NOT_ENABLED;
            break;
        case 34:
            ret = CHC_RRH_MAX_VAL;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Codes 0 to 8; 9 and above pass to the generic table, where 9 and 10 still yield tags and 11
     * or more the placeholder.
     */
    private static String getExceptionTag_LrsSccpchErrorT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = LRS_SCCPCH_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_SCCPCH_INTERNAL_ERROR;
            break;
        case 2:
            ret = LRS_SCCPCH_TRANSACTION_COLLISION;
            break;
        case 3:
            ret = LRS_SCCPCH_VALUE_OUT_OF_RANGE;
            break;
        case 4:
            ret = LRS_SCCPCH_PN_GENERATION_ACTIVE;
            break;
        case 5:
            ret = LRS_SCCPCH_PN_GENERATION_NOT_ACTIVE;
            break;
        case 6:
            ret = LRS_SCCPCH_PI_TEST_PATTEN_ACTIVE;
            break;
        case 7:
            ret = LRS_SCCPCH_PI_TEST_PATTEN_NOT_ACTIVE;
            break;
        case 8:
            ret = LRS_SCCPCH_IS_DISABLE;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Codes 0 to 5; a code 8 from the PRACH service comes back from the generic table as
     * CHC_ERR_TRANSACTION_COLLISION.
     */
    private static String getExceptionTag_LrsPrachErrorT(final int aErrorCode) {
        String ret;

        switch (aErrorCode) {
        case 0:
            ret = LRS_PRACH_UNSPECIFIED;
            break;
        case 1:
            ret = LRS_PRACH_INTERNAL_ERROR;
            break;
        case 2:
            ret = LRS_PRACH_BLER_MEAS_ALREADY_ACTIVE;
            break;
        case 3:
            ret = LRS_PRACH_BLER_MEAS_NOT_ACTIVE;
            break;
        case 4:
            ret = LRS_PRACH_IS_DISABLE;
            break;
        case 5:
            ret = LRS_PRACH_VALUE_OUT_OF_RANGE;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    /**
     * Used both as a first table and as the fallback from resolveUnknown; it answers 0 to 10, and
     * its default is the same placeholder, which at that point is thrown as the final tag.
     */
    private static String getExceptionTag_ChcErrorCodeT(final int aErrorCode) {

        String ret;

        switch (aErrorCode) {
        case 0:
            ret = CHC_ERR_UNSPECIFIED;
            break;
        case 1:
            ret = CHC_ERR_INTERNAL_ERROR;
            break;
        case 2:
            ret = CHC_ERR_VALUE_OUT_OF_RANGE;
            break;
        case 3:
            ret = CHC_ERR_RESOURCE_IS_DISABLED;
            break;
        case 4:
            ret = CHC_ERR_FUNCTION_NOT_SUPPORTED;
            break;
        case 5:
            ret = CHC_ERR_MEAS_ALREADY_ACTIVE;
            break;
        case 6:
            ret = CHC_ERR_MEAS_NOT_ACTIVE;
            break;
        case 7:
            ret = CHC_ERR_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 8:
            ret = CHC_ERR_TRANSACTION_COLLISION;
            break;
        case 9:
            ret = CHC_ERR_DATABASE_ACCESS_ERROR;
            break;
        case 10:
            ret = CHC_ERR_MAX_VAL;
            break;
        default:
            ret = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return ret;
    }

    // Falls back to the generic Chc error codes when the service-specific mapping has no entry.
    private static String resolveUnknown(final String ret, final int aErrorCode) {
        // The test is an exact, case-sensitive match on the placeholder text, so only a table's
        // default or the unmatched-service branch triggers the retry. The retry reuses the
        // original code: HSDPA code 33 is not in the HSDPA table, is retried as generic code 33
        // and stays the placeholder.
        if (ret.equals("ResultNotOk_ErrorCodeNotDefined")) {
            // The generic result is returned as is, even when it is the placeholder again; there
            // is no third lookup.
            return getExceptionTag_ChcErrorCodeT(aErrorCode);
        }

        // Reached when the first table produced a real tag, which then wins over any generic
        // meaning of the same number: HSDPA code 4 stays LRS_HSDPA_IS_DISABLED instead of becoming
        // CHC_ERR_FUNCTION_NOT_SUPPORTED.
        return ret;
    }
}
