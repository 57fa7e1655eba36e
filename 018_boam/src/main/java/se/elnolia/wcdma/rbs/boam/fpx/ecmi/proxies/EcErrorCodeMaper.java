/*
 * Turns the integer error code of a failed response into a readable tag and throws it inside a
 * FroRequestFailedException. For five known service names, throwFroRequestFailedException picks
 * one of five switch tables; the power resource manager uses the battery table for one specific
 * response and the POSS table otherwise. resolveUnknown then gives a second lookup, in the RBS
 * table, to every code the chosen table left undefined and to every unrecognised service. Each tag
 * is its constant's own name as a string, and a code unknown to both lookups ends as
 * "ResultNotOk_ErrorCodeNotDefined". Everything is static, and no changing state is kept between
 * calls.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;

/**
 * Every field is a final constant and every method is static, so calls share no mutable state; the
 * only public method ends in a throw on every path.
 */
public class EcErrorCodeMaper {

    /**
     * Passed unchanged as the last constructor argument of every FroRequestFailedException built
     * here, whatever the service or code.
     */
    private static final String EXCEPTION_ADD_INFO = "TEC Ecmi error: Request to TEC subsystem EC has failed, "
            + "forward this information to EC for further analysis.";

    /**
     * Battery tags: getExceptionTag_LrsBattErrorT hands these out for codes 0 to 7 in the order
     * they are declared here, so a new tag needs both a constant and a matching switch arm.
     */
    public static final String LRS_BATT_UNSPECIFIED = "LRS_BATT_UNSPECIFIED"; /* No more details */
    public static final String LRS_BATT_ILLEGAL_PARAMETER_VALUE = "LRS_BATT_ILLEGAL_PARAMETER_VALUE"; /* Illegal parameter value */
    public static final String LRS_BATT_TRANSACTION_COLLISION = "LRS_BATT_TRANSACTION_COLLISION"; /* Conflict with another transaction (or request) */
    public static final String LRS_BATT_TRANSACTION_REGISTRATION_ERROR = "LRS_BATT_TRANSACTION_REGISTRATION_ERROR"; /*
                                                                                                                     * Error registering
                                                                                                                     * transaction
                                                                                                                     */
    public static final String LRS_BATT_DATABASE_ACCESS_ERROR = "LRS_BATT_DATABASE_ACCESS_ERROR"; /* Error accessing database */

    /**
     * Codes 5, 6 and 7 of the battery table map to the three tags from here down.
     */
    public static final String LRS_BATT_BATTERY_NOT_CONNECTED = "LRS_BATT_BATTERY_NOT_CONNECTED"; /*
                                                                                                 * Specified battery slot has no battery
                                                                                                 * connected.
                                                                                                 */
    public static final String LRS_BATT_BATTERY_NOT_FULLY_CHARGED = "LRS_BATT_BATTERY_NOT_FULLY_CHARGED"; /* Battery not fully charged */
    public static final String LRS_BATT_BATTERY_TEST_NOT_ALLOWED = "LRS_BATT_BATTERY_TEST_NOT_ALLOWED"; /*
                                                                                                         * Battery test not allowed at
                                                                                                         * current status
                                                                                                         */

    public static final String LRS_POSS_UNSPECIFIED = "LRS_POSS_UNSPECIFIED"; /* No more details */
    /**
     * POSS tags map to codes 0 to 7 in declaration order, starting with LRS_POSS_UNSPECIFIED
     * above; the same code can mean something else than in the battery table, e.g. 3 is a device
     * allocation failure here but a registration error there.
     */
    public static final String LRS_POSS_ILLEGAL_PARAMETER_VALUE = "LRS_POSS_ILLEGAL_PARAMETER_VALUE"; /* Illegal parameter value */
    public static final String LRS_POSS_TRANSACTION_COLLISION = "LRS_POSS_TRANSACTION_COLLISION"; /* Conflict with another transaction (or request) */
    public static final String LRS_POSS_DEVICE_COULD_NOT_BE_ALLOCATED = "LRS_POSS_DEVICE_COULD_NOT_BE_ALLOCATED"; /* Device could not be allocated */
    public static final String LRS_POSS_NOT_ENOUGH_DEVICES_CREATED = "LRS_POSS_NOT_ENOUGH_DEVICES_CREATED"; /* Not enough devices created */
    public static final String LRS_POSS_TRANSACTION_REGISTRATION_ERROR = "LRS_POSS_TRANSACTION_REGISTRATION_ERROR"; /*
                                                                                                                     * Error registering
                                                                                                                     * transaction
                                                                                                                     */
    public static final String LRS_POSS_DATABASE_ACCESS_ERROR = "LRS_POSS_DATABASE_ACCESS_ERROR"; /* Error accessing database */
    public static final String LRS_POSS_MAX_DEVICES_ALREADY_CREATED = "LRS_POSS_MAX_DEVICES_ALREADY_CREATED"; /*
                                                                                                                 * Maximum POSS devices
                                                                                                                 * already created
                                                                                                                 */

