/*
 * Defines named int codes for the values of MimInformation, numbered without gaps from 0 to 42.
 * The class has no state and no methods, so callers simply compare a received int against these
 * constants. Each constant is a compile-time constant, which Java copies into every class that
 * reads it, so changing a number means rebuilding those classes too.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Enumeration values for MimInformation
 */
public class MimInformation
{
    /**
     * Zero is also the value Java gives an int field that was never assigned, so an unset field
     * reads as this code.
     */
    public static final int ENUMVAL_EXECUTED = 0;
    public static final int ENUMVAL_UNSPECIFIED = 1;
    public static final int ENUMVAL_LM_CHECKSUM_VER_FAILED = 2;
    public static final int ENUMVAL_NOT_ENOUGH_AVAIL_DISK_SPACE = 3;
    public static final int ENUMVAL_MAX_NO_CV_WILL_BE_EXCEEDED = 4;
    public static final int ENUMVAL_UPGRADE_FROM_CURRENT_UP_NOT_ALLOWED = 5;
    public static final int ENUMVAL_NON_SUPPORTED_PIU = 6;
    public static final int ENUMVAL_FAULTY_PIU = 7;
    public static final int ENUMVAL_CREATION_OF_CV_FAILED = 8;
    public static final int ENUMVAL_ACTION_NOT_ALLOWED = 9;
    public static final int ENUMVAL_INST_MANUALLY_CANCELLED = 10;
    public static final int ENUMVAL_FTP_SERVER_NOT_ACCESSIBLE = 11;
    public static final int ENUMVAL_INSUF_DISK_FOR_LMS = 12;
    public static final int ENUMVAL_FTP_SERVER_IP_ADDR_ERROR = 13;
    public static final int ENUMVAL_DELTA_INSTALL_MERGE_ERROR = 14;
    public static final int ENUMVAL_SELECTIVE_INSTALL_ERROR = 15;
    public static final int ENUMVAL_EXECUTION_FAILED = 16;
    /**
     * Success with warnings has its own code, 17, so an equality test against ENUMVAL_EXECUTED
     * alone does not match it.
     */
    public static final int ENUMVAL_EXECUTED_WITH_WARNINGS = 17;
    public static final int ENUMVAL_LM_FILES_NOT_INST = 18;
    public static final int ENUMVAL_NOT_SUPPORTED_SUBRACK_TYPE = 19;
    public static final int ENUMVAL_SLOT_OF_PIU_NOT_CONNECTED_TO_SWA = 20;
    public static final int ENUMVAL_LM_TYPE_NOT_ALLOWED = 21;
    public static final int ENUMVAL_PIUTYPE_NOT_UNIQUE = 22;
    public static final int ENUMVAL_PIUTYPE_LOADLIST_INCONSISTENT = 23;
    public static final int ENUMVAL_PROGRAM_INSTANCES_INCONSISTENT = 24;
    public static final int ENUMVAL_HEAP_SIZE_INCONSISTENT = 25;
    public static final int ENUMVAL_POOL_SIZE_INCONSISTENT = 26;
    public static final int ENUMVAL_LOADER_DATA_INCONSISTENT = 27;
    public static final int ENUMVAL_DEVICE_LOADER_INFORMATION_INCONSISTENT = 28;
    public static final int ENUMVAL_LOADER_TYPE_NOT_ALLOWED_FOR_PARENT_MO = 29;
    public static final int ENUMVAL_ACTION_NOT_ALLOWED_IF_MORE_THAN_ONE_UP = 30;
    public static final int ENUMVAL_ACTION_ALLOWED_ONLY_IF_UP_HWSENSITIVE = 31;
    public static final int ENUMVAL_ACTION_ALLOWED_ONLY_FOR_CURRENT_UP = 32;
    public static final int ENUMVAL_REMOVED_LM_FILES = 33;
    public static final int ENUMVAL_REMOVED_LM_FILES_XML_FILE = 34;
    public static final int ENUMVAL_REFERRING_CV_INFO = 35;
    public static final int ENUMVAL_UCF_VALIDATION_ERROR = 36;
    public static final int ENUMVAL_INIT_UP_ERROR = 37;
    /**
     * Like 16 and 17, codes 38 and 39 separate a reported failure from a reported warning.
     */
    public static final int ENUMVAL_AUE_REPORTED_FAILURE = 38;
    public static final int ENUMVAL_AUE_REPORTED_WARNING = 39;
    public static final int ENUMVAL_LACK_OF_DISK_SPACE_ON_C_DISK = 40;
    public static final int ENUMVAL_NO_NODE_TYPE_LIST_FOUND_THAT_MATCHES_USED_PIUS = 41;
    /**
     * This is the highest code, so a value added after it would take 43 and keep the sequence free
     * of gaps.
     */
    public static final int ENUMVAL_DISK_HEALTH_CHECK_FAILURE = 42;
}
