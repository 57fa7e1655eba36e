/*
 * Turns a numeric error code from one of three SCMI services into a readable string tag and throws
 * FroRequestFailedException carrying it. The public entry point picks a per-service mapping by
 * matching the service name without regard to case. That mapping runs a switch from code to one of
 * the constants below, and the exception is built from the caller's response signal and result,
 * the tag, and one fixed additional-info text. Everything is static and holds no mutable state.
 * Any unknown service or unlisted code ends in the tag "ResultNotOk_ErrorCodeNotDefined".
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;

/**
 * Class handling received error codes from SCMI services
 * 
 */
public class ScErrorCodeMaper {

    /**
     * Passed as the fourth constructor argument on every throw, whatever the service or code, so
     * it never varies with the tag.
     */
    private static final String EXCEPTION_ADD_INFO = "TEC Scmi error: Request to TEC subsystem SC has failed, forward this information to SC for further analysis.";
    /**
     * Cell carrier tags; the trailing number on each is the errorCode that
     * getExceptionTag_LrsCellCarrierErrorT maps to it. Each value is the same text as its constant
     * name, so the tag inside the exception reads exactly like the constant.
     */
    public static final String LRS_CELL_CARRIER_UNSPECIFIED = "LRS_CELL_CARRIER_UNSPECIFIED";// 0
    public static final String LRS_CELL_CARRIER_TRANSACTION_COLLISION = "LRS_CELL_CARRIER_TRANSACTION_COLLISION";// 1
    public static final String LRS_CELL_CARRIER_MAX_NO_CARRIERS = "LRS_CELL_CARRIER_MAX_NO_CARRIERS";// 2
    public static final String LRS_CELL_CARRIER_HW_NOT_AVAILABLE = "LRS_CELL_CARRIER_HW_NOT_AVAILABLE";// 3
    public static final String LRS_CELL_CARRIER_INTERNAL_ERROR = "LRS_CELL_CARRIER_INTERNAL_ERROR";// 4
    public static final String LRS_CELL_CARRIER_IS_DISABLED = "LRS_CELL_CARRIER_IS_DISABLED";// 5
    public static final String LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON = "LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON";// 6
    public static final String LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF = "LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF";// 7
    public static final String LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE = "LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE";// 8
    public static final String LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_NOT_ACTIVE = "LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_NOT_ACTIVE";// 9
    public static final String LRS_CELL_CARRIER_USER_OF_CARRIER_EXIST = "LRS_CELL_CARRIER_USER_OF_CARRIER_EXIST";// 10
    public static final String LRS_CELL_CARRIER_FREQUENCY_PLANE_ALREADY_IN_USE = "LRS_CELL_CARRIER_FREQUENCY_PLANE_ALREADY_IN_USE";// 11
    public static final String LRS_CELL_CARRIER_CELL_NOT_SETUP = "LRS_CELL_CARRIER_CELL_NOT_SETUP";// 12
    public static final String LRS_CELL_CARRIER_SECTOR_IS_INITIATED = "LRS_CELL_CARRIER_SECTOR_IS_INITIATED";// 13
    public static final String LRS_CELL_CARRIER_MEAS_TYPE_ALREADY_ACTIVE = "LRS_CELL_CARRIER_MEAS_TYPE_ALREADY_ACTIVE";// 14
    public static final String LRS_CELL_CARRIER_MEAS_TYPE_NOT_ACTIVE = "LRS_CELL_CARRIER_MEAS_TYPE_NOT_ACTIVE";// 15
    public static final String LRS_CELL_CARRIER_PN_TRANS_ACTIVE = "LRS_CELL_CARRIER_PN_TRANS_ACTIVE";// 16
    public static final String LRS_CELL_CARRIER_PN_TRANS_NOT_ACTIVE = "LRS_CELL_CARRIER_PN_TRANS_NOT_ACTIVE";// 17
    public static final String LRS_CELL_CARRIER_FUNCTION_NOT_SUPPORTED = "LRS_CELL_CARRIER_FUNCTION_NOT_SUPPORTED";// 18
    public static final String LRS_CELL_CARRIER_TR_DEVICE_NOT_AVAILABLE = "LRS_CELL_CARRIER_TR_DEVICE_NOT_AVAILABLE";// 19
    
