/*
 * Health check result codes; the failure codes are bit flags, so merge can combine them.
 */
package se.elnolia.cello.managedelement;

/**
 * The class holding health check result codes.
 * 
 */
public class HealthCheckResultCode {
	public final static int OK = 0;

	public final static int NOT_OK = 1;

	public final static int ABORTED = 2;

	public final static int ABORTED_NOT_OK = ABORTED | NOT_OK;

	public final static int INITIAL_VALUE = 99;

	public final static int HEALTH_CHECK_ONGOING = 4;

	/**
	 * HEALTH_CHECK_ONGOING on either side wins; otherwise the codes are ORed. For example NOT_OK
	 * (1) | ABORTED (2) = 3 = ABORTED_NOT_OK, and OK | OK = 0.
	 */
	public final static int merge(int fro, int up) {

		return ((fro == HEALTH_CHECK_ONGOING || up == HEALTH_CHECK_ONGOING))
				? HEALTH_CHECK_ONGOING
				: fro | up;

	}

}
