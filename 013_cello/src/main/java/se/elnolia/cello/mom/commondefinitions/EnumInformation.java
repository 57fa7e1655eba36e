/*
 * Defines the result codes an operation can report as int constants, numbered in sequence rather
 * than as bit flags, and gathers them in one ordered array. The fields are implicitly final
 * because they sit in an interface. Code can compare a reported value against a named constant, or
 * walk VALUES_ARRAY to check that the value is one of the defined codes.
 */
package se.elnolia.cello.mom.commondefinitions;

public interface EnumInformation
{

    /**
     * Zero is the first and lowest code, and the numbering then goes up by one from here to 49
     * without a gap.
     */
    public static int EXECUTED = 0;
    public static int UNSPECIFIED = 1;
    public static int LM_CHECKSUM_VER_FAILED = 2;
    public static int NOT_ENOUGH_AVAIL_DISK_SPACE = 3;
    public static int MAX_NO_CV_WILL_BE_EXCEEDED = 4;
    public static int UPGRADE_FROM_CURRENT_UP_NOT_ALLOWED = 5;
    public static int NON_SUPPORTED_PIU = 6;
    public static int FAULTY_PIU = 7;
    public static int CREATION_OF_CV_FAILED = 8;
    public static int ACTION_NOT_ALLOWED = 9;
    public static int INST_MANUALLY_CANCELLED = 10;
    public static int FTP_SERVER_NOT_ACCESSIBLE = 11;
    public static int INSUF_DISK_FOR_LMS = 12;
    public static int FTP_SERVER_IP_ADDR_ERROR = 13;
    public static int DELTA_INSTALL_MERGE_ERROR = 14;
    public static int SELECTIVE_INSTALL_ERROR = 15;
    public static int EXECUTION_FAILED = 16;
    /**
     * 16 and 17 are adjacent but distinct codes, so a run reported with 17 is not equal to
     * EXECUTED (0) and is not equal to EXECUTION_FAILED either.
     */
    public static int EXECUTED_WITH_WARNINGS = 17;
    public static int LM_FILES_NOT_INST = 18;
    public static int NOT_SUPPORTED_SUBRACK_TYPE = 19;
    public static int SLOT_OF_PIU_NOT_CONNECTED_TO_SWA = 20;
    public static int LM_TYPE_NOT_ALLOWED = 21;
    public static int PIUTYPE_NOT_UNIQUE = 22;
    public static int PIUTYPE_LOADLIST_INCONSISTENT = 23;
    public static int PROGRAM_INSTANCES_INCONSISTENT = 24;
    public static int HEAP_SIZE_INCONSISTENT = 25;
    public static int POOL_SIZE_INCONSISTENT = 26;
    public static int LOADER_DATA_INCONSISTENT = 27;
    public static int DEVICE_LOADER_INFORMATION_INCONSISTENT = 28;
    public static int LOADER_TYPE_NOT_ALLOWED_FOR_PARENT_MO = 29;
    public static int ACTION_NOT_ALLOWED_IF_MORE_THAN_ONE_UP = 30;
    public static int ACTION_ALLOWED_ONLY_IF_UP_HWSENSITIVE = 31;
    public static int ACTION_ALLOWED_ONLY_FOR_CURRENT_UP = 32;
    public static int REMOVED_LM_FILES = 33;
    public static int REMOVED_LM_FILES_XML_FILE = 34;
    public static int REFERRING_CV_INFO = 35;
    public static int UCF_VALIDATION_ERROR = 36;
    public static int INIT_UP_ERROR = 37;
    public static int AUE_REPORTED_FAILURE = 38;
    public static int AUE_REPORTED_WARNING = 39;
    public static int LACK_OF_DISK_SPACE_ON_C_DISK = 40;
    public static int NO_NODE_TYPE_LIST_FOUND_THAT_MATCHES_USED_PIUS = 41;
    public static int DISK_HEALTH_CHECK_FAILURE = 42;
    public static int MISMATCHED_LM_PATH = 43;
    public static int REPERTOIRE_REPLACEMENT_ERROR_DETECTED = 44;
    public static int CERTIFICATE_OR_SIGNATURE_PROBLEM = 45;
    public static int UCF_DATA_NOT_SUPPORTED = 46;
    public static int C_AUE_REPERTOIRE_CONNECTED_TO_SLOT = 47;
    public static int PROGRAM_AND_LOADMODULE_INCONSISTENCY = 48;
    public static int UCF_CHECKSUM_VER_FAILED = 49;
    /**
     * No constant takes 50: the numbering jumps from 49 to 51, so a code cannot be used directly
     * as an index into VALUES_ARRAY past this point.
     */
    public static int JDBC_CONNECTION_NOT_OK = 51;
    public static int RESTART_COUNTER_LIMIT_INCONSISTENT = 52;
    public static int RESTART_TIMER_INCONSISTENT = 53;
    public static int JVM_RESTART_FROM_STATE = 54;
    /**
     * This is a separate value from HEAP_SIZE_INCONSISTENT (25), so a comparison against one of
     * them never matches the other.
     */
    public static int JAVA_HEAP_SIZE_INCONSISTENT = 55;
    public static int HARDWARE_MISMATCH_FOR_C_AUE_BOARDS = 56;
    public static int RPU_ADDITION_INCONSISTENCY = 57;
    /**
     * 58 is the highest code, so the defined values span 0 to 58 with the single gap at 50, which
     * gives 58 constants in all.
     */
    public static int LACK_OF_DISK_SPACE = 58;