    public static final String LRS_PODS_UNSPECIFIED = "LRS_PODS_UNSPECIFIED"; /* No more details */
    /**
     * PODS tags cover codes 0 to 5 in declaration order, starting with LRS_PODS_UNSPECIFIED above,
     * so code 5 yields LRS_PODS_DEVICE_COULD_NOT_BE_ALLOCATED while the POSS table gives its own
     * allocation tag at code 3.
     */
    public static final String LRS_PODS_ILLEGAL_PARAMETER_VALUE = "LRS_PODS_ILLEGAL_PARAMETER_VALUE"; /* Illegal parameter value */
    public static final String LRS_PODS_TRANSACTION_COLLISION = "LRS_PODS_TRANSACTION_COLLISION"; /* Conflict with another transaction (or request) */
    public static final String LRS_PODS_TRANSACTION_REGISTRATION_ERROR = "LRS_PODS_TRANSACTION_REGISTRATION_ERROR"; /*
                                                                                                                     * Error registering
                                                                                                                     * transaction
                                                                                                                     */
    public static final String LRS_PODS_DATABASE_ACCESS_ERROR = "LRS_PODS_DATABASE_ACCESS_ERROR"; /* Error accessing database */

    public static final String LRS_PODS_DEVICE_COULD_NOT_BE_ALLOCATED = "LRS_PODS_DEVICE_COULD_NOT_BE_ALLOCATED"; /*
                                             * Specified device could not be allocated
                                             */

