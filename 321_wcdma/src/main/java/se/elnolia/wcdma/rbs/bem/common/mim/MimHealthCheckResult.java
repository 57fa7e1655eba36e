/*
 * Names the HealthCheckResult struct and its three members, each with a null static field whose
 * declared type gives that member's Java type. isMandatory checks names against an empty list, so
 * it returns false for any input, including null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimHealthCheckResult {
	public static final String STRUCTNAME = new String( "HealthCheckResult" );

	public static final String MEMBERNAME_HEALTHCHECKRESULTCODE = "healthCheckResultCode";
	public static Integer TYPE_HEALTHCHECKRESULTCODE;

	public static final String MEMBERNAME_STARTTIME = "startTime";
	public static String TYPE_STARTTIME;

	public static final String MEMBERNAME_MESSAGE = "message";
	public static String TYPE_MESSAGE;

	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	public static boolean isMandatory(String istrAttributeName) {
		boolean blnMandatory = false;
		for (int intI = 0; intI < ATTRLIST_MANDATORY.length; intI++) {
			if (ATTRLIST_MANDATORY[intI].equals(istrAttributeName)) {
				blnMandatory = true;
				break;
			}
		}
		return blnMandatory;
	}
}
