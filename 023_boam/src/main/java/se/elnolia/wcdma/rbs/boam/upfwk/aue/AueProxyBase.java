package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;

import java.lang.reflect.Field;

import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SubscriptionObserver;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;

/**
 * Proxy base class needed to send and receive requests/indications between clients and service
 * providers.
 */
public abstract class AueProxyBase implements SubscriptionObserver {
	/**
	 * Any result value other than RBS_OK counts as a failed request in verifyRoLayerResponse.
	 */
	public static final int RBS_OK = 0;
	// service provider name
	private final String serviceName;

	/**
	 * Stays false until serviceAdded is called; addServiceObserver and serviceRemoved set it back
	 * to false.
	 */
	private boolean isServicePublished = false;

	protected OseProcess serviceProviderPsId = null;

	/**
	 * Constructor for the class. Sets subscription observer for the service.
	 * 
	 * @param aServiceName
	 *            name of the service provider
	 * 
	 */
	public AueProxyBase(final String aServiceName) {
		MessageLog.traceEnter(getClass(), "AueProxyBase()");
		this.serviceName = aServiceName;
		// The subscription is registered while the object is still being built, before any
		// subclass constructor body has run.
		addServiceObserver();
	}

	public boolean isServicePublished() {
		return isServicePublished;
	}

	private void setServicePublished(final boolean aIsServicePublished) {
		this.isServicePublished = aIsServicePublished;
	}

	/**
	 * Adds subscription observer for the particular service.
	 */
	public void addServiceObserver() {
		setServicePublished(false);
		MessageLog.traceEnter(getClass(), "addServiceObserver()");
		OseNameServer.addSubscriptionObserver(serviceName, this);
	}

	/**
	 * This method will be called by NameServer Notification Server if service is added.
	 * 
	 * @param aService
	 *            name of the service provider
	 */

	public void serviceAdded(final String aService) {
		MessageLog.traceEnter(getClass(), "serviceAdded()," + "Service " + aService + " added");
		// The lookup uses the name given at construction, not the aService argument.
		serviceProviderPsId = OseNameServer.lookup(this.serviceName);
		setServicePublished(true);

	}

	/**
	 * This method will be called by NameServer Notification Server if service is removed.
	 * 
	 * @param aService
	 *            name of the service provider
	 */
	public void serviceRemoved(final String aService) {
		MessageLog.traceEnter(getClass(), "serviceRemoved()");
		MessageLog.trace(1, getClass(), "Service " + aService + " removed");
		setServicePublished(false);
		serviceProviderPsId = null;
	}

	/**
	 * Method to verify the response signal received from the service provider.
	 * 
	 * @param rspSig
	 *            response signal received
	 * 
	 * @throws FroNotAccessibleException
	 *             if response is null (means no link to service provider)
	 * @throws FroRequestFailedException
	 *             if the signal is present with exception data
	 */
	protected void verifyRoLayerResponse(final UnlinkedSignal rspSig) throws FroNotAccessibleException,
			FroRequestFailedException {
		if (rspSig == null) {
			MessageLog.traceError(getClass(), "NullResponseSignalReceived");
			throw new FroNotAccessibleException("AueProxyBase", this.serviceName + "NullResponseSignalReceived");
		}
		FroRequestFailedException froReqProblem = null;

		try {
			// The signal class must declare a field named "result" itself. An inherited field is
			// not found by getDeclaredField.
			final Field result = rspSig.getClass().getDeclaredField("result");

			if (result != null) {
				// Any exception from the lookup or the read leaves froReqProblem null, so the
				// signal counts as a success. This includes a missing field or one that is not
				// accessible.
				if (result.getInt(rspSig) != RBS_OK) {
					MessageLog.traceError(getClass(), "The response signal is returned with result NOK:"
							+ result.getInt(rspSig));
					froReqProblem = new FroRequestFailedException("AueProxyBase", this.serviceName, rspSig.getClass()
							.getName(), result.getInt(rspSig));
				}
			}
		} catch (final Exception e) {
			// we assume -we found no result field- no error and go on
		}

		// Thrown outside the try so the catch-all above cannot swallow it.
		if (froReqProblem != null) {
			throw froReqProblem;
		}
	}

	/**
	 * Checks whether the RO later is avaliable within a timout period.
	 * 
	 * @throws MoAccessException
	 *             if the fRO is not avaliable
	 */
	public void checkAndWaiteForProxy() throws MoAccessException {
		// check if fRo is avaliable within 1 minute
		for (int noOfRetry = 60; (isServicePublished() == false) && (noOfRetry > 0); --noOfRetry) {
			MessageLog.trace(3, getClass(), "Still waiting for fRO, no of tries left before giving up: "
					+ noOfRetry);
			// 60 tries of 1000 ms each give the one-minute bound. The loop ends early as soon as
			// the service is published.
			CommandHandler.sleep(1000);
		}
		// Decides the outcome after the wait: this throws if the service is still not published.
		verifyProxyAvaliable();
	}

	/**
	 * Checks whether the fRO is avaliable and throws an exception if it is not.
	 * 
	 * @throws FroNotAccessibleException
	 *             if fRO is not avaliable
	 */
	public void verifyProxyAvaliable() throws FroNotAccessibleException {
		if (!isServicePublished()) {
			MessageLog.info(getClass(), "ServiceNotPublished: " + this.serviceName);

			throw new FroNotAccessibleException(getClass().getName(), this.serviceName + " ServiceNotPublished");
		}
	}

}