    public static final String RBS_ERR_UNDEFINED = "RBS_ERR_UNDEFINED"; /* Undefined error */
    /**
     * RBS tags map to codes 1 to 46 in declaration order, beginning with RBS_ERR_UNDEFINED above,
     * so code 2 gives RBS_ERR_UNKNOWN_RESOURCE; this table is also the fallback for codes the
     * other tables leave undefined.
     */
    public static final String RBS_ERR_UNKNOWN_RESOURCE = "RBS_ERR_UNKNOWN_RESOURCE"; /* Unknown resource */
    public static final String RBS_ERR_UNKNOWN_PARENT = "RBS_ERR_UNKNOWN_PARENT"; /* Unknown parent resource */
    public static final String RBS_ERR_TRANSACTION_REGISTRATION_ERROR = "RBS_ERR_TRANSACTION_REGISTRATION_ERROR"; /*
                                                                                                                     * Error registering
                                                                                                                     * transaction
                                                                                                                     */
    public static final String RBS_ERR_TRANSACTION_COLLISION = "RBS_ERR_TRANSACTION_COLLISION"; /* Transaction collision */
    public static final String RBS_ERR_DATABASE_ACCESS_ERROR = "RBS_ERR_DATABASE_ACCESS_ERROR"; /* Database access error */
    public static final String RBS_ERR_PARAMETER_VALUE_ERROR = "RBS_ERR_PARAMETER_VALUE_ERROR"; /* Parameter value error */
    public static final String RBS_ERR_RESOURCE_LOCKED = "RBS_ERR_RESOURCE_LOCKED"; /* Resource locked */
    public static final String RBS_ERR_RESOURCE_NOT_LOCKED = "RBS_ERR_RESOURCE_NOT_LOCKED"; /* Resource is not locked */
    public static final String RBS_ERR_RESOURCE_HAS_CHILDREN = "RBS_ERR_RESOURCE_HAS_CHILDREN"; /* Resource has children */
    public static final String RBS_ERR_RESOURCE_IN_USE = "RBS_ERR_RESOURCE_IN_USE"; /* Resource In Use */
    public static final String RBS_ERR_INTERNAL_ERROR = "RBS_ERR_INTERNAL_ERROR"; /* Internal error */
    public static final String RBS_ERR_RESOURCE_IN_TEST = "RBS_ERR_RESOURCE_IN_TEST"; /* Resource is in test */
    public static final String RBS_ERR_RESOURCE_NOT_AVAILABLE = "RBS_ERR_RESOURCE_NOT_AVAILABLE"; /* Requested resource is not available */
    public static final String RBS_ERR_DATA_NOT_AVAILABLE = "RBS_ERR_DATA_NOT_AVAILABLE"; /* Requested data is not available */
    public static final String RBS_ERR_SECTOR_INITIATED = "RBS_ERR_SECTOR_INITIATED"; /* Sector already initiated */
    public static final String RBS_ERR_SECTOR_NOT_INITIATED = "RBS_ERR_SECTOR_NOT_INITIATED"; /* Sector not initiated */
    public static final String RBS_ERR_RESOURCE_UNDELETABLE = "RBS_ERR_RESOURCE_UNDELETABLE"; /* Resource not deletable */
    public static final String RBS_ERR_SECTOR_RFAP_CONFIG_ERROR = "RBS_ERR_SECTOR_RFAP_CONFIG_ERROR"; /* RFAP configuration error */
    public static final String RBS_ERR_SECTOR_CARRIER_CONFIG_ERROR = "RBS_ERR_SECTOR_CARRIER_CONFIG_ERROR"; /* Carrier configuration error */
    public static final String RBS_ERR_TEST_UNABLE_TO_RUN = "RBS_ERR_TEST_UNABLE_TO_RUN"; /* Unable to run test */
    public static final String RBS_ERR_REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST = "RBS_ERR_REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST"; /*
                                                                                                                             * Repair delivery note
                                                                                                                             * does not exist
                                                                                                                             */
    public static final String RBS_ERR_REPAIR_DELIVERY_NOTE_ALREADY_EXIST = "RBS_ERR_REPAIR_DELIVERY_NOTE_ALREADY_EXIST"; /*
                                                                                                                         * Repair delivery note
                                                                                                                         * already exists
                                                                                                                         */
    public static final String RBS_ERR_NO_ACCESS_TO_HW_LOG = "RBS_ERR_NO_ACCESS_TO_HW_LOG"; /* No access to the HW log */
    public static final String RBS_ERR_FUNCTION_NOT_SUPPORTED = "RBS_ERR_FUNCTION_NOT_SUPPORTED"; /* The function is not supported. */
    public static final String RBS_ERR_CONFIGURATION_NOT_SUPPORTED = "RBS_ERR_CONFIGURATION_NOT_SUPPORTED"; /* The configuration is not supported. */
    public static final String RBS_ERR_RESOURCE_IS_DISABLED = "RBS_ERR_RESOURCE_IS_DISABLED"; /* The resource is disabled */
    public static final String RBS_ERR_TXB_NOT_HS_CAPABLE = "RBS_ERR_TXB_NOT_HS_CAPABLE";
    public static final String RBS_ERR_MEAS_ALREADY_ACTIVE = "RBS_ERR_MEAS_ALREADY_ACTIVE"; /* Measurement is already ongoing */
    public static final String RBS_ERR_SYSCONSTS_FULL = "RBS_ERR_SYSCONSTS_FULL";
    public static final String RBS_ERR_SYSCONSTS_NOT_EXIST = "RBS_ERR_SYSCONSTS_NOT_EXIST";
    public static final String RBS_ERR_ILLEGAL_CHARACTER = "RBS_ERR_ILLEGAL_CHARACTER"; /*
                                                             * A character is included in the parameter value which is not allowed
                                                             */
    public static final String RBS_ERR_HIGHER_SLOT_NUMBER_EXISTS = "RBS_ERR_HIGHER_SLOT_NUMBER_EXISTS";

