/*
 * Wraps one managed object and its proxy scanner as a scannable MO. Its per-counter
 * CounterScanners are built when creation commits: at once if there is no transaction context, or
 * else by a PmsResource that the coordinator commits. Start, stop and scan requests go straight to
 * the proxy, tagged with the FRO id, pool id and extra info. Proxy service events are passed on to
 * every CounterScanner. The counterScanners map is shared by these paths and is guarded by locking
 * on the map itself.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.pms.iface.PmPreCondition;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;
import se.elnolia.wcdma.rbs.boam.pms.iface.Scannable;

/**
 * This class represents a scannable MO. It keeps a map of CounterScanner objects,
 * one per counter, and forwards start, stop and scan requests to the proxy.
 *
 */
public class MoScanner implements Scannable, FroStateObserver, PmPreCondition {

	private final ManagedObject myMo;	// Final, no synchronization required
	private final boolean isRecovery;	// Final, no synchronization required
	private final Counter[] counters;	// Final, no synchronization required
	/**
	 * Maps counter name to CounterScanner and also serves as the lock. It is filled only by
	 * commitCreate and emptied by commitDelete, so before commit getValue finds no counters.
	 */
	private final Map counterScanners = new HashMap();
	private final ProxyScanner myProxy;// final
	private final int froId;
	private final int[] additionalInfo;
	private final int bbPoolId;
	/**
	 * Set only as the last step of commitCreate. serviceAvailable reads it to tell whether
	 * counterScanners has been filled yet.
	 */
	private boolean creationCommitted = false;
	/**
	 * Together with SLEEP_TIME, this bounds the wait in serviceAvailable to 3 tries of 3000 ms,
	 * about 9 seconds.
	 */
	private final static int MAX_NUM_TRIES = 3;
	private final static int SLEEP_TIME = 3000;

	public MoScanner(ManagedObject mo, ProxyScanner proxy, int froId, int bbPoolId, Counter[] aCounters,
			int[] additionalInfo, boolean isRecovery, Coordinator context) throws MoAccessException {
		MessageLog.trace(3, getClass(), "MoScanner()");
		checkMo(mo);
		checkProxy(proxy);
		checkCounters(aCounters);

		this.myMo = mo;
		this.isRecovery = isRecovery;
		// The array is copied so the caller cannot change which counters are built; the Counter
		// objects themselves are shared.
		this.counters = aCounters.clone();
		this.myProxy = proxy;
		this.froId = froId;
		this.additionalInfo = additionalInfo;
		this.bbPoolId = bbPoolId;

		((FroProxy) myProxy).registerForStatePropagation(context, this);

		// The proxy registration above happens before this point, so a service event may arrive
		// while counterScanners is still empty; serviceAvailable waits for that case.
		if (context == null) {
			commitCreate();
		} else {
			try {
				context.registerResource(new PmsResource(this, true));
			} catch (InactiveTransactionException e) {
				// An inactive transaction is reported as a missing transaction to the MO framework
				// caller.
				throw new TransactionRequiredException();
			}
		}

	}

	private void checkCounters(Counter[] counters) throws PmsException {

		if (counters == null || counters.length == 0) {
			MessageLog.trace(3, getClass(), "The counters list is null or empty!!");
			throw new PmsException("The counters list is null or empty!!");
		}

	}

	private void checkMo(ManagedObject aMo) throws PmsException {
		if (aMo == null) {
			MessageLog.trace(3, getClass(), "Mo reference is null!!");
			throw new PmsException(" Mo reference is null");

		}

	}

	private void checkProxy(ProxyScanner aMo) throws PmsException {
		if (aMo == null) {
			MessageLog.trace(3, getClass(), "Proxy reference is null!!");
			throw new PmsException(" Proxy reference is null");

		}

	}

	private void commitCreate() {
		MessageLog.trace(3, getClass(), "commitCreate()");
		Map groupScannerList = new HashMap(1);
		GroupScanner groupScanner;
		CounterGroup cntGroup;
		Counter counter;

		synchronized (counterScanners) {

			for (int i = 0; i < counters.length; i++) {
				counter = counters[i];
				cntGroup = counter.getGroup();
				try {
					// Counters in the same group share one GroupScanner, keyed by group name
					// within this call. For counters A and B in group G plus an ungrouped C, one
					// GroupScanner serves A and B, and C's CounterScanner is given this MoScanner
					// directly.
					if (cntGroup != null) {
						if (!groupScannerList.containsKey(cntGroup.getGroupName())) {
							groupScanner = new GroupScanner(this, cntGroup);
							groupScannerList.put(cntGroup.getGroupName(), groupScanner);
						} else {
							groupScanner = (GroupScanner) groupScannerList.get(cntGroup.getGroupName());
						}

						// Two counters with the same name keep only the later CounterScanner.
						counterScanners.put(counter.getName(), new CounterScanner(groupScanner, counter, isRecovery));
					} else {
						counterScanners.put(counter.getName(), new CounterScanner(this, counter, isRecovery));
					}
				} catch (PmsException pmse) {
					MessageLog.traceError(getClass(), "Couldn't create CounterScanner for counter: "
							+ counter.getName(), pmse);
				}
			}
		}
		creationCommitted = true;
	}

