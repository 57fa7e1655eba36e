/*
 * Turns a failed response from a named service into a FroRequestFailedException whose cause tag
 * comes from that service's own error-code table. throwFroRequestFailedException compares the
 * service name without regard to case to pick one of six private lookup methods, passes the error
 * code to it, and then throws. The exception carries the response signal name, the result value
 * and a fixed additional-information text. Each lookup is a switch over small non-negative codes
 * and returns "ResultNotOk_ErrorCodeNotDefined" for any code it does not list, so an unknown
 * service or code still gives an exception with a non-null tag. No state is kept and all members
 * are static.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;

/**
 * Used to map error codes from the different SIs to exception text tags
 * 
 */
public class NcErrorCodeMaper {
	/**
	 * Passed unchanged as the additional-information argument of every exception thrown here,
	 * whatever the service or code.
	 */
	private static final String EXCEPTION_ADD_INFO = "TEC Ncmi error: Request to TEC subsystem NC has failed, forward this information to NC for further analysis.";

	/**
	 * Exception cause tags per service; the trailing number is the error code
	 * that maps to the tag.
	 */
	public static final String BC_SYS_CONST_UNSPECIFIED = "BC_SYS_CONST_UNSPECIFIED"; // 0
	public static final String BC_SYS_CONST_TRANSACTION_COLLISION = "BC_SYS_CONST_TRANSACTION_COLLISION"; // 1

	public static final String BC_SYS_CONST_TRANSACTION_REGISTRATION_ERROR = "BC_SYS_CONST_TRANSACTION_REGISTRATION_ERROR"; // 2

	public static final String BC_SYS_CONST_DATABASE_ACCESS_ERROR = "BC_SYS_CONST_DATABASE_ACCESS_ERROR"; // 3
	public static final String BC_SYS_CONST_ILLEGAL_CHARACTER = "BC_SYS_CONST_ILLEGAL_CHARACTER"; // 4
	public static final String BC_SYS_CONST_STRING_FULL = "BC_SYS_CONST_STRING_FULL"; // 5
	public static final String BC_SYS_CONST_NAME_NOT_EXIST = "BC_SYS_CONST_NAME_NOT_EXIST"; // 6

	public static final String BC_OP_UNSPECIFIED = "BC_OP_UNSPECIFIED"; // 0
	public static final String BC_OP_TRANSACTION_COLLISION = "BC_OP_TRANSACTION_COLLISION"; // 1

	public static final String BC_OP_TRANSACTION_REGISTRATION_ERROR = "BC_OP_TRANSACTION_REGISTRATION_ERROR"; // 2

	public static final String BC_OP_DATABASE_ACCESS_ERROR = "BC_OP_DATABASE_ACCESS_ERROR"; // 3
	public static final String BC_OP_PARAMETER_VALUE_ERROR = "BC_OP_PARAMETER_VALUE_ERROR"; // 4

	public static final String LRS_CP_UNSPECIFIED = "LRS_CP_UNSPECIFIED"; // 0
	public static final String LRS_CP_ALREADY_EXISTS = "LRS_CP_ALREADY_EXISTS"; // 1

	public static final String LRS_CP_PARAMETER_OUT_OF_RANGE = "LRS_CP_PARAMETER_OUT_OF_RANGE"; // 2
	public static final String LRS_CP_TRANSACTION_COLLISION = "LRS_CP_TRANSACTION_COLLISION"; // 3
	public static final String LRS_CP_PARAMETER_VALUE_ERROR = "LRS_CP_PARAMETER_VALUE_ERROR"; // 4

	public static final String BC_NBAP_UNSPECIFIED = "BC_NBAP_UNSPECIFIED"; // 0
	public static final String BC_NBAP_ALREADY_EXISTS = "BC_NBAP_ALREADY_EXISTS"; // 1

	public static final String BC_NBAP_PARAMETER_OUT_OF_RANGE = "BC_NBAP_PARAMETER_OUT_OF_RANGE"; // 2
	public static final String BC_NBAP_TRANSACTION_COLLISION = "BC_NBAP_TRANSACTION_COLLISION"; // 3
	public static final String BC_NBAP_PARAMETER_VALUE_ERROR = "BC_NBAP_PARAMETER_VALUE_ERROR"; // 4