    public static final String RBS_ERR_MEAS_ALREADY_NOT_ACTIVE = "RBS_ERR_MEAS_ALREADY_NOT_ACTIVE"; /* Measurement is already inactive */
    public static final String RBS_ERR_BRANCH_NAME_IS_ALREADY_USED = "RBS_ERR_BRANCH_NAME_IS_ALREADY_USED"; /* Branch name is already used */
    public static final String RBS_ERR_HSDPA_LICENSE_KEY_NOT_ACTIVE = "RBS_ERR_HSDPA_LICENSE_KEY_NOT_ACTIVE"; /* HSDPA license key not active */

    /* Parameter Configuration Errors */
    public static final String RBS_ERR_MAX_NUM_OF_HSDPA_USERS_INVALID = "RBS_ERR_MAX_NUM_OF_HSDPA_USERS_INVALID"; /*
                                                                                                                     * Maximum number of HSDPA
                                                                                                                     * users is invalid
                                                                                                                     */
    public static final String RBS_ERR_MAX_NUM_OF_HSPDSCH_CODES_INVALID = "RBS_ERR_MAX_NUM_OF_HSPDSCH_CODES_INVALID"; /*
                                                                                                                         * Maximum number of HS-PDSCH
                                                                                                                         * codes is invalid
                                                                                                                         */

    public static final String RBS_ERR_TEST_BOARD_DEPENDENCY = "RBS_ERR_TEST_BOARD_DEPENDENCY"; /*
                                                                                                 * Request is invalid due to dependency to board
                                                                                                 * and test
                                                                                                 */

    public static final String RBS_ERR_PROGRAM_ALREADY_ENABLED = "RBS_ERR_PROGRAM_ALREADY_ENABLED"; /* Program already enabled. */
    public static final String RBS_ERR_NO_FILE_ACCESS = "RBS_ERR_NO_FILE_ACCESS"; /* No file access. */
    public static final String RBS_ERR_NOT_ENOUGH_DISK_SPACE = "RBS_ERR_NOT_ENOUGH_DISK_SPACE"; /* Not enough disk space. */
    public static final String RBS_ERR_CHECK_FREE_DISK_SPACE_ERROR = "RBS_ERR_CHECK_FREE_DISK_SPACE_ERROR"; /* Could not check free disk space. */
    public static final String RBS_ERR_MODIFICATION_NOT_ALLOWED = "RBS_ERR_MODIFICATION_NOT_ALLOWED"; /* Modification not allowed */
    public static final String RBS_ERR_LICENSE_KEY_EXCEEDED = "RBS_ERR_LICENSE_KEY_EXCEEDED"; /* License key exceeded */
    public static final String RBS_ERR_MODULE_ALREADY_USED = "RBS_ERR_MODULE_ALREADY_USED"; /* Module already used */

    /**
     * These two bound the RBS table: code 0 maps to RBS_ERR_MIN_VAL and code 47 to
     * RBS_ERR_MAX_VAL, although they are declared after the tag for code 46.
     */
    public static final String RBS_ERR_MIN_VAL = "RBS_ERR_MIN_VAL"; /* Minimum value */
    public static final String RBS_ERR_MAX_VAL = "RBS_ERR_MAX_VAL"; /* Maximum value */

    /**
     * Sync tags use the numbering given in their own comments, 0 to 4, and are handed out by
     * getExceptionTag_LrsSyncResErrorT, which is called only for lrsTsTimingManager.
     */
    public static final String LRS_SYNC_RES_UNSPECIFIED = "LRS_SYNC_RES_UNSPECIFIED"; /* = 0, No more details */
    public static final String LRS_SYNC_RES_TRANSACTION_COLLISION = "LRS_SYNC_RES_TRANSACTION_COLLISION"; /* = 1, Transaction collision */
    public static final String LRS_SYNC_RES_INTERNAL_ERROR = "LRS_SYNC_RES_INTERNAL_ERROR"; /* = 2, Internal error. */
    public static final String LRS_SYNC_RES_SLAVE_NOT_AVAILABLE = "LRS_SYNC_RES_SLAVE_NOT_AVAILABLE"; /* = 3, Slave is not available. */
    public static final String LRS_SYNC_RES_SLAVE_NOT_STABLE = "LRS_SYNC_RES_SLAVE_NOT_STABLE"; /* = 4, Slave is not stable. */