	private void commitDelete() {
		MessageLog.trace(3, getClass(), "commitDelete()");
		CounterScanner scanObj = null;

		synchronized (counterScanners) {
			Collection list = counterScanners.values();
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				scanObj = (CounterScanner) iter.next();
				scanObj.delete();
			}
			counterScanners.clear();
		}
	}

	public boolean isPmCounterStartable(String name, Coordinator context) throws MoAccessException {

		return ((BoamManagedObject) myMo).isPmCounterStartable(name, context);
	}

	public void delete(Coordinator context) throws MoAccessException {
		MessageLog.trace(3, getClass(), "delete()");
		synchronized (counterScanners) {
			((FroProxy) myProxy).deregisterForStatePropagation(context, this);

			Collection list = counterScanners.values();
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				CounterScanner scanObj = (CounterScanner) iter.next();
				// Every counter is stopped at once, even when a transaction is open; only deletion
				// and clearing of the map wait for commit.
				scanObj.stop();
			}
		}

		if (context == null) {
			commitDelete();
		} else {
			try {
				context.registerResource(new PmsResource(this, false));
			} catch (InactiveTransactionException e) {
				throw new TransactionRequiredException();
			}
		}
	}

	public String getFDN() {
		return myMo.getFullDistinguishedName();
	}

	public String getLDN() {

		return myMo.getLocalDistinguishedName();
	}

	public String getTypeName() {

		return myMo.getType();
	}

	/**
	 * @param counterName Name of the counter whose CounterScanner is asked.
	 * @return The value of the counter, or the default value if the counter is unknown or inactive.
	 */
	public int[] getValue(String counterName) {
		MessageLog.trace(3, getClass(), "getValue(), counter name: " + counterName);
		CounterScanner counterScanner;
		synchronized (counterScanners) {
			counterScanner = (CounterScanner) counterScanners.get(counterName);
		}
		// An unknown or inactive counter yields a fresh copy of the default array holding -1, so
		// callers may modify the result.
		if (counterScanner == null) {
			// counter not found!!
			MessageLog.traceError(getClass(), "MO: " + myMo.getLocalDistinguishedName()
					+ ", counter not found: " + counterName);
			return PmsConst.getCounterDefaultArray();
		}
		if (!counterScanner.isCounterScannerActive()) {
			return PmsConst.getCounterDefaultArray();
		}
		return counterScanner.getValue();
	}

	public void serviceAvailable(String proxyName) {
		MessageLog.trace(3, getClass(), "serviceAvailable()");
		//	See if the creation is committed,
		// if not wait for a while before checking again. 
		//	This is to protect transactional scenario
		//	where commit is done after a service event
		//	arrives.
		if (!creationCommitted) {
			int numTries = 0;
			// Each try sleeps SLEEP_TIME whether or not the commit lands meanwhile, so a commit
			// during the first sleep is seen after 3000 ms.
			while (!creationCommitted && numTries < MAX_NUM_TRIES) {
				MessageLog.trace(3, getClass(),
						"Creation not committed, waiting " + SLEEP_TIME + " ms, try no "
								+ (numTries + 1));
				try {
					Thread.sleep(SLEEP_TIME);
				} catch (InterruptedException e) {
				}
				numTries++;
			}
		}

		synchronized (counterScanners) {

			// Checked again under the lock, because commitCreate fills the map under the same lock
			// and sets the flag only after releasing it.
			if (creationCommitted) {
				CounterScanner scanObj = null;

				Collection list = counterScanners.values();
				Iterator iter = list.iterator();
				while (iter.hasNext()) {
					scanObj = (CounterScanner) iter.next();
					scanObj.proxiesAvailable();
				}
			} else {
				MessageLog.traceError(getClass(),
						"Not possible to start all counters after service became published, creation not committed");
			}
		}

	}

	public void serviceRemoved(String proxyName) {
		MessageLog.trace(3, getClass(), "serviceRemoved()");
		synchronized (counterScanners) {

			CounterScanner scanObj = null;

			Collection list = counterScanners.values();
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				scanObj = (CounterScanner) iter.next();
				scanObj.proxiesUnavailable();
			}

		}
	}

	public ScannedValue[] scan(String name) throws MoAccessException {
		MessageLog.trace(3, getClass(), "scan()," + "name:" + name + ", Mo: "
				+ getFDN());
		// The FRO id, pool id and extra info tell the proxy which unit the attribute belongs to;
		// start and stop pass the same three values.
		return myProxy.getPmsAttribute(name, froId, bbPoolId, additionalInfo);
	}

	public void start(String counterOrGroupName, int granularityPeriod) throws MoAccessException {
		MessageLog.trace(3, getClass(), "start(), name: " + counterOrGroupName
				+ ", granularityPeriod: " + granularityPeriod + ", Mo: " + getFDN());
		myProxy.pmsStart(counterOrGroupName, granularityPeriod, froId, bbPoolId, additionalInfo);
	}

	public void stop(String name) throws MoAccessException {
		MessageLog.trace(3, getClass(), "stop()," + "name:" + name + ", Mo: "
				+ getFDN());
		myProxy.pmsStop(name, froId, bbPoolId, additionalInfo);
	}

	/**
	 * Transaction hook that runs commitCreate or commitDelete when the coordinator commits.
	 * Prepare always agrees, and rollback does nothing, so on rollback the map is neither filled
	 * nor cleared.
	 */
	private static class PmsResource implements Resource {

		private final boolean atCreate;
		private final MoScanner delegate;

		public PmsResource(MoScanner moScanner, boolean usedInCreate) {
			delegate = moScanner;
			atCreate = usedInCreate;
		}

		public void commit() {
			if (atCreate) {
				delegate.commitCreate();
			} else {
				delegate.commitDelete();
			}
		}

		public boolean prepare() {
			return true;
		}

		public void rollback() {
		}

	}

}