	public static final String BC_RESTART_UNSPECIFIED = "BC_RESTART_UNSPECIFIED"; // 0

	public static final String BC_RESTART_TRANSACTION_COLLISION = "BC_RESTART_TRANSACTION_COLLISION"; // 1

	public static final String BC_RESTART_TRANSACTION_REGISTRATION_ERROR = "BC_RESTART_TRANSACTION_REGISTRATION_ERROR"; // 2
	public static final String BC_RESTART_DATABASE_ACCESS_ERROR = "BC_RESTART_DATABASE_ACCESS_ERROR"; // 3
	public static final String BC_RESTART_PARAMETER_VALUE_ERROR = "BC_RESTART_PARAMETER_VALUE_ERROR"; // 4

	/**
	 * The GPEH handler's tags have no service prefix, unlike the groups above. Only
	 * getExceptionTag_NcGpehErrorCodeT returns them, for codes 0 and 1.
	 */
	public static final String UNSPECIFIED = "UNSPECIFIED";

	public static final String PARAMETER_VALUE_ERROR = "PARAMETER_VALUE_ERROR";

	/**
	 * Never returns normally, because every path ends in the throw below, so it must only be
	 * called once a response is known to have failed. The result is forwarded untouched and plays
	 * no part in choosing the tag; only serviceName and errorCode do. For example, service
	 * "BCNMGPEHHANDLER" with errorCode 1 matches the GPEH branch despite its case and throws with
	 * tag PARAMETER_VALUE_ERROR.
	 */
	public static void throwFroRequestFailedException(String serviceName, String rspSig, int result, int errorCode)
			throws FroRequestFailedException {

		String exceptionCauseTag;

		// The literal is the receiver of equalsIgnoreCase, so a null serviceName matches no branch
		// and reaches the fallback tag instead of throwing NullPointerException.
		if ("bcNmSystemConstantHandler".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_BcSysConstErrorCodeT(errorCode);
		} else if ("bcNmOverloadProtection".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_BcOpErrorCodeT(errorCode);
		} else if ("lrsClControlLinkResMgr".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_LrsCpErrorT(errorCode);
		} else if ("bcNphNbapHandler".equalsIgnoreCase(serviceName) || "bcNphL3SupMgr".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_BcNbapErrorCodeT(errorCode);
		} else if ("bcNmStartController".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_BcRestartErrorT(errorCode);
		} else if ("bcNmGpehHandler".equalsIgnoreCase(serviceName)) {
			exceptionCauseTag = getExceptionTag_NcGpehErrorCodeT(errorCode);
		} else {
			// An unrecognised service gets the same fallback tag as an unlisted code, so the tag
			// alone cannot tell the two cases apart.
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
		}

		throw new FroRequestFailedException(rspSig, result, exceptionCauseTag, EXCEPTION_ADD_INFO);
	}

	/**
	 * Codes 0 to 6 map to the BC_SYS_CONST tags in declaration order. For example, 5 gives
	 * BC_SYS_CONST_STRING_FULL, while 7 or -1 gives the fallback tag.
	 */
	private static String getExceptionTag_BcSysConstErrorCodeT(int errorCode) {
		String exceptionCauseTag;
		switch (errorCode) {
		case 0:
			exceptionCauseTag = BC_SYS_CONST_UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = BC_SYS_CONST_TRANSACTION_COLLISION;
			break;
		case 2:
			exceptionCauseTag = BC_SYS_CONST_TRANSACTION_REGISTRATION_ERROR;
			break;
		case 3:
			exceptionCauseTag = BC_SYS_CONST_DATABASE_ACCESS_ERROR;
			break;
		case 4:
			exceptionCauseTag = BC_SYS_CONST_ILLEGAL_CHARACTER;
			break;
		case 5:
			exceptionCauseTag = BC_SYS_CONST_STRING_FULL;
			break;
		case 6:
			exceptionCauseTag = BC_SYS_CONST_NAME_NOT_EXIST;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}
		return exceptionCauseTag;
	}