    /**
     * Each TEC subsystem may have its own message (such as LRS_BATT and LRS_POSS) that may use same error code for different reasons, therefore a
     * sub-system specific mapping is needed.
     * 
     * @param serviceInterfaceName
     *            name of ITC service.
     * @param aRequest
     *            name of the response signal.
     * @param result
     *            result of response message.
     * @param errorCode
     *            cause error code of response message.
     * @throws FroRequestFailedException
     *             always, carrying the mapped error tag.
     */
    public static void throwFroRequestFailedException(final String serviceInterfaceName, final String aRequest, final int result, final int errorCode)
            throws FroRequestFailedException {

        // Holds the subsystem table's result, or the fallback tag, until resolveUnknown gets a
        // chance to remap it through the RBS table.
        String exceptionCauseTag;
        // Each service name is compared with equalsIgnoreCase on the literal, so letter case does
        // not matter, and a null name matches no branch and lands in the final else rather than
        // throwing.
        if ("lrsBattResMgr".equalsIgnoreCase(serviceInterfaceName)) {
            exceptionCauseTag = getExceptionTag_LrsBattErrorT(errorCode);
        } else if ("lrsPowerResMgr".equalsIgnoreCase(serviceInterfaceName)) {
            // For this one response, the power resource manager's codes are read with the battery
            // table, e.g. code 5 gives LRS_BATT_BATTERY_NOT_CONNECTED, where any other
            // lrsPowerResMgr response would give LRS_POSS_TRANSACTION_REGISTRATION_ERROR; aRequest
            // is dereferenced here, so it must not be null for this service.
            if (aRequest.equalsIgnoreCase(":LrsStartPossBattTestRspS")) {
                exceptionCauseTag = getExceptionTag_LrsBattErrorT(errorCode);
            } else {
                exceptionCauseTag = getExceptionTag_LrsPossErrorT(errorCode);
            }
        } else if ("lrsPodsResMgr".equalsIgnoreCase(serviceInterfaceName)) {
            exceptionCauseTag = getExceptionTag_LrsPodsErrorT(errorCode);
        } else if ("EqcBdhBoardDeviceHandler".equalsIgnoreCase(serviceInterfaceName)) {
            // The board device handler uses the RBS table directly, so the later resolveUnknown
            // step can only repeat the same lookup and never changes its result.
            exceptionCauseTag = getExceptionTag_RbsErrorCodeT(errorCode);
        } else if ("lrsTsTimingManager".equalsIgnoreCase(serviceInterfaceName)) {
            // The timing manager's codes are read with the sync table, so its code 2 is
            // LRS_SYNC_RES_INTERNAL_ERROR, although the RBS table would call 2
            // RBS_ERR_UNKNOWN_RESOURCE.
            exceptionCauseTag = getExceptionTag_LrsSyncResErrorT(errorCode);
        } else {
            // An unrecognised service gets the fallback tag, which resolveUnknown then replaces
            // with the RBS tag for errorCode when one exists; e.g. an unknown service with code 8
            // ends up with RBS_ERR_RESOURCE_LOCKED.
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
        }

        // Always throws. The request name and raw result go through unchanged, and only the tag
        // passes through resolveUnknown, so a code undefined in both the subsystem table and the
        // RBS table, such as 99 or any negative value, arrives as
        // "ResultNotOk_ErrorCodeNotDefined".
        throw new FroRequestFailedException(aRequest, result, resolveUnknown(exceptionCauseTag, errorCode), EXCEPTION_ADD_INFO);
    }

