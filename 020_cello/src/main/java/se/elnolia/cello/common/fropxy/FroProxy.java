/*
 * Keeps, for each proxy, the handler that gets the indications of each FRO.
 * registerForNotifications and deregisterForNotifications edit a froId-keyed table, which
 * FroSignalHandling.run reads when a signal arrives. The service hooks do nothing here, and
 * serviceRemoved(String) only logs how many registrations remain.
 */
package se.elnolia.cello.common.fropxy;

import java.util.Hashtable;
import java.util.Map;

import se.elnolia.cello.session.ServiceSubscriber;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Base of the proxies of the FRO services: the MOs registered for the indications of their FROs,
 * by froId, and the hooks by which the name server tells that the service came or went.
 */
public abstract class FroProxy implements SignalObserver, ServiceSubscriber {

	/** The MOs (or other handlers) registered for notifications, by froId (Integer). */
	protected final Map subscriptions = new Hashtable();

	/**
	 * The FRO's indications go to handler from now on.
	 */
	public void registerForNotifications(Coordinator coordinator, Object handler, int froId) {
		// One handler per froId, so a second registration replaces the first. Hashtable rejects a
		// null handler with a NullPointerException.
		subscriptions.put(new Integer(froId), handler);
	}

	public void deregisterForNotifications(Coordinator coordinator, int froId) {
		// Removing a froId that was never registered does nothing.
		subscriptions.remove(new Integer(froId));
	}

	/**
	 * Starts watching the proxy's service, so that serviceAdded and serviceRemoved are called.
	 */
	public void subscribeService() {
	}

	public void serviceAdded() {
	}

	public void serviceRemoved() {
	}

	/**
	 * Called by a proxy whose service went away; its FROs, and so the registered MOs' links to
	 * them, are gone with it.
	 */
	public void serviceRemoved(String serviceName) {
		// The registrations are kept here, not cleared.
		MessageLog.info(getClass(), "Service " + serviceName + " removed, " + subscriptions.size()
				+ " FRO subscriptions outstanding");
	}
}
