/*
 * Dispatches FRO indications to the MO registered for their froId. run reads the froId according
 * to the signal type, looks up the handler in the proxy's subscriptions map, then routes by type
 * again. It calls parameterChanged or eventRaised when the MO implements the matching interface,
 * and otherwise only logs.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.UnlinkedSignal;

import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Hands an indication that a FRO proxy received to the MO subscribed for the FRO: a lock
 * indication to its parameterChanged, an event to its eventRaised. Fault and fault ceased
 * indications are logged with the MO they concern.
 */
public final class FroSignalHandling {

	private FroSignalHandling() {
	}

	/**
	 * @param signal the indication
	 * @param subscriptions the proxy's MOs by froId (Integer)
	 * @param source the proxy's class
	 */
	public static void run(InSignal signal, Map subscriptions, Class source) {
		int froId;
		// Subclasses match their base class here, so FroFaultInd2 and FroFaultInd4 take the
		// FroFaultInd branch, and FroFaultCeasedInd2 takes the FroFaultCeasedInd branch.
		if (signal instanceof FroLockInd) {
			froId = ((FroLockInd) signal).getFroId();
		} else if (signal instanceof FroEventInd) {
			froId = ((FroEventInd) signal).getFroId();
		} else if (signal instanceof FroFaultInd) {
			froId = ((FroFaultInd) signal).getFroId();
		} else if (signal instanceof FroFaultCeasedInd) {
			froId = ((FroFaultCeasedInd) signal).getFroId();
		} else {
			MessageLog.traceError(source, "Unexpected signal " + signal.getSigNo() + " ("
					+ signal.getClass().getName() + ")");
			return;
		}
		// Integer keys compare by value, so a fresh Integer finds the entry the proxy registered.
		Object mo = subscriptions.get(new Integer(froId));
		// An indication for an unregistered froId is dropped with a level-5 trace, not an error.
		if (mo == null) {
			MessageLog.trace(5, source, "No MO subscribed for froId " + froId + ", signal "
					+ signal.getClass().getName() + " dropped");
			return;
		}
		// The type tests repeat in the same order as above, so the signal reaches the same branch
		// whose froId getter was used.
		if (signal instanceof FroLockInd) {
			if (mo instanceof MoNotifiable) {
				((MoNotifiable) mo).parameterChanged((FroLockInd) signal, source.getName());
			} else {
				MessageLog.traceError(source, "MO of froId " + froId + " takes no lock indications");
			}
		} else if (signal instanceof FroEventInd) {
			if (mo instanceof MoEventable) {
				((MoEventable) mo).eventRaised((UnlinkedSignal) signal, source.getName());
			} else {
				MessageLog.traceError(source, "MO of froId " + froId + " takes no events");
			}
		} else if (signal instanceof FroFaultInd) {
			MessageLog.info(source, "Fault " + ((FroFaultInd) signal).getSpecificProblem() + " on froId "
					+ froId + " (" + mo + ")");
		} else {
			MessageLog.info(source, "Fault " + ((FroFaultCeasedInd) signal).getSpecificProblem()
					+ " ceased on froId " + froId + " (" + mo + ")");
		}
	}
}
