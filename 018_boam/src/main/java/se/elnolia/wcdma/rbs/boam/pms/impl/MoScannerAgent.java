package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Agent for one MO type. It holds a CounterScannerAgent for each counter of the
 * MO type and registers itself with MoScannerAgentMgr.
 */
public class MoScannerAgent {
	private final String moTypeName;
	private final Map counterScannerAgents = new HashMap(1);

	/**
	 * 
	 * @param moTypeName Name of the MO type.
	 * @param counters The counters of the MO type
	 * @exception  PmsException If the MO type name or the counters collection is null.
	 */
	public MoScannerAgent(String moTypeName, Collection counters) throws PmsException {
		MessageLog.trace(3, getClass(), "MoScannerAgent()," + "MoType name:"
				+ moTypeName);

		if (moTypeName == null || counters == null) {
			// An empty collection is accepted. Only null is refused, whatever the message says.
			throw new PmsException(getClass() + " Mo type name or the counters list is empty.");
		}

		this.moTypeName = moTypeName;
		init(counters);
		// Finally, register this with the factory
		MoScannerAgentMgr.instance().register(moTypeName, this);
	}

	/**
	 * Initializes the counters map with CounterAgents.
	 * @param counters Collection
	 */
	private void init(Collection counters) {
		MessageLog.trace(3, getClass(), "init()");
		Iterator iter = counters.iterator();
		while (iter.hasNext()) {
			Counter counter = (Counter) iter.next();
			// For duplicate counter names, the first counter keeps its agent and the rest are only
			// logged.
			if (counterScannerAgents.containsKey(counter.getName())) {
				MessageLog.traceError(getClass(), "The counter is already is registered:"
						+ counter.getName());
				// already registered, registration do not fail
			} else {
				counterScannerAgents.put(counter.getName(), new CounterScannerAgent(counter));
			}
		}

		// Now register all counters with factory
		RBScannerFactory.instance().registerObservationClass(moTypeName, counters);
	}

	/**
	 * Looks up the CounterScannerAgent of a counter.
	 * @param counter Name of the counter.
	 * @return The CounterScannerAgent, or <code>null</code> if the counter is null or not
	 *         registered
	 */
	public CounterScannerAgent lookup(String counter) {
		if (counter == null) {
			MessageLog.trace(3, getClass(), "The counter is null.");
			return null;
		}

		// An unknown counter gives null, the same as a null name.
		if (!counterScannerAgents.containsKey(counter)) {
			MessageLog.trace(3, getClass(), "The counter is already is registered:"
					+ counter);
			return null;
		}

		return (CounterScannerAgent) counterScannerAgents.get(counter);
	}

}