    /**
     * Codes 20 to 23 continue the same cell carrier mapping. The declarations list 22 before 21,
     * but the switch goes by number, so errorCode 21 gives the license tag and 22 gives the
     * bandwidth tag.
     */
    public static final String SCC_CELL_CARRIER_CELL_IS_SETUP = "SCC_CELL_CARRIER_CELL_IS_SETUP";//20
    public static final String SCC_CELL_CARRIER_BANDWIDTH_NOT_SUPPORTED = "SCC_CELL_CARRIER_BANDWIDTH_NOT_SUPPORTED"; //22
    public static final String SCC_CELL_CARRIER_CONFIGURABLE_BANDWIDTH_LICENSE_NOT_VALID = "SCC_CELL_CARRIER_CONFIGURABLE_BANDWIDTH_LICENSE_NOT_VALID"; //21
    public static final String SCC_CELL_CARRIER_PARAMETER_VALUE_ERROR = "SCC_CELL_CARRIER_PARAMETER_VALUE_ERROR"; //23
    
    /**
     * RF access tags for codes 0 to 28, used by getExceptionTag_LrsRfapErrorT. Numbering starts
     * again at 0, so one integer means different things per service: errorCode 3 gives
     * LRS_RFAP_SECTOR_IS_USED here but LRS_CELL_CARRIER_HW_NOT_AVAILABLE for the cell carrier
     * service.
     */
    public static final String LRS_RFAP_UNSPECIFIED = "LRS_RFAP_UNSPECIFIED";// 0
    public static final String LRS_RFAP_MAX_NO_OF_SECTORS_EXCEEDED = "LRS_RFAP_MAX_NO_OF_SECTORS_EXCEEDED";// 1
    public static final String LRS_RFAP_HW_NOT_AVAILABLE = "LRS_RFAP_HW_NOT_AVAILABLE";// 2
    public static final String LRS_RFAP_SECTOR_IS_USED = "LRS_RFAP_SECTOR_IS_USED";// 3
    public static final String LRS_RFAP_ALREADY_INITIATED = "LRS_RFAP_ALREADY_INITIATED";// 4
    public static final String LRS_RFAP_TRANSACTION_COLLISION = "LRS_RFAP_TRANSACTION_COLLISION";// 5
    public static final String LRS_RFAP_VALUE_OUT_OF_RANGE = "LRS_RFAP_VALUE_OUT_OF_RANGE";// 6
    public static final String LRS_RFAP_RET_IS_DISABLED = "LRS_RFAP_RET_IS_DISABLED";// 7
    public static final String LRS_RFAP_RETPROFILE_IS_USED = "LRS_RFAP_RETPROFILE_IS_USED";// 8
    public static final String LRS_RFAP_FREQBAND_MISMATCH = "LRS_RFAP_FREQBAND_MISMATCH";// 9
    public static final String LRS_RFAP_RF_CABLE_TEST_ALREADY_ACTIVATED = "LRS_RFAP_RF_CABLE_TEST_ALREADY_ACTIVATED";// 10
    public static final String LRS_RFAP_INTERNAL_ERROR = "LRS_RFAP_INTERNAL_ERROR";// 11
    public static final String LRS_RFAP_IS_DISABLED = "LRS_RFAP_IS_DISABLED";// 12
    public static final String LRS_RFAP_ANTENNA_SUP_THRESOLD_NOT_APPLICABLE = "LRS_RFAP_ANTENNA_SUP_THRESOLD_NOT_APPLICABLE";// 13
    public static final String LRS_RFAP_INVALID_FROID = "LRS_RFAP_INVALID_FROID";// 14
    public static final String LRS_RFAP_MEAS_DATA_FAULT = "LRS_RFAP_MEAS_DATA_FAULT";// 15
    public static final String LRS_RFAP_PARAMETER_ERROR_IN_RETPROFILE = "LRS_RFAP_PARAMETER_ERROR_IN_RETPROFILE";// 16
    public static final String LRS_RFAP_RET_PROFILE_ALREADY_EXIST = "LRS_RFAP_RET_PROFILE_ALREADY_EXIST";// 17
    public static final String LRS_RFAP_CELL_SETUP_HAVE_BEEN_DONE = "LRS_RFAP_CELL_SETUP_HAVE_BEEN_DONE";// 18
    public static final String LRS_RFAP_FAULTY_RET_PARAMETERS = "LRS_RFAP_FAULTY_RET_PARAMETERS";// 19
    public static final String LRS_RFAP_SECTOR_IS_INITIATED = "LRS_RFAP_SECTOR_IS_INITIATED";// 20
    public static final String LRS_RFAP_FUNCTION_NOT_SUPPORTED = "LRS_RFAP_FUNCTION_NOT_SUPPORTED";// 21
    public static final String LRS_RFAP_SECTOR_NOT_INITIATED = "LRS_RFAP_SECTOR_NOT_INITIATED";// 22
    public static final String LRS_RFAP_CELL_SETUP_HAVE_NOT_BEEN_DONE = "LRS_RFAP_CELL_SETUP_HAVE_NOT_BEEN_DONE";// 23
    public static final String LRS_RFAP_AVPOWER_ALREADY_OFF = "LRS_RFAP_AVPOWER_ALREADY_OFF";// 24
    public static final String LRS_RFAP_AVPOWER_ALREADY_ON = "LRS_RFAP_AVPOWER_ALREADY_ON";// 25
    public static final String LRS_RFAP_DPCL_DEVICE_DISABLED = "LRS_RFAP_DPCL_DEVICE_DISABLED";// 26
    public static final String LRS_RFAP_RESOURCE_NOT_LOCKED = "LRS_RFAP_RESOURCE_NOT_LOCKED";// 27
    public static final String LRS_RFAP_BAND_AND_FREQUENCY_MISSMATCH = "LRS_RFAP_BAND_AND_FREQUENCY_MISSMATCH";// 28
    
