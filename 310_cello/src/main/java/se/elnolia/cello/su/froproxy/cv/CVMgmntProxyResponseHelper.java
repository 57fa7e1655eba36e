/*
 * Maps integer result codes from configuration version management, including database dump
 * results, to fixed upper-case names for logging and error messages. Known codes fall into three
 * bands: 0–17, 100–104 and 200–211. Any other value yields an "UNKNOWN RESULT CODE" text with the
 * number appended, so the method never returns null.
 */
package se.elnolia.cello.su.froproxy.cv;

import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * Decodes CV management result codes.
 */
public class CVMgmntProxyResponseHelper {

	/**
	 * 
	 * Translates result messages to readable strings
	 * 
	 */

	public static String getResultMsg(int code) {
		if (Trace.valid(CVMgmntProxyResponseHelper.class, 20)) {
			Trace.debug(CVMgmntProxyResponseHelper.class, 20, "getResultMsg(int code)", "code: " + code);
		}

		// Default for any code no case matches; for example, 50 gives "UNKNOWN RESULT CODE 50".
		String msg = "UNKNOWN RESULT CODE " + code;
		switch (code) {
		// Codes 0 to 17 are the general configuration version results, with 0 the only success
		// value in this band.
		case 0: {
			msg = "CELLO_CV_OK";
			break;
		}
		case 1: {
			msg = "CELLO_CV_ERROR";
			break;
		}
		case 2: {
			msg = "CELLO_CV_FS_ERROR";
			break;
		}
		case 3: {
			msg = "CELLO_CV_DB_ERROR";
			break;
		}
		case 4: {
			msg = "CELLO_CV_LLP_ERROR";
			break;
		}
		case 5: {
			msg = "CELLO_CV_ALREADY_EXISTS";
			break;
		}
		case 6: {
			msg = "CELLO_CV_DOES_NOT_EXIST";
			break;
		}
		case 7: {
			msg = "CELLO_CV_DELETE_NOT_ALLOWED";
			break;
		}
		case 8: {
			msg = "CELLO_CV_INVALID_CV";
			break;
		}
		case 9: {
			msg = "CELLO_CV_FORMAT_ERROR";
			break;
		}
		case 10: {
			msg = "CELLO_CV_FILE_PATH_ERROR";
			break;
		}
		case 11: {
			msg = "CELLO_CV_MAX_NUMBER_OF_INSTANCES_EXISTS";
			break;
		}
		case 12: {
			msg = "CELLO_CV_FS_DISK_FULL";
			break;
		}
		case 13: {
			msg = "CELLO_CV_STRTCV_DELETE_NOT_ALLOWED";
			break;
		}
		case 14: {
			msg = "CELLO_CV_RBCV_DELETE_NOT_ALLOWED";
			break;
		}
		case 15: {
			msg = "CELLO_CV_LOADCV_DELETE_NOT_ALLOWED";
			break;
		}
		case 16: {
			msg = "CELLO_CV_NO_SUCH_FILE_EXISTS";
			break;
		}
		case 17: {
			msg = "CELLO_CV_COUNTDOWN_ACTIVATION_ILLEGAL";
			break;
		}
		// Codes 100 to 104 cover the ARMA info request, where 100 is the success value.
		case 100: {
			msg = "CELLO_CV_GET_ARMA_INFO_OK";
			break;
		}
		case 101: {
			msg = "CELLO_CV_ARMA_FILE_ERROR";
			break;
		}
		case 102: {
			msg = "CELLO_CV_PATH_ERROR";
			break;
		}
		case 103: {
			msg = "CELLO_CV_LLP_FILE_ERROR";
			break;
		}
		case 104: {
			msg = "CELLO_CV_CREATE_TEMP_FILE_ERROR";
			break;
		}
		// Codes 200 to 211 are database dump results. OsaCvGenerateDbDumpRsp adds 200 to its raw
		// result, so a raw 0 arrives here as 200 and maps to CELLO_DB_DUMP_OK, and a raw 5 arrives
		// as 205, the heap error. A few entries carry explanatory text after the name.
		case 200: {
			msg = "CELLO_DB_DUMP_OK";
			break;
		}
		case 201: {
			msg = "CELLO_DB_DUMP_PID_ERR";
			break;
		}
		case 202: {
			msg = "CELLO_DB_DUMP_CV_ERR";
			break;
		}
		case 203: {
			msg = "CELLO_DB_DUMP_RPU_ERR";
			break;
		}
		case 204: {
			msg = "CELLO_DB_DUMP_EXECUTION_ERR";
			break;
		}
		case 205: {
			msg = "CELLO_DB_DUMP_HEAP_ERR : Not enough RAM memory to perform operation";
			break;
		}
		case 206: {
			msg = "CELLO_DB_DUMP_MEMORY_ERR : Ensure 10% free space available on /C and /D volumes on Core MPs";
			break;
		}
		case 207: {
			msg = "CELLO_DB_DUMP_DB_ERR";
			break;
		}
		case 208: {
			msg = "CELLO_DB_DUMP_SOCKET_ERR";
			break;
		}
		case 209: {
			msg = "CELLO_DB_DUMP_FILE_ERR";
			break;
		}
		case 210: {
			msg = "CELLO_DB_DUMP_CV_MAX_ERR : Max number of CV's Exceeded";
			break;
		}
		case 211: {
			msg = "CELLO_DB_DUMP_TMO_ERR";
			break;
		}
		}

		// Holds either a matched name or the unknown-code default.
		return msg;
	}

}
