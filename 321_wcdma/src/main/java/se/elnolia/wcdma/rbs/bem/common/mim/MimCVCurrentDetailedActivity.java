package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CVCurrentDetailedActivity , part of MIM.
 */
public class MimCVCurrentDetailedActivity {

    /**
     * Not currently performing any action.
     */
    public static final int ENUMVAL_IDLE = 0;

    /**
     * Creating a configuration version backup.
     */
    public static final int ENUMVAL_CREATING_BACKUP = 1;

    /**
     * Transfer the backup to the remote server.
     */
    public static final int ENUMVAL_TRANSFERING_BACKUP_TO_REMOTE_SERVER = 2;

    /**
     * Retrieving backup from the remote server.
     */
    public static final int ENUMVAL_RETREIVING_BACKUP_FROM_REMOTE_SERVER = 3;

    /**
     * Unpacking the retreived backup.
     */
    public static final int ENUMVAL_UNPACKING_RETREIVED_BACKUP = 4;

    /**
     * Restore was requested.
     */
    public static final int ENUMVAL_RESTORE_REQUESTED = 5;

    /**
     * Verifying that upgrade package is present.
     */
    public static final int ENUMVAL_VERIFYING_UPGRADE_PACKAGE_PRESENT = 6;

    /**
     * Verifying if checksum for load modules is ok.
     */
    public static final int ENUMVAL_VERIFYING_CHECKSUM_FOR_LOAD_MODULES = 7;

    /**
     * Verifying Core Central MP position.
     */
    public static final int ENUMVAL_VERIFYING_CORE_CENTRAL_MP = 8;

    /**
     * Verifying hardware and software compatibility.
     */
    public static final int ENUMVAL_VERIFYING_HARDWARE_SOFTWARE_COMPATIBILITY = 9;

    /**
     * Verifying node identity.
     */
    public static final int ENUMVAL_VERIFYING_NODE_IDENTITY = 10;

    /**
     * Verifying application configuration data.
     */
    public static final int ENUMVAL_VERIFYING_APPLICATION_CONFIGURATION_DATA = 11;

    /**
     * Verifying network configuration for IP/ATM.
     */
    public static final int ENUMVAL_VERIFYING_NETWORK_CONFIGURATION_FOR_IP_ATM = 12;

    /**
     * Restore is initiated.
     */
    public static final int ENUMVAL_RESTORE_INITIATED = 13;

    /**
     * Saving a rollback configuration version.
     */
    public static final int ENUMVAL_SAVING_ROLLBACK_CV = 14;

    /**
     * Node restart requested.
     */
    public static final int ENUMVAL_NODE_RESTART_REQUEST = 15;

    /**
     * Initiating the confirm restore time supervision.
     */
    public static final int ENUMVAL_INITIATING_CONFIRM_RESTORE_TIME_SUPERVISION = 16;

    /**
     * Waiting for the user to confirm the restore.
     */
    public static final int ENUMVAL_AWAITING_RESTORE_CONFIRMATION = 17;

    /**
     * Restore confirmed by the user.
     */
    public static final int ENUMVAL_RESTORE_CONFIRMATION_RECEIVED = 18;

    /**
     * Terminating the confirm restore time supervision.
     */
    public static final int ENUMVAL_TERMINATING_CONFIRM_RESTORE_TIME_SUPERVISION = 19;

    /**
     * Saving the final configuration version.
     */
    public static final int ENUMVAL_SAVING_FINAL_CV = 20;

    /**
     * Restore is completed, with restored configuration version as result.
     */
    public static final int ENUMVAL_RESTORE_EXECUTED = 21;

    /**
     * Last action executed was not successful.
     */
    public static final int ENUMVAL_EXECUTION_FAILED = 22;

    /**
     * Currently applying a blocking action such as restore or forced restore. An exclusive
     * internal node activity.
     */
    public static final int ENUMVAL_EXECUTING_BLOCKING_ACTION = 23;

    /**
     * Verifying hardware compatibility.
     */
    public static final int ENUMVAL_VERIFYING_HARDWARE_COMPATIBILITY = 24;

    /**
     * Verify restore was requested.
     */
    public static final int ENUMVAL_VERIFY_RESTORE_REQUESTED = 25;

    /**
     * Restore was cancelled.
     */
    public static final int ENUMVAL_RESTORE_CANCELLED = 26;

    /**
     * Verifying that it is possible to create the required number of configuration versions.
     */
    public static final int ENUMVAL_VERIFYING_POSSIBLE_TO_CREATE_REQUIRED_NUMBER_OF_CVS = 27;

    /**
     * Export of the backup configuration version is requested.
     */
    public static final int ENUMVAL_EXPORT_OF_BACKUP_CV_REQUESTED = 28;

    /**
     * Import of the backup configuration version is requested.
     */
    public static final int ENUMVAL_IMPORT_OF_BACKUP_CV_REQUESTED = 29;

    /**
     * Configuration countdown ongoing.
     */
    public static final int ENUMVAL_CONFIG_COUNTDOWN_ONGOING = 30;

    /**
     * This activity signals that the emergency restore is under initition.
     */
    public static final int ENUMVAL_EMERGENCY_RESTORE_INITIATED = 31;

    /**
     * This activity signals that the emergency restore is completed.
     */
    public static final int ENUMVAL_EMERGENCY_RESTORE_EXECUTED = 32;

    /**
     * This activity signals that the activation of robust reconfiguration is requested.
     */
    public static final int ENUMVAL_ACTIVATE_ROBUST_RECONFIG_REQUESTED = 33;

    /**
     * This activity signals that the deactivation of robust reconfiguration is requested.
     */
    public static final int ENUMVAL_DEACTIVATE_ROBUST_RECONFIG_REQUESTED = 34;
    
    /**
     * Verifying network configuration for IP.
     */
    public static final int ENUMVAL_VERIFYING_NETWORK_CONFIGURATION_FOR_IP = 35;
}