    /**
     * Code 29 is the highest RF access code with its own tag; 30 or above falls to the default
     * tag.
     */
    public static final String SCC_RFAP_PARAMETER_VALUE_ERROR = "SCC_RFAP_PARAMETER_VALUE_ERROR";// 29
    
    /**
     * Cell manager tags for codes 0 to 11, returned by getExceptionTag_BcCellOpErrorCodeT, again
     * numbered from 0 independently of the other two services.
     */
    public static final String BC_CEM_UNSPECIFIED = "BC_CEM_UNSPECIFIED"; //0
    public static final String BC_CEM_MAX_NO_OF_CELLS_EXCEEDED = "BC_CEM_MAX_NO_OF_CELLS_EXCEEDED"; //1
    public static final String BC_CEM_CELL_IS_SETUP = "BC_CEM_CELL_IS_SETUP"; //2
    public static final String BC_CEM_TRANSACTION_COLLISION = "BC_CEM_TRANSACTION_COLLISION"; //3
    public static final String BC_CEM_LOCAL_CELLID_INVALID = "BC_CEM_LOCAL_CELLID_INVALID"; //4
    public static final String BC_CEM_CELL_IS_NOT_SETUP = "BC_CEM_CELL_IS_NOT_SETUP"; //5
    public static final String BC_CEM_TOTAL_NUM_OF_USERS_ABOVE_MAX = "BC_CEM_TOTAL_NUM_OF_USERS_ABOVE_MAX"; //6
    public static final String BC_CEM_TOTAL_AVG_POWER_ABOVE_MAX = "BC_CEM_TOTAL_AVG_POWER_ABOVE_MAX"; //7
    public static final String BC_CEM_OCNS_IS_NOT_CONFIGURED = "BC_CEM_OCNS_IS_NOT_CONFIGURED"; //8
    public static final String BC_CEM_OCNS_IS_ACTIVE = "BC_CEM_OCNS_IS_ACTIVE"; //9
    
    public static final String BC_CEM_PARAMETER_VALUE_ERROR = "BC_CEM_PARAMETER_VALUE_ERROR"; //10
    public static final String BC_CEM_LICENSE_KEY_EXCEEDED = "BC_CEM_LICENSE_KEY_EXCEEDED"; //11

    /**
     * Codes 12 to 15 finish the cell manager range; 16 or above, or any negative value, gives the
     * default tag instead.
     */
    public static final String SCC_SCMI_CEM_FUNCTION_NOT_SUPPORTED = "SCC_SCMI_CEM_FUNCTION_NOT_SUPPORTED"; //12
    public static final String SCC_SCMI_CEM_TRANSACTION_REGISTRATION_ERROR = "SCC_SCMI_CEM_TRANSACTION_REGISTRATION_ERROR";//13
    public static final String SCC_SCMI_CEM_DATABASE_ACCESS_ERROR = "SCC_SCMI_CEM_DATABASE_ACCESS_ERROR";//14
    public static final String SCC_SCMI_CEM_MIMO_LICENSE_KEY_DISABLED = "SCC_SCMI_CEM_MIMO_LICENSE_KEY_DISABLED";//15
    