	/**
	 * Same pattern for codes 0 to 4. Here code 4 is a parameter value error, while in the
	 * system-constant table 4 is an illegal character, so a code means nothing without its
	 * service.
	 */
	private static String getExceptionTag_BcOpErrorCodeT(int errorCode) {
		String exceptionCauseTag;
		switch (errorCode) {
		case 0:
			exceptionCauseTag = BC_OP_UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = BC_OP_TRANSACTION_COLLISION;
			break;
		case 2:
			exceptionCauseTag = BC_OP_TRANSACTION_REGISTRATION_ERROR;
			break;
		case 3:
			exceptionCauseTag = BC_OP_DATABASE_ACCESS_ERROR;
			break;
		case 4:
			exceptionCauseTag = BC_OP_PARAMETER_VALUE_ERROR;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}
		return exceptionCauseTag;
	}

	/**
	 * Codes 0 to 4, but unlike the BC system-constant and overload tables, 1 means already exists
	 * and 3 means transaction collision. The numbering belongs to each service, so the tables
	 * cannot be merged.
	 */
	private static String getExceptionTag_LrsCpErrorT(int errorCode) {
		String exceptionCauseTag;
		switch (errorCode) {
		case 0:
			exceptionCauseTag = LRS_CP_UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = LRS_CP_ALREADY_EXISTS;
			break;
		case 2:
			exceptionCauseTag = LRS_CP_PARAMETER_OUT_OF_RANGE;
			break;
		case 3:
			exceptionCauseTag = LRS_CP_TRANSACTION_COLLISION;
			break;
		case 4:
			exceptionCauseTag = LRS_CP_PARAMETER_VALUE_ERROR;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}
		return exceptionCauseTag;
	}

	/**
	 * Uses the same code layout as the link resource table (0 to 4) but returns the BC_NBAP tags.
	 */
	private static String getExceptionTag_BcNbapErrorCodeT(int errorCode) {
		String exceptionCauseTag;
		switch (errorCode) {
		case 0:
			exceptionCauseTag = BC_NBAP_UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = BC_NBAP_ALREADY_EXISTS;
			break;
		case 2:
			exceptionCauseTag = BC_NBAP_PARAMETER_OUT_OF_RANGE;
			break;
		case 3:
			exceptionCauseTag = BC_NBAP_TRANSACTION_COLLISION;
			break;
		case 4:
			exceptionCauseTag = BC_NBAP_PARAMETER_VALUE_ERROR;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}
		return exceptionCauseTag;
	}

	/**
	 * Codes 0 to 4 follow the same order as the overload-protection table and return BC_RESTART
	 * tags.
	 */
	private static String getExceptionTag_BcRestartErrorT(int errorCode) {
		String exceptionCauseTag;
		switch (errorCode) {
		case 0:
			exceptionCauseTag = BC_RESTART_UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = BC_RESTART_TRANSACTION_COLLISION;
			break;
		case 2:
			exceptionCauseTag = BC_RESTART_TRANSACTION_REGISTRATION_ERROR;
			break;
		case 3:
			exceptionCauseTag = BC_RESTART_DATABASE_ACCESS_ERROR;
			break;
		case 4:
			exceptionCauseTag = BC_RESTART_PARAMETER_VALUE_ERROR;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}

		return exceptionCauseTag;
	}

	/**
	 * The smallest table: only 0 and 1 are defined, so code 2 already falls back to
	 * "ResultNotOk_ErrorCodeNotDefined".
	 */
	private static String getExceptionTag_NcGpehErrorCodeT(int errorCode) {
		String exceptionCauseTag;

		switch (errorCode) {
		case 0:
			exceptionCauseTag = UNSPECIFIED;
			break;
		case 1:
			exceptionCauseTag = PARAMETER_VALUE_ERROR;
			break;
		default:
			exceptionCauseTag = "ResultNotOk_ErrorCodeNotDefined";
			break;
		}
		return exceptionCauseTag;
	}
}
