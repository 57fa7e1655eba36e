/*
 * Integer signal numbers for the configuration version proxy, kept together so that request and
 * response classes share one set of values. Operations are mostly declared as a request with its
 * response or confirmation next to it. Several numbered variants of a request exist side by side,
 * such as create-CV versions 2, 4 and 5. Some entries are single indications with no paired reply.
 */
package se.elnolia.cello.su.froproxy.cv;

/**
 * List of signal numbers used by the CV proxy.
 */
public class CvSigNo {

	/**
	 * Type value for the configuration version proxy, declared apart from the signal numbers
	 * below.
	 */
	public static final int FRO_TYPE_CV = 1543;

	/**
	 * Create-CV request and response, version 2. Unlike the others, these are written in decimal
	 * rather than hex.
	 */
	public static final int OSA_CV_CREATE_CV_REQ2 = 67700;
	public static final int OSA_CV_CREATE_CV_RSP2 = 67701;
	public static final int OSA_CV_DELETE_CV_REQ = 0x10403;
	public static final int OSA_CV_DELETE_CV_RSP = 0x10404;
	public static final int OSA_CV_SET_STARTABLE_REQ = 0x10405;
	/**
	 * Second variant of the set-startable request. It shares the single set-startable response
	 * declared below.
	 */
	public static final int OSA_CV_SET_STARTABLE_REQ2 = 0x10d38;
	public static final int OSA_CV_SET_STARTABLE_RSP = 0x10406;
	public static final int OSA_CV_LIST_CV_REQ = 0x10407;
	public static final int OSA_CV_LIST_CV_RSP = 0x10408;
	public static final int OSA_CV_GET_CV_USAGE_REQ = 0x10409;
	public static final int OSA_CV_GET_CV_USAGE_RSP = 0x1040a;

	public static final int OSA_CV_SET_ROLLBACK_REQ = 0x1040b;
	public static final int OSA_CV_SET_ROLLBACK_RSP = 0x1040c;
	public static final int OSA_CV_REMOVE_ROLLBACK_REQ = 0x1040d;
	public static final int OSA_CV_REMOVE_ROLLBACK_RSP = 0x1040e;

	/**
	 * Rollback counter signals, declared without a request or response suffix.
	 */
	public static final int OSA_CV_SET_ROLLBACK_COUNTER = 0x1040f;
	public static final int OSA_CV_REMOVE_ROLLBACK_COUNTER = 0x10410;

	public static final int OSA_CV_INIT_ROLLBACK_REQ = 0x104b3;
	public static final int OSA_CV_INIT_ROLLBACK_RSP = 0x104b4;

	/**
	 * Clean-up uses a confirmation rather than a response.
	 */
	public static final int OSA_CV_CLEAN_UP_REQ = 0x10424;
	public static final int OSA_CV_CLEAN_UP_CNF = 0x10425;


	/**
	 * Removal also replies with a confirmation.
	 */
	public static final int OSA_CV_REMOVE_CV_REQ = 0x1053f;
	public static final int OSA_CV_REMOVE_CV_CNF = 0x10540;

	public static final int OSA_CV_LIST_UPCV_REQ = 0x10541;
	public static final int OSA_CV_LIST_UPCV_RSP = 0x10542;

	public static final int OSA_CV_PRE_CHECK_BEFORE_SU_REQ = 0x1074e;
	public static final int OSA_CV_PRE_CHECK_BEFORE_SU_RSP = 0x1074f;

	public static final int OSA_CV_CREATE_BACKUP_REQ = 0x10836;
	public static final int OSA_CV_CREATE_BACKUP_RSP = 0x10837;
	public static final int OSA_CV_RESTORE_BACKUP_REQ = 0x10838;
	public static final int OSA_CV_RESTORE_BACKUP_RSP = 0x10839;

	public static final int OSA_CV_COPY_INTO_CV_REQ = 0x1083a;
	public static final int OSA_CV_COPY_INTO_CV_RSP = 0x1083b;

	public static final int OSA_CV_COPY_FILES_FROM_CV_REQ = 0x10870;
	public static final int OSA_CV_COPY_FILES_FROM_CV_RSP = 0x10871;

	public static final int OSA_CV_GET_STARTUP_FILES_REQ = 0x10872;
	public static final int OSA_CV_GET_STARTUP_FILES_RSP = 0x10873;

	public static final int OSA_CV_GET_COUNTDOWN_ATTRIBUTES_REQ = 0x10a6d;
	public static final int OSA_CV_GET_COUNTDOWN_ATTRIBUTES_RSP = 0x10a6e;
	public static final int OSA_CV_SET_COUNTDOWN_ACTIVATION_REQ = 0x10a6f;
	public static final int OSA_CV_SET_COUNTDOWN_ACTIVATION_RSP = 0x10a70;
	public static final int OSA_CV_SET_CONFIG_ADM_COUNTDOWN_REQ = 0x10a71;
	public static final int OSA_CV_SET_CONFIG_ADM_COUNTDOWN_RSP = 0x10a72;

	public static final int OSA_CV_GET_ARMA_INFO_REQ = 0x10aca;
	public static final int OSA_CV_GET_ARMA_INFO_RSP = 0x10acb;

	public static final int OSA_CV_CREATE_CV_REQ4 = 0x10bb1;
	public static final int OSA_CV_CREATE_CV_RSP4 = 0x10bb2;

	public static final int OSA_CV_ADD_REPERTOIRE_INFO_REQ = 0x10bb3;
	public static final int OSA_CV_ADD_REPERTOIRE_INFO_RSP = 0x10be2;

	public static final int OSA_CV_REPERTOIRE_ADD_PIU_TYPES_REQ = 0x10bb4;
	public static final int OSA_CV_REPERTOIRE_ADD_PIU_TYPES_RSP = 0x10bb5;

	/**
	 * Indications carry repertoire data between the add-info request and the add-info-ready
	 * request, and no reply is listed for them.
	 */
	public static final int OSA_CV_REPERTOIRE_ADD_LOAD_LIST_IND = 0x10bb6;

	public static final int OSA_CV_REPERTOIRE_ADD_PGM_INSTANCES_IND = 0x10bb7;

	public static final int OSA_CV_ADD_REPERTOIRE_INFO_READY_REQ = 0x10bb8;
	public static final int OSA_CV_ADD_REPERTOIRE_INFO_READY_RSP = 0x10bb9;

	public static final int OSA_CV_CREATE_CV_REQ5 = 0x10d4a;
	public static final int OSA_CV_CREATE_CV_RSP5 = 0x10d4b;

	public static final int OSA_CV_FILE_REQ = 0x10d4c;
	public static final int OSA_CV_FILE_RSP = 0x10d4d;

	/**
	 * These two values match the SIGNO constants in OsaCvGenerateDbDumpReq and
	 * OsaCvGenerateDbDumpRsp.
	 */
	public static final int OSA_CV_GENERATE_DB_DUMP_CV_REQ = 0x10DDA;
	public static final int OSA_CV_GENERATE_DB_DUMP_CV_RSP = 0x10DDB;

}
