package se.elnolia.cello.managedelement.fropxy;

import se.elnolia.cello.moframework.FroNotAccessibleException;

/**
 * Registered observers get results through froHealthCheckResultUpdated. The requestId sent here is
 * the id reported back with that result.
 */
public interface FroHealthCheckResultProvider {

	/**
	 * Registers for health check report.
	 *
	 * @param froHealthCheckObserver
	 */
	public void addFroHealthCheckResultObserver(FroHealthCheckResultObserver froHealthCheckObserver);

	/**
	 * Remove the registered observer
	 *
	 * @param observer
	 */
	public void removeFroHealthCheckResultObserver(FroHealthCheckResultObserver observer);

    /**
     * Sends a request for a file system healthcheck to OSA ME process.
     *
     * @param requestId
     *                the id that will be returned with the result
     * @throws FroNotAccessibleException if unable to send the signal.
     */
    int sendOsaMeFsHealthCheckReq(long requestId) throws FroNotAccessibleException;

}
