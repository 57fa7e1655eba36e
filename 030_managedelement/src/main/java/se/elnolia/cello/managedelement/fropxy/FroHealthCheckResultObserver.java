package se.elnolia.cello.managedelement.fropxy;

/**
 * healthCheckId is the id given to sendOsaMeFsHealthCheckReq, so an observer can match a result to
 * its request.
 */
public interface FroHealthCheckResultObserver {

    /**
     * This method is called by the interface class when the healthcheck
     * result is known
     *
     * @param healthCheckId
     *                the id of the request which was sent
     * @param healthCheckResult
     *                the result of the healthcheck
     * @param message
     *                the text telling if something was wrong the healthcheck
     */
	public void froHealthCheckResultUpdated(long healthCheckId, int healthCheckResult, String message);

}