    /**
     * Lists all 58 codes in declaration order, which is also ascending order. The index equals the
     * value up to 49 and then lags by one, so VALUES_ARRAY[50] holds 51 and VALUES_ARRAY[57] holds
     * 58. A new code added above must also be added here, or the array will not contain it.
     */
    public static int[] VALUES_ARRAY = { EXECUTED, UNSPECIFIED, LM_CHECKSUM_VER_FAILED, NOT_ENOUGH_AVAIL_DISK_SPACE,
            MAX_NO_CV_WILL_BE_EXCEEDED, UPGRADE_FROM_CURRENT_UP_NOT_ALLOWED, NON_SUPPORTED_PIU, FAULTY_PIU,
            CREATION_OF_CV_FAILED, ACTION_NOT_ALLOWED, INST_MANUALLY_CANCELLED, FTP_SERVER_NOT_ACCESSIBLE,
            INSUF_DISK_FOR_LMS, FTP_SERVER_IP_ADDR_ERROR, DELTA_INSTALL_MERGE_ERROR, SELECTIVE_INSTALL_ERROR,
            EXECUTION_FAILED, EXECUTED_WITH_WARNINGS, LM_FILES_NOT_INST, NOT_SUPPORTED_SUBRACK_TYPE,
            SLOT_OF_PIU_NOT_CONNECTED_TO_SWA, LM_TYPE_NOT_ALLOWED, PIUTYPE_NOT_UNIQUE, PIUTYPE_LOADLIST_INCONSISTENT,
            PROGRAM_INSTANCES_INCONSISTENT, HEAP_SIZE_INCONSISTENT, POOL_SIZE_INCONSISTENT, LOADER_DATA_INCONSISTENT,
            DEVICE_LOADER_INFORMATION_INCONSISTENT, LOADER_TYPE_NOT_ALLOWED_FOR_PARENT_MO,
            ACTION_NOT_ALLOWED_IF_MORE_THAN_ONE_UP, ACTION_ALLOWED_ONLY_IF_UP_HWSENSITIVE,
            ACTION_ALLOWED_ONLY_FOR_CURRENT_UP, REMOVED_LM_FILES, REMOVED_LM_FILES_XML_FILE, REFERRING_CV_INFO,
            UCF_VALIDATION_ERROR, INIT_UP_ERROR, AUE_REPORTED_FAILURE, AUE_REPORTED_WARNING,
            LACK_OF_DISK_SPACE_ON_C_DISK, NO_NODE_TYPE_LIST_FOUND_THAT_MATCHES_USED_PIUS, DISK_HEALTH_CHECK_FAILURE,
            MISMATCHED_LM_PATH, REPERTOIRE_REPLACEMENT_ERROR_DETECTED, CERTIFICATE_OR_SIGNATURE_PROBLEM,
            UCF_DATA_NOT_SUPPORTED, C_AUE_REPERTOIRE_CONNECTED_TO_SLOT, PROGRAM_AND_LOADMODULE_INCONSISTENCY,
            UCF_CHECKSUM_VER_FAILED, JDBC_CONNECTION_NOT_OK, RESTART_COUNTER_LIMIT_INCONSISTENT,
            RESTART_TIMER_INCONSISTENT, JVM_RESTART_FROM_STATE, JAVA_HEAP_SIZE_INCONSISTENT, HARDWARE_MISMATCH_FOR_C_AUE_BOARDS,
            RPU_ADDITION_INCONSISTENCY, LACK_OF_DISK_SPACE };
}