    /**
     * Method throwing FroRequestFailedException
     * 
     * @throws FroRequestFailedException
     */
    public static void throwFroRequestFailedException(final String serviceName, final String rspSig,
            final int result, final int errorCode) throws FroRequestFailedException {
        // Declared final without a value, so the compiler requires each branch below to assign it
        // exactly once before the throw.
        final String exceptionTag;
        
        // The literal is the receiver, so a null serviceName makes every equalsIgnoreCase call
        // return false and reaches the fallback branch instead of throwing NullPointerException.
        // Case is ignored, so "LRSRCCELLCARRIERRESMGR" selects this branch just as the mixed-case
        // spelling does.
        if ("lrsRcCellCarrierResMgr".equalsIgnoreCase(serviceName)) {
            exceptionTag = getExceptionTag_LrsCellCarrierErrorT(errorCode);
        } else if ("lrsRcRfAccessResMgr".equalsIgnoreCase(serviceName)) {
            // Only the RF access mapping is consulted here; the same errorCode given to another
            // branch can give a different tag.
            exceptionTag = getExceptionTag_LrsRfapErrorT(errorCode);
        } else if ("bcCemCellManager".equalsIgnoreCase(serviceName)) {
            // The service name here selects the cell manager mapping, whose method name differs
            // from the constants' BC_CEM prefix but which returns only those constants and the
            // SCC_SCMI_CEM ones.
            exceptionTag = getExceptionTag_BcCellOpErrorCodeT(errorCode);
        } else {
            // For an unrecognised service errorCode is never looked at, and the tag is the same
            // one an unlisted code yields, so the tag alone cannot tell these two cases apart.
            exceptionTag = "ResultNotOk_ErrorCodeNotDefined";
        }
        
        // Every path reaches this throw, so the method never returns normally. rspSig and result
        // go into the exception unchanged; errorCode itself is not passed, only the tag derived
        // from it, so in the fallback case the number is not in the exception's arguments.
        throw new FroRequestFailedException(rspSig, result, exceptionTag, EXCEPTION_ADD_INFO);
    }
    
