package se.elnolia.cello.upgradepackage.trace;

/**
 * Parts of the fixed prefix of the trace version string. UpgradeTraceHandler appends " - " and the
 * SW-M version to SU_Release.
 */
public interface SU_TraceVersion
{
	static final String SPACE = " ";

	static final String SU_SW = "SU_SW:";

	static final String SU_VERSION = "1..39-1";

	static final String SU_TRACK = "C19.Q4-LSV274-1";

	static final String SU_FEATURE = "RncInternalDbcHealthCheck" ;

	/**
	  * This is the first part of the version string. The next part to add is the current version of the SW-M.
	  * To get it use: private static String UpgradeTraceHandler.defineSWM_Version()
	  *
	  */
	static final String SU_Release = SU_SW +
	                                 SPACE + SU_VERSION +
	                                 SPACE + SU_TRACK +
	                                 SPACE + SU_FEATURE;
}