    /**
     * Mapping for LrsBattErrorT.
     * 
     * @param errorCode
     *            Cause.
     * @return String the error tag for the code.
     */
    private static String getExceptionTag_LrsBattErrorT(final int errorCode) {

        // Declared without an initial value, so the compiler's definite-assignment check forces
        // every switch arm, default included, to set it before the return.
        String exceptionCauseTag;

        // Plain int switch with no range check; any value outside 0 to 7, negative ones included,
        // falls to the default.
        switch (errorCode) {
        case 0:
            exceptionCauseTag = LRS_BATT_UNSPECIFIED;
            break;
        case 1:
            exceptionCauseTag = LRS_BATT_ILLEGAL_PARAMETER_VALUE;
            break;
        case 2:
            exceptionCauseTag = LRS_BATT_TRANSACTION_COLLISION;
            break;
        case 3:
            exceptionCauseTag = LRS_BATT_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 4:
            exceptionCauseTag = LRS_BATT_DATABASE_ACCESS_ERROR;
            break;
        case 5:
            exceptionCauseTag = LRS_BATT_BATTERY_NOT_CONNECTED;
            break;
        case 6:
            exceptionCauseTag = LRS_BATT_BATTERY_NOT_FULLY_CHARGED;
            break;
        case 7:
            exceptionCauseTag = LRS_BATT_BATTERY_TEST_NOT_ALLOWED;
            break;
        default:
            // This literal must stay identical to the one resolveUnknown compares against, or
            // battery codes above 7 would no longer be retried in the RBS table; as it stands,
            // battery code 10 becomes RBS_ERR_RESOURCE_HAS_CHILDREN.
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        return exceptionCauseTag;
    }

    /**
     * Mapping for LrsPossErrorT.
     * 
     * @param errorCode
     *            Cause.
     * @return String the error tag for the code.
     */
    private static String getExceptionTag_LrsPossErrorT(final int errorCode) {

        String exceptionCauseTag;

        // Same shape as the battery switch but over the POSS tags; only 0 to 7 are known here.
        switch (errorCode) {
        case 0:
            exceptionCauseTag = LRS_POSS_UNSPECIFIED;
            break;
        case 1:
            exceptionCauseTag = LRS_POSS_ILLEGAL_PARAMETER_VALUE;
            break;
        case 2:
            exceptionCauseTag = LRS_POSS_TRANSACTION_COLLISION;
            break;
        case 3:
            exceptionCauseTag = LRS_POSS_DEVICE_COULD_NOT_BE_ALLOCATED;
            break;
        case 4:
            exceptionCauseTag = LRS_POSS_NOT_ENOUGH_DEVICES_CREATED;
            break;
        case 5:
            exceptionCauseTag = LRS_POSS_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 6:
            exceptionCauseTag = LRS_POSS_DATABASE_ACCESS_ERROR;
            break;
        case 7:
            exceptionCauseTag = LRS_POSS_MAX_DEVICES_ALREADY_CREATED;
            break;
        default:
            // Unknown POSS codes are remapped later through the RBS table, e.g. POSS code 12
            // becomes RBS_ERR_INTERNAL_ERROR.
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        return exceptionCauseTag;
    }

    /**
     * Mapping for LrsPodsErrorT.
     * 
     * @param errorCode
     *            Cause.
     * @return String the error tag for the code.
     */
    private static String getExceptionTag_LrsPodsErrorT(final int errorCode) {

        String exceptionCauseTag;

        // Only 0 to 5 are defined, so PODS code 6 falls to the default and is resolved by the RBS
        // fallback as RBS_ERR_DATABASE_ACCESS_ERROR.
        switch (errorCode) {
        case 0:
            exceptionCauseTag = LRS_PODS_UNSPECIFIED;
            break;
        case 1:
            exceptionCauseTag = LRS_PODS_ILLEGAL_PARAMETER_VALUE;
            break;
        case 2:
            exceptionCauseTag = LRS_PODS_TRANSACTION_COLLISION;
            break;
        case 3:
            exceptionCauseTag = LRS_PODS_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 4:
            exceptionCauseTag = LRS_PODS_DATABASE_ACCESS_ERROR;
            break;
        case 5:
            exceptionCauseTag = LRS_PODS_DEVICE_COULD_NOT_BE_ALLOCATED;
            break;
        default:
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        return exceptionCauseTag;
    }

    /**
     * Mapping for RbsErrorCodeT.
     * 
     * @param errorCode
     *            Cause.
     * @return String the error tag for the code.
     */
    private static String getExceptionTag_RbsErrorCodeT(final int errorCode) {

        String exceptionCauseTag;

        // Covers 0 to 47 with no gaps, so any code in that range resolves to a named tag; for the
        // same reason, any fallback from another table with a code in that range also ends with a
        // named tag.
        switch (errorCode) {

        // Zero maps to the lower-bound tag and not to RBS_ERR_UNDEFINED, which sits at 1.
        case 0:
            exceptionCauseTag = RBS_ERR_MIN_VAL;
            break;

        case 1:
            exceptionCauseTag = RBS_ERR_UNDEFINED;
            break;
        case 2:
            exceptionCauseTag = RBS_ERR_UNKNOWN_RESOURCE;
            break;
        case 3:
            exceptionCauseTag = RBS_ERR_UNKNOWN_PARENT;
            break;
        case 4:
            exceptionCauseTag = RBS_ERR_TRANSACTION_REGISTRATION_ERROR;
            break;
        case 5:
            exceptionCauseTag = RBS_ERR_TRANSACTION_COLLISION;
            break;
        case 6:
            exceptionCauseTag = RBS_ERR_DATABASE_ACCESS_ERROR;
            break;
        case 7:
            exceptionCauseTag = RBS_ERR_PARAMETER_VALUE_ERROR;
            break;
        case 8:
            exceptionCauseTag = RBS_ERR_RESOURCE_LOCKED;
            break;
        case 9:
            exceptionCauseTag = RBS_ERR_RESOURCE_NOT_LOCKED;
            break;
        case 10:
            exceptionCauseTag = RBS_ERR_RESOURCE_HAS_CHILDREN;
            break;
        case 11:
            exceptionCauseTag = RBS_ERR_RESOURCE_IN_USE;
            break;
        case 12:
            exceptionCauseTag = RBS_ERR_INTERNAL_ERROR;
            break;
        case 13:
            exceptionCauseTag = RBS_ERR_RESOURCE_IN_TEST;
            break;
        case 14:
            exceptionCauseTag = RBS_ERR_RESOURCE_NOT_AVAILABLE;
            break;
        case 15:
            exceptionCauseTag = RBS_ERR_DATA_NOT_AVAILABLE;
            break;
        case 16:
            exceptionCauseTag = RBS_ERR_SECTOR_INITIATED;
            break;
        case 17:
            exceptionCauseTag = RBS_ERR_SECTOR_NOT_INITIATED;
            break;
        case 18:
            exceptionCauseTag = RBS_ERR_RESOURCE_UNDELETABLE;
            break;
        case 19:
            exceptionCauseTag = RBS_ERR_SECTOR_RFAP_CONFIG_ERROR;
            break;
        case 20:
            exceptionCauseTag = RBS_ERR_SECTOR_CARRIER_CONFIG_ERROR;
            break;
        case 21:
            exceptionCauseTag = RBS_ERR_TEST_UNABLE_TO_RUN;
            break;
        case 22:
            exceptionCauseTag = RBS_ERR_REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST;
            break;
        case 23:
            exceptionCauseTag = RBS_ERR_REPAIR_DELIVERY_NOTE_ALREADY_EXIST;
            break;
        case 24:
            exceptionCauseTag = RBS_ERR_NO_ACCESS_TO_HW_LOG;
            break;
        case 25:
            exceptionCauseTag = RBS_ERR_FUNCTION_NOT_SUPPORTED;
            break;
        case 26:
            exceptionCauseTag = RBS_ERR_CONFIGURATION_NOT_SUPPORTED;
            break;
        case 27:
            exceptionCauseTag = RBS_ERR_RESOURCE_IS_DISABLED;
            break;
        case 28:
            exceptionCauseTag = RBS_ERR_TXB_NOT_HS_CAPABLE;
            break;
        case 29:
            exceptionCauseTag = RBS_ERR_MEAS_ALREADY_ACTIVE;
            break;
        case 30:
            exceptionCauseTag = RBS_ERR_SYSCONSTS_FULL;
            break;
        case 31:
            exceptionCauseTag = RBS_ERR_SYSCONSTS_NOT_EXIST;
            break;
        case 32:
            exceptionCauseTag = RBS_ERR_ILLEGAL_CHARACTER;
            break;
        case 33:
            exceptionCauseTag = RBS_ERR_HIGHER_SLOT_NUMBER_EXISTS;
            break;
        case 34:
            exceptionCauseTag = RBS_ERR_MEAS_ALREADY_NOT_ACTIVE;
            break;
        case 35:
            exceptionCauseTag = RBS_ERR_BRANCH_NAME_IS_ALREADY_USED;
            break;
        case 36:
            exceptionCauseTag = RBS_ERR_HSDPA_LICENSE_KEY_NOT_ACTIVE;
            break;
        case 37:
            exceptionCauseTag = RBS_ERR_MAX_NUM_OF_HSDPA_USERS_INVALID;
            break;
        case 38:
            exceptionCauseTag = RBS_ERR_MAX_NUM_OF_HSPDSCH_CODES_INVALID;
            break;
        case 39:
            exceptionCauseTag = RBS_ERR_TEST_BOARD_DEPENDENCY;
            break;
        case 40:
            exceptionCauseTag = RBS_ERR_PROGRAM_ALREADY_ENABLED;
            break;
        case 41:
            exceptionCauseTag = RBS_ERR_NO_FILE_ACCESS;
            break;
        case 42:
            exceptionCauseTag = RBS_ERR_NOT_ENOUGH_DISK_SPACE;
            break;
        case 43:
            exceptionCauseTag = RBS_ERR_CHECK_FREE_DISK_SPACE_ERROR;
            break;
        case 44:
            exceptionCauseTag = RBS_ERR_MODIFICATION_NOT_ALLOWED;
            break;
        case 45:
            exceptionCauseTag = RBS_ERR_LICENSE_KEY_EXCEEDED;
            break;
        case 46:
            exceptionCauseTag = RBS_ERR_MODULE_ALREADY_USED;
            break;
        // 47 is the upper-bound tag; anything above it, such as 48, takes the default.
        case 47:
            exceptionCauseTag = RBS_ERR_MAX_VAL;
            break;
        default:
            // End of the chain: when resolveUnknown calls this method for a fallback, a code it
            // does not know comes back as the same fallback tag and is thrown as it is.
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }

        return exceptionCauseTag;
    }

    /**
     * Mapping for LrsSyncResErrorT.
     * 
     * @param errorCode
     *            Cause.
     * @return String the error tag for the code.
     */
    private static String getExceptionTag_LrsSyncResErrorT(final int errorCode) {
        String exceptionCauseTag;

        // Only 0 to 4 are defined; a sync code of 5 falls through and resolves through the RBS
        // table as RBS_ERR_TRANSACTION_COLLISION.
        switch (errorCode) {
        case 0:
            exceptionCauseTag = LRS_SYNC_RES_UNSPECIFIED;
            break;
        case 1:
            exceptionCauseTag = LRS_SYNC_RES_TRANSACTION_COLLISION;
            break;
        case 2:
            exceptionCauseTag = LRS_SYNC_RES_INTERNAL_ERROR;
            break;
        case 3:
            exceptionCauseTag = LRS_SYNC_RES_SLAVE_NOT_AVAILABLE;
            break;
        case 4:
            exceptionCauseTag = LRS_SYNC_RES_SLAVE_NOT_STABLE;
            break;
        default:
            exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
            break;
        }
        return exceptionCauseTag;
    }

    /** Falls back to the generic RBS error code mapping when no subsystem specific tag was found. */
    private static String resolveUnknown(final String exceptionCauseTag, final int errorCode) {

        // Uses string equality with the default literal used in every switch, so a subsystem tag
        // is kept and only the fallback is retried, with the same errorCode read in the RBS
        // meaning; e.g. battery code 9 becomes RBS_ERR_RESOURCE_NOT_LOCKED. The tag is never null
        // on paths in this class, because every branch assigns a string.
        if (exceptionCauseTag.equals("ResultNotOk_ErrorCodeNotDefined")) {
            return getExceptionTag_RbsErrorCodeT(errorCode);
        } else {
            return exceptionCauseTag;
        }

    }

}
