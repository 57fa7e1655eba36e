package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Upgrade Progress Information class. Enumeration values of the upgrade
 * progress.
 */
public class MimUpgradeProgressInformation {
	/** State Enumeration: Idle */
	public static final int ENUMVAL_IDLE = 0;
	/** State Enumeration: Downloading Files */
	public static final int ENUMVAL_DOWNLOADING_FILES = 1;
	/** State Enumeration: Saving CV */
	public static final int ENUMVAL_SAVING_CV = 2;
	/** State Enumeration: Reconfigure MOs */
	public static final int ENUMVAL_RECONFIGURE_MOS = 3;
	/** State Enumeration: Initiate Loader Info */
	public static final int ENUMVAL_INITIATE_LOADER_INFO = 4;
	/** State Enumeration: Preloading */
	public static final int ENUMVAL_PRELOADING = 5;
	/** State Enumeration: Conv of Persistent Data */
	public static final int ENUMVAL_CONV_OF_PERSISTENT_DATA = 6;
	/** State Enumeration: Appl Specific Action */
	public static final int ENUMVAL_APPL_SPECIFIC_ACTION = 7;
	/** State Enumeration: Node Restart Req */
	public static final int ENUMVAL_NODE_RESTART_REQ = 8;
	/** State Enumeration: Take New SW Into Service */
	public static final int ENUMVAL_TAKE_NEW_SW_INTO_SERVICE = 9;
	/** State Enumeration: Finish and Clean Up */
	public static final int ENUMVAL_FINISH_AND_CLEAN_UP = 10;
	/** State Enumeration: Enter Normal Mode */
	public static final int ENUMVAL_ENTER_NORMAL_MODE = 11;
	/** State Enumeration: Execution Failed */
	public static final int ENUMVAL_EXECUTION_FAILED = 12;
	/** State Enumeration: Cancel of Inst is Executing */
	public static final int ENUMVAL_CANCEL_OF_INST_IS_EXECUTING = 13;
	/** State Enumeration: Cancel of Inst Failed */
	public static final int ENUMVAL_CANCEL_OF_INST_FAILED = 14;
	/** State Enumeration: Verification Initiated */
	public static final int ENUMVAL_VERIFICATION_INITIATED = 15;
	/** State Enumeration: Verify Upgr From Ver */
	public static final int ENUMVAL_VERIFY_UPGR_FROM_VER = 16;
	/** State Enumeration: Verify Create Req CVs */
	public static final int ENUMVAL_VERIFY_CREATE_REQ_CVS = 17;
	/** State Enumeration: Verify PIUs Supported */
	public static final int ENUMVAL_VERIFY_PIUS_SUPPORTED = 18;
	/** State Enumeration: Verify Checksum for LM */
	public static final int ENUMVAL_VERIFY_CHECKSUM_FOR_LM = 19;
	/** State Enumeration: Verify PIUs Not Faulty */
	public static final int ENUMVAL_VERIFY_PIUS_NOT_FAULTY = 20;
	/** State Enumeration: Verification Finished */
	public static final int ENUMVAL_VERIFICATION_FINISHED = 21;
	/** State Enumeration: Verification Failed */
	public static final int ENUMVAL_VERIFICATION_FAILED = 22;
	/** State Enumeration: JVM Restart Req */
	public static final int ENUMVAL_JVM_RESTART_REQ = 23;
	/** State Enumeration: Enter Upgrade Mode */
	public static final int ENUMVAL_ENTER_UPGRADE_MODE = 24;
	/** State Enumeration: Piu Upgrade Req */
	public static final int ENUMVAL_PIU_UPGRADE_REQ = 25;
	/** State Enumeration: Soft Piu Upgrade Req */
	public static final int ENUMVAL_SOFT_PIU_UPGRADE_REQ = 26;
	/** State Enumeration: Program Add Remove */
	public static final int ENUMVAL_PROGRAM_ADD_REMOVE = 27;
	/** State Enumeration: Node Upgrade Req */
	public static final int ENUMVAL_NODE_UPGRADE_REQ = 28;
	/** State Enumeration: Conf Normal Working State */
	public static final int ENUMVAL_CONF_NORMAL_WORKING_STATE = 29;
	/** State Enumeration: Handling Final CV Failed */
	public static final int ENUMVAL_HANDLING_FINAL_CV_FAILED = 30;
	/** State Enumeration: Wait for Conf Upgrade */
	public static final int ENUMVAL_WAIT_FOR_CONF_UPGRADE = 31;
	/** State Enumeration: Upgrade Executed */
	public static final int ENUMVAL_UPGRADE_EXECUTED = 32;
	/** State Enumeration: Upgrade Requested */
	public static final int ENUMVAL_UPGRADE_REQUESTED = 33;
	/** State Enumeration: AUE Progress */
	public static final int ENUMVAL_AUE_PROGRESS = 34;
	// Value 35 is not used.
	/** State Enumeration: AUE Failure */
	public static final int ENUMVAL_AUE_FAILURE = 36;
	/** State Enumeration: AUE Conf with Warning */
	public static final int ENUMVAL_AUE_CONF_WITH_WARNING = 37;
	/** State Enumeration: Verify Init Conf Pius */
	public static final int ENUMVAL_VERIFY_INIT_CONF_PIUS = 38;
	/** State Enumeration: Verify JVM Pius */
	public static final int ENUMVAL_VERIFY_JVM_PIUS = 39;
	/** State Enumeration: Verify FTC */
	public static final int ENUMVAL_VERIFY_FTC = 40;
	/** State Enumeration: Verify LM Files */
	public static final int ENUMVAL_VERIFY_LM_FILES = 41;
	/** State Enumeration: Verify Subrack Type */
	public static final int ENUMVAL_VERIFY_SUBRACK_TYPE = 42;
	/** State Enumeration: Verify Piu Type Unique */
	public static final int ENUMVAL_VERIFY_PIUTYPE_UNIQUE = 43;
	/** State Enumeration: Verifying Slots of Pius Connected to Swa */
	public static final int ENUMVAL_VERIFYING_SLOTS_OF_PIUS_CONNECTED_TO_SWA = 44;
	/** State Enumeration: Verifying LM Type Allowed */
	public static final int ENUMVAL_VERIFYING_LM_TYPE_ALLOWED = 45;
	/** State Enumeration: Verify Piu Type Loadlist */
	public static final int ENUMVAL_VERIFY_PIUTYPE_LOADLIST = 46;
	/** State Enumeration: Verify Program Consistency */
	public static final int ENUMVAL_VERIFY_PROGRAM_CONSISTENCY = 47;
	/** State Enumeration: Shrink Successfully Executed */
	public static final int ENUMVAL_SHRINK_SUCCESSFULLY_EXECUTED = 48;
	/** State Enumeration: Shrink Initiated */
	public static final int ENUMVAL_SHRINK_INITIATED = 49;
	/** State Enumeration: Identifying Not Required LM Files */
	public static final int ENUMVAL_IDENTIFYING_NOT_REQUIRED_LM_FILES = 50;
	/** State Enumeration: Removing Not Required LM Files */
	public static final int ENUMVAL_REMOVING_NOT_REQUIRED_LM_FILES = 51;
	/** State Enumeration: Read Referring CV Information Initiated */
	public static final int ENUMVAL_READREFERRINGCVINFORMATION_INITIATED = 52;
	/** State Enumeration: Validation of UCF */
	public static final int ENUMVAL_VALIDATION_OF_UCF = 53;
	/** State Enumeration: Initiation of UP */
	public static final int ENUMVAL_INITIATION_OF_UP = 54;
	/** State Enumeration: Calculation of LM Files */
	public static final int ENUMVAL_CALCULATION_OF_LM_FILES = 55;
	/** State Enumeration: Pre Upgrade SU */
	public static final int ENUMVAL_PRE_UPGRADE_SU = 56;
	/** State Enumeration: Downgrade SU */
	public static final int ENUMVAL_DOWNGRADE_SU = 57;
	/** State Enumeration: AUE Load Unload */
	public static final int ENUMVAL_AUE_LOAD_UNLOAD = 58;

	/** State Enumeration: Verify Install */
	public static final int ENUMVAL_VERIFY_INSTALL = 59;
	/** State Enumeration: Verify Upgrade */
	public static final int ENUMVAL_VERIFY_UPGRADE = 60;
	/** State Enumeration: Verify Hard Upgrade */
	public static final int ENUMVAL_VERIFY_HARD_UPGRADE = 61;
	/** State Enumeration: Verify Soft Upgrade */
	public static final int ENUMVAL_VERIFY_SOFT_UPGRADE = 62;
	/** State Enumeration: Verify Update */
	public static final int ENUMVAL_VERIFY_UPDATE = 63;
	/** State Enumeration: Verify Available Disk Space */
	public static final int ENUMVAL_VERIFY_AVAILABLE_DISK_SPACE = 64;

	/** State Enumeration: Verify Node Type List */
	public static final int ENUMVAL_VERIFY_NODE_TYPE_LIST = 65;

	/** State Enumeration: Verify Disk Health */
	public static final int ENUMVAL_VERIFY_DISK_HEALTH = 66;
}
