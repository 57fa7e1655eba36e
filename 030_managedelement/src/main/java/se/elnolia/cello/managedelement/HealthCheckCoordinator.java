/*
 * Runs one health check by joining two results: an upgrade-package checksum check on the thread
 * that calls run(), and an FRO result that arrives later through the observer callback. The
 * constructor takes the request id from the start time and subscribes to the provider. An FRO
 * result with a matching id ends that subscription. Each side stores its own HealthCheckResult and
 * calls the synchronized compareResults. Whichever side finishes second therefore produces the
 * merged report to the observer. cancel drops the subscription.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultObserver;
import se.elnolia.cello.managedelement.fropxy.FroHealthCheckResultProvider;
import se.elnolia.cello.managedelement.meaccess.UpgradePackageChecksumVerifier;
import se.elnolia.cello.support.debug.MessageLog;

public class HealthCheckCoordinator implements Runnable,
		FroHealthCheckResultObserver {

	private StartTime startTime;

	private FroHealthCheckResultProvider provider;

	private HealthCheckResultObserver observer;

	private UpgradePackageChecksumVerifier verifier;

	/**
	 * froResult and upResult stay null until their side reports, and compareResults does nothing
	 * until both are set.
	 */
	private HealthCheckResult froResult = null;

	private HealthCheckResult upResult = null;

	private long requestId;

	/**
	 * Set after a report whose UP code is no longer ongoing, so later compareResults calls do not
	 * notify the observer again.
	 */
	private boolean finalResultReported = false;

	public HealthCheckCoordinator(StartTime time,
			FroHealthCheckResultProvider provider,
			UpgradePackageChecksumVerifier verifier,
			HealthCheckResultObserver observer) {

		this.startTime = time;
		this.provider = provider;
		this.verifier = verifier;
		this.observer = observer;
		// Only the low 32 bits of the start time are kept, so 0x100000005 becomes 5. FRO results
		// are matched against this value.
		this.requestId = time.toLong() & 0xFFFFFFFFL;

		// Start listening for the response from the FRO
		provider.addFroHealthCheckResultObserver(this);

	}

	public long getRequestId() {

		return requestId;

	}

	public Runnable getRunnable() {

		return this;

	}

	public void run() {

		MessageLog.info(this.getClass(), "Starting UP health check.");

		performUPHealthCheck();

		MessageLog.info(this.getClass(), "Completed UP health check.");

		compareResults();

	}

	public void cancel() {

		provider.removeFroHealthCheckResultObserver(this);

	}

	private void performUPHealthCheck() {

		verifier.setHealthCheckStatus(true);

		upResult = new HealthCheckResult();

		// upResult is marked ongoing before verification starts. If the FRO result arrives
		// meanwhile, the observer gets a merged HEALTH_CHECK_ONGOING, and finalResultReported
		// stays false.
		upResult.setResultCode(HealthCheckResultCode.HEALTH_CHECK_ONGOING);

		// run checksum verification
		boolean allChecksumsOk = false;

		// Any exception during verification counts as NOT_OK, the same as a failed checksum.
		try {

			allChecksumsOk = verifier.verifyAllLoadModuleChecksums("HealthCheck");

		} catch (Exception e) {

			allChecksumsOk = false;

			MessageLog.traceError(this.getClass(),
					"Unable to verify load module checksums", e);

		}

		int result = allChecksumsOk ? HealthCheckResultCode.OK
				: HealthCheckResultCode.NOT_OK;

		upResult.setResultCode(result);

		// check if FRO done aswell
		compareResults();

		verifier.setHealthCheckStatus(false);

	}

	/**
	 * Stops listening only once a result with the matching id arrives; results with other ids are
	 * ignored.
	 */
	public void froHealthCheckResultUpdated(long requestId, int result,
			String message) {

		// compare request ids with current
		if (requestId == getRequestId()) {

			// remove self as consumer
			provider.removeFroHealthCheckResultObserver(this);

			MessageLog.info(this.getClass(),
					"Received health check result from FRO");

			// request ids match, set fro result
			HealthCheckResult res = new HealthCheckResult();

			res.setResultCode(result);
			res.setMessage(message);

			froResult = res;

			// see if everything is in place
			compareResults();

		} else {

			MessageLog.info(this.getClass(),
					"Received a FRO health check result for a different request (expected id "
							+ getRequestId() + ", was " + requestId + ")");

		}

	}

	private synchronized void compareResults() {

		// if both are set then notify observers with result
		if (!finalResultReported && (froResult != null) && (upResult != null)) {

			HealthCheckResult result = new HealthCheckResult();
			result.setStartTime(startTime);

			int upCode = upResult.getResultCode();

			int code = HealthCheckResultCode.merge(froResult.getResultCode(),
					upCode);

			result.setResultCode(code);

			MessageLog
					.info(this.getClass(),
							"Compiled final health check results. Notifying observers.");

			observer.healthCheckResultUpdated(result);

			// The flag depends only on the UP code, so an ongoing FRO code does not by itself keep
			// reporting open.
			if (upCode != HealthCheckResultCode.HEALTH_CHECK_ONGOING) {
				finalResultReported = true;
			}

		}

	}

}