    /**
     * Method maping error codes for the cell carrier service
     * 
     * @param errorCode
     *            int
     * @return String
     */
    private static String getExceptionTag_LrsCellCarrierErrorT(final int errorCode) {
        // Final and assigned once by whichever case matches; every case and the default assign it,
        // so the return below always has a value.
        final String exceptionTag;

        // Plain lookup from 0 to 23. For example errorCode 14 matches case 14 and returns
        // LRS_CELL_CARRIER_MEAS_TYPE_ALREADY_ACTIVE, while 24 or -1 matches no case and takes the
        // default.
        switch (errorCode) {
        case 0:
            exceptionTag = LRS_CELL_CARRIER_UNSPECIFIED;
            break;
        case 1:
            exceptionTag = LRS_CELL_CARRIER_TRANSACTION_COLLISION;
            break;
        case 2:
            exceptionTag = LRS_CELL_CARRIER_MAX_NO_CARRIERS;
            break;
        case 3:
            exceptionTag = LRS_CELL_CARRIER_HW_NOT_AVAILABLE;
            break;
        case 4:
            exceptionTag = LRS_CELL_CARRIER_INTERNAL_ERROR;
            break;
        case 5:
            exceptionTag = LRS_CELL_CARRIER_IS_DISABLED;
            break;
        case 6:
            exceptionTag = LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON;
            break;
        case 7:
            exceptionTag = LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF;
            break;
        case 8:
            exceptionTag = LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE;
            break;
        case 9:
            exceptionTag = LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_NOT_ACTIVE;
            break;
        case 10:
            exceptionTag = LRS_CELL_CARRIER_USER_OF_CARRIER_EXIST;
            break;
        case 11:
            exceptionTag = LRS_CELL_CARRIER_FREQUENCY_PLANE_ALREADY_IN_USE;
            break;
        case 12:
            exceptionTag = LRS_CELL_CARRIER_CELL_NOT_SETUP;
            break;
        case 13:
            exceptionTag = LRS_CELL_CARRIER_SECTOR_IS_INITIATED;
            break;
        case 14:
            exceptionTag = LRS_CELL_CARRIER_MEAS_TYPE_ALREADY_ACTIVE;
            break;
        case 15:
            exceptionTag = LRS_CELL_CARRIER_MEAS_TYPE_NOT_ACTIVE;
            break;
        case 16:
            exceptionTag = LRS_CELL_CARRIER_PN_TRANS_ACTIVE;
            break;
        case 17:
            exceptionTag = LRS_CELL_CARRIER_PN_TRANS_NOT_ACTIVE;
            break;
        case 18:
            exceptionTag = LRS_CELL_CARRIER_FUNCTION_NOT_SUPPORTED;
            break;
        case 19:
            exceptionTag = LRS_CELL_CARRIER_TR_DEVICE_NOT_AVAILABLE;
            break;
        // Codes 20 to 23 still belong to the cell carrier service but return the SCC_ prefixed
        // constants rather than LRS_ ones.
        case 20:
            exceptionTag = SCC_CELL_CARRIER_CELL_IS_SETUP;
            break;
        case 21:
            exceptionTag = SCC_CELL_CARRIER_CONFIGURABLE_BANDWIDTH_LICENSE_NOT_VALID;
            break;
        case 22:
            exceptionTag = SCC_CELL_CARRIER_BANDWIDTH_NOT_SUPPORTED;
            break;
        case 23:
            exceptionTag = SCC_CELL_CARRIER_PARAMETER_VALUE_ERROR;
            break;
        // Any code outside 0 to 23 lands here and returns the same tag that the caller uses for an
        // unknown service.
        default:
            exceptionTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        // Never null: each branch of the switch assigns a non-null string constant or literal.
        return exceptionTag;
    }

    /**
     * Method maping error codes for the RF access service
     * 
     * @param errorCode
     *            int
     * @return String
     */
    private static String getExceptionTag_LrsRfapErrorT(final int errorCode) {
        // Assigned once in exactly one case or the default, as in the cell carrier mapping.
        final String exceptionTag;

        // Covers 0 to 29 with no gaps. For example errorCode 27 returns
        // LRS_RFAP_RESOURCE_NOT_LOCKED, and 28 returns LRS_RFAP_BAND_AND_FREQUENCY_MISSMATCH.
        switch (errorCode) {
        case 0:
            exceptionTag = LRS_RFAP_UNSPECIFIED;
            break;
        case 1:
            exceptionTag = LRS_RFAP_MAX_NO_OF_SECTORS_EXCEEDED;
            break;
        case 2:
            exceptionTag = LRS_RFAP_HW_NOT_AVAILABLE;
            break;
        case 3:
            exceptionTag = LRS_RFAP_SECTOR_IS_USED;
            break;
        case 4:
            exceptionTag = LRS_RFAP_ALREADY_INITIATED;
            break;
        case 5:
            exceptionTag = LRS_RFAP_TRANSACTION_COLLISION;
            break;
        case 6:
            exceptionTag = LRS_RFAP_VALUE_OUT_OF_RANGE;
            break;
        case 7:
            exceptionTag = LRS_RFAP_RET_IS_DISABLED;
            break;
        case 8:
            exceptionTag = LRS_RFAP_RETPROFILE_IS_USED;
            break;
        case 9:
            exceptionTag = LRS_RFAP_FREQBAND_MISMATCH;
            break;
        case 10:
            exceptionTag = LRS_RFAP_RF_CABLE_TEST_ALREADY_ACTIVATED;
            break;
        case 11:
            exceptionTag = LRS_RFAP_INTERNAL_ERROR;
            break;
        case 12:
            exceptionTag = LRS_RFAP_IS_DISABLED;
            break;
        case 13:
            exceptionTag = LRS_RFAP_ANTENNA_SUP_THRESOLD_NOT_APPLICABLE;
            break;
        case 14:
            exceptionTag = LRS_RFAP_INVALID_FROID;
            break;
        case 15:
            exceptionTag = LRS_RFAP_MEAS_DATA_FAULT;
            break;
        case 16:
            exceptionTag = LRS_RFAP_PARAMETER_ERROR_IN_RETPROFILE;
            break;
        case 17:
            exceptionTag = LRS_RFAP_RET_PROFILE_ALREADY_EXIST;
            break;
        case 18:
            exceptionTag = LRS_RFAP_CELL_SETUP_HAVE_BEEN_DONE;
            break;
        case 19:
            exceptionTag = LRS_RFAP_FAULTY_RET_PARAMETERS;
            break;
        case 20:
            exceptionTag = LRS_RFAP_SECTOR_IS_INITIATED;
            break;
        case 21:
            exceptionTag = LRS_RFAP_FUNCTION_NOT_SUPPORTED;
            break;
        case 22:
            exceptionTag = LRS_RFAP_SECTOR_NOT_INITIATED;
            break;
        case 23:
            exceptionTag = LRS_RFAP_CELL_SETUP_HAVE_NOT_BEEN_DONE;
            break;
        case 24:
            exceptionTag = LRS_RFAP_AVPOWER_ALREADY_OFF;
            break;
        case 25:
            exceptionTag = LRS_RFAP_AVPOWER_ALREADY_ON;
            break;
        case 26:
            exceptionTag = LRS_RFAP_DPCL_DEVICE_DISABLED;
            break;
        case 27:
            exceptionTag = LRS_RFAP_RESOURCE_NOT_LOCKED;
            break;
        case 28:
            exceptionTag = LRS_RFAP_BAND_AND_FREQUENCY_MISSMATCH;
            break;
        // The only SCC_ prefixed tag in this mapping; it follows directly after the LRS_RFAP
        // codes.
        case 29:
            exceptionTag = SCC_RFAP_PARAMETER_VALUE_ERROR;
            break;
        // Codes below 0 or above 29 give the shared fallback tag.
        default:
            exceptionTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        // Always one of the thirty RF access constants or the fallback literal.
        return exceptionTag;
    }

    /**
     * Method maping error codes for the cell manager service
     * 
     * @param errorCode
     *            int
     * @return String
     */
    private static String getExceptionTag_BcCellOpErrorCodeT(final int errorCode) {
        // Same single-assignment pattern as the other two mappings.
        final String exceptionTag;

        // Covers 0 to 15 with no gaps. For example errorCode 11 returns
        // BC_CEM_LICENSE_KEY_EXCEEDED, and 12 moves into the SCC_SCMI_CEM group.
        switch (errorCode) {
        case 0:
            exceptionTag = BC_CEM_UNSPECIFIED;
            break;
        case 1:
            exceptionTag = BC_CEM_MAX_NO_OF_CELLS_EXCEEDED;
            break;
        case 2:
            exceptionTag = BC_CEM_CELL_IS_SETUP;
            break;
        case 3:
            exceptionTag = BC_CEM_TRANSACTION_COLLISION;
            break;
        case 4:
            exceptionTag = BC_CEM_LOCAL_CELLID_INVALID;
            break;
        case 5:
            exceptionTag = BC_CEM_CELL_IS_NOT_SETUP;
            break;
        case 6:
            exceptionTag = BC_CEM_TOTAL_NUM_OF_USERS_ABOVE_MAX;
            break;
        case 7:
            exceptionTag = BC_CEM_TOTAL_AVG_POWER_ABOVE_MAX;
            break;
        case 8:
            exceptionTag = BC_CEM_OCNS_IS_NOT_CONFIGURED;
            break;
        case 9:
            exceptionTag = BC_CEM_OCNS_IS_ACTIVE;
            break;
        case 10:
            exceptionTag = BC_CEM_PARAMETER_VALUE_ERROR;
            break;
        case 11:
            exceptionTag = BC_CEM_LICENSE_KEY_EXCEEDED;
            break;
        // Codes 12 to 15 return the SCC_SCMI_CEM prefixed constants although they come from the
        // same cell manager service.
        case 12:
            exceptionTag = SCC_SCMI_CEM_FUNCTION_NOT_SUPPORTED;
            break;
        case 13:
            exceptionTag = SCC_SCMI_CEM_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 14:
            exceptionTag = SCC_SCMI_CEM_DATABASE_ACCESS_ERROR;
            break;
        case 15:
            exceptionTag = SCC_SCMI_CEM_MIMO_LICENSE_KEY_DISABLED;
            break;
        // Codes below 0 or above 15 give the shared fallback tag.
        default:
            exceptionTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        // Never null; the caller passes it straight into the exception as its tag.
        return exceptionTag;
    }

}
