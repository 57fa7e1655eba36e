package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CVCurrentMainActivity , part of MIM.
 */
public class MimCVCurrentMainActivity {

    /**
     * An idle state for this activity.
     */
    public static final int ENUMVAL_IDLE = 0;

    /**
     * Creating configuration version.
     */
    public static final int ENUMVAL_CREATING_CV = 1;

    /**
     * Deleting configuration version.
     */
    public static final int ENUMVAL_DELETING_CV = 2;

    /**
     * Removing configuration version from rollback list.
     */
    public static final int ENUMVAL_REMOVING_CV_FROM_ROLLBACK_LIST = 3;

    /**
     * Setting configuration version position first in the rollback list.
     */
    public static final int ENUMVAL_SETTING_CV_FIRST_IN_ROLLBACK_LIST = 4;

    /**
     * Setting configuration version to startable.
     */
    public static final int ENUMVAL_SETTING_CV_AS_STARTABLE = 5;

    /**
     * Exporting backup configuration version.
     */
    public static final int ENUMVAL_EXPORTING_BACKUP_CV = 6;

    /**
     * Importing backup configuration version.
     */
    public static final int ENUMVAL_IMPORTING_BACKUP_CV = 7;

    /**
     * Downloaded backup configuration version is restored.
     */
    public static final int ENUMVAL_RESTORING_DOWNLOADED_BACKUP_CV = 8;

    /**
     * Verifying downloaded backup configuration version before restore.
     */
    public static final int ENUMVAL_VERIFYING_DOWNLOADED_BACKUP_CV_BEFORE_RESTORE = 9;

    /**
     * Cancelling restore of downloaded backup configuration version.
     */
    public static final int ENUMVAL_CANCELLING_RESTORE_OF_DOWNLOADED_BACKUP_CV = 10;

    /**
     * Confirming restore of downloaded backup configuration version.
     */
    public static final int ENUMVAL_CONFIRMING_RESTORE_OF_DOWNLOADED_BACKUP_CV = 11;

    /**
     * Changing restore confirmation timeout interval.
     */
    public static final int ENUMVAL_CHANGING_RESTORE_CONFIRMATION_TIMEOUT = 12;

    /**
     * Configuration countdown ongoing.
     */
    public static final int ENUMVAL_CONFIG_COUNTDOWN_ONGOING = 13;

    /**
     * This activity signals that the emergency restore of the downloaded CV is ongoing.
     */
    public static final int ENUMVAL_EMERGENCY_RESTORE_OF_DOWNLOADED_BACKUP_CV = 14;

}
