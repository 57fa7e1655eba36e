package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CVActionResultInformation is part of MIM.
 */
public class MimCVActionResultInformation {

    /**
     * Core Central MP is in wrong position.
     */
    public static final int ENUMVAL_CORE_CENTRAL_MP_POSITION_NOT_MATCHING = 0;

    /**
     * Backup configuration version was not found.
     * The specified configuration version is not found for backup.
     */
    public static final int ENUMVAL_CV_BACKUP_NOT_FOUND = 1;

    /**
     * Configuration version is damaged.
     */
    public static final int ENUMVAL_CV_IS_DAMAGED = 2;

    /**
     * Configuration version is incomplete.
     */
    public static final int ENUMVAL_CV_IS_INCOMPLETE = 3;

    /**
     * Configuration version is invalid for backup.
     */
    public static final int ENUMVAL_CV_IS_INVALID_FOR_BACKUP = 4;

    /**
     * Configuration version name already used.
     */
    public static final int ENUMVAL_CV_NAME_ALREADY_EXISTS = 5;

    /**
     * The specified configuration version is not found.
     */
    public static final int ENUMVAL_CV_IS_NOT_FOUND = 6;

    /**
     * Faulty format of IP address.
     */
    public static final int ENUMVAL_FORMAT_OF_IP_ADDRESS_IS_FAULTY = 7;

    /**
     * FTP server transfer failed.
     */
    public static final int ENUMVAL_FTP_ACCESS_OR_TRANSFER_FAILED = 8;

    /**
     * FTP server is not accessible.
     */
    public static final int ENUMVAL_FTP_SERVER_IS_NOT_ACCESSIBLE = 9;

    /**
     * Hardware is incompatible.
     */
    public static final int ENUMVAL_HARDWARE_IS_INCOMPATIBLE = 10;

    /**
     * Hardware/software is incompatible.
     */
    public static final int ENUMVAL_HARDWARE_SOFTWARE_IS_INCOMPATIBLE = 11;

    /**
     * Insufficient disk space on the node.
     */
    public static final int ENUMVAL_INSUFFICIENT_DISKSPACE_ON_NODE = 12;

    /**
     * The action will exceed the maximum number of configuration versions.
     */
    public static final int ENUMVAL_MAX_NUMBER_OF_CVS_WILL_BE_EXCEEDED = 13;

    /**
     * Network configuration mismatch for IP/ATM.
     */
    public static final int ENUMVAL_NETWORK_CONFIGURATION_MISMATCH_FOR_IP_ATM = 14;

    /**
     * Invalid or unknown node identity.
     */
    public static final int ENUMVAL_UNKNOWN_NODE_IDENTITY = 15;

    /**
     * Action failed without specifying the error.
     */
    public static final int ENUMVAL_UNSPECIFIED = 16;

    /**
     * Upgrade package is corrupted.
     */
    public static final int ENUMVAL_UPGRADE_PACKAGE_IS_CORRUPTED = 17;

    /**
     * Upgrade package is missing.
     */
    public static final int ENUMVAL_UPGRADE_PACKAGE_IS_MISSING = 18;

    /**
     * Illegal value received in input parameter.
     */
    public static final int ENUMVAL_ILLEGAL_VALUE_RECEIVED_IN_INPUT_PARAMETER = 19;

    /**
     * Configuration version backup name.
     */
    public static final int ENUMVAL_CV_BACKUP_NAME = 20;

    /**
     * Insufficient disk space on FTP server.
     */
    public static final int ENUMVAL_INSUFFICIENT_DISKSPACE_ON_FTP = 21;

    /**
     * Configuration version invalid for restore.
     */
    public static final int ENUMVAL_CV_IS_INVALID_FOR_RESTORE = 22;

    /**
     * Configuration version not connected to an upgrade package.
     */
    public static final int ENUMVAL_CV_IS_NOT_CONNECTED_TO_AN_UPGRADE_PACKAGE = 23;

    /**
     * Restore manually cancelled.
     */
    public static final int ENUMVAL_RESTORE_MANUALLY_CANCELLED = 24;

    /**
     * Restore is allowed.
     */
    public static final int ENUMVAL_ACTION_RESTORE_IS_ALLOWED = 25;

    /**
     * Restore is not allowed.
     */
    public static final int ENUMVAL_ACTION_RESTORE_IS_NOT_ALLOWED = 26;

    /**
     * Forced restore is allowed.
     */
    public static final int ENUMVAL_ACTION_FORCED_RESTORE_IS_ALLOWED = 27;

    /**
     * Forced restore is not allowed.
     */
    public static final int ENUMVAL_ACTION_FORCED_RESTORE_IS_NOT_ALLOWED = 28;

    /**
     * Core Central MP is partly in wrong position.
     */
    public static final int ENUMVAL_CORE_CENTRAL_MP_POSITION_PARTLY_MATCHING = 29;

    /**
     * Network configuration mismatch for IP.
     */
    public static final int ENUMVAL_NETWORK_CONFIGURATION_MISMATCH_FOR_IP = 30;
    
}
