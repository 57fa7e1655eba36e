package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * This class is responsible for starting and stopping the counter it belongs to.
 * It contains the CounterScanners which handle that counter.
 * 
 */
public class CounterScannerAgent {
	/**
	 * The counter is final and set only in the constructor, so it is read outside the lock.
	 */
	private final Counter counter;	// No synchronization required
	/**
	 * Guarded by lock. It holds the CounterScanners of this counter, one per MO.
	 */
	private final Set counterScanners = new HashSet(1);
	private final Set myReserverList = new HashSet(1);	// Scanners which reserve this
														// counter
	private final Object lock = new Object();
	/**
	 * This flag, isReserved and reservedGP are read and written only under lock, except in the
	 * test accessors.
	 */
	private boolean isActive = false;
	private boolean isReserved = false;
	/**
	 * This is -1 while no scanner reserves the counter. Otherwise it is the granularity period
	 * every reserver must share.
	 */
	private int reservedGP = -1;

	public CounterScannerAgent(Counter counter) {
		this.counter = counter;
	}

	/**
	 * Activates all CounterScanners of this agent, unless the agent is already active.
	 */
	public void activate() {
		MessageLog.trace(3, getClass(), "activate(), name: " + counter.getName());
		synchronized (lock) {
			// Activation is idempotent, so a repeated call does not activate the CounterScanners
			// again.
			if (isActive) {
				MessageLog.trace(3, getClass(),
						"activate(), CounterScannerAgent already active; counter name: " + counter.getName());
				return;
			}
			isActive = true;

			for (Iterator iter = counterScanners.iterator(); iter.hasNext();) {
				CounterScanner cScanner = (CounterScanner) iter.next();
				cScanner.activate();
			}
		}
	}

	/**
	 * Suspends all CounterScanners of this agent. The agent stays active if any
	 * reserving scanner is not suspended.
	 * @param reserver The scanner that reserves the counter
	 */
	public void suspend(RBScanner reserver) {
		MessageLog.trace(3, getClass(), "suspend(), name: " + counter.getName());
		synchronized (lock) {
			if (!isActive) {
				MessageLog.trace(3, getClass(),
						"suspend(), CounterScannerAgent already inactive; counter name: " + counter.getName());
				return;
			}
			// The agent is cleared first and stays active only if some reserving scanner is still
			// unsuspended. The CounterScanners are suspended in either case.
			isActive = false;

			for (Iterator iter = myReserverList.iterator(); iter.hasNext();) {
				RBScanner scanner = (RBScanner) iter.next();
				// counter is still active if there is an unsuspended scanner that reserves it
				if (!scanner.isSuspended()) {
					isActive = true;
				}
			}
			for (Iterator scannerIter = counterScanners.iterator(); scannerIter.hasNext();) {
				CounterScanner cScanner = (CounterScanner) scannerIter.next();
				cScanner.suspend();
			}
		}
	}

	/**
	 * Adds a counter scanner to this agent. The scanner is reserved and activated
	 * according to the current state of the agent.
	 * @param obj CounterScanner Object attached on a particular Mo.
	 * @throws PmsException If the counter scanner is already registered
	 */
	public void add(CounterScanner obj) throws PmsException {
		synchronized (lock) {
			boolean wasAdded = counterScanners.add(obj);

			// A duplicate is rejected before any reservation or activation, so the registered
			// scanner is left untouched.
			if (!wasAdded) {
				throw new PmsException("agent: " + getName() + ", already registered: " + obj);
			}
			// check if this scannerObject belongs to reserved counter
			if (isReserved) {
				// reserve objects
				for (Iterator iter = myReserverList.iterator(); iter.hasNext();) {
					RBScanner reserver = (RBScanner) iter.next();
					obj.reserve(reserver);
				}
			}
			// A scanner added late catches up with the agent's state. It gets every current
			// reservation and is activated if the agent is already active.
			if (isActive) {
				obj.activate();
			}
		}
	}

	/**
	 * Returns the name of the Counter object associated with this agent.
	 * @return the name of the Counter object.
	 */
	public String getName() {
		return counter.getName();
	}

	/**
	 * Releases the counter from the given scanner. When no scanner reserves the
	 * counter any more, the agent becomes unreserved and inactive.
	 * @param reserver The scanner that reserves the counter
	 */
	public void release(RBScanner reserver) {
		MessageLog.trace(3, getClass(), "release(), name: " + counter.getName());
		synchronized (lock) {

			// The CounterScanners are released before the reserver is unregistered.
			releaseObjects(reserver);

			// unregister
			myReserverList.remove(reserver);
			reserver.removeCounterClass(this);

			// Once the last reserver is gone, the agent leaves its group and goes back to its
			// initial state. Resetting reservedGP lets the next reservation set a new period.
			if (myReserverList.isEmpty()) {
				if (counter.isInGroup()) {
					counter.getGroup().release(this);
				}
				isReserved = false;
				isActive = false;
				reservedGP = -1;
			}

		}
	}

	/**
	 * Releases all counter scanners of this agent from the given scanner.
	 * @param reserver The scanner that reserves the counter
	 */
	private void releaseObjects(RBScanner reserver) {
		MessageLog.trace(3, getClass(), "releaseObjects(), counter name: " + counter.getName());

		for (Iterator iter = counterScanners.iterator(); iter.hasNext();) {
			CounterScanner cScanner = (CounterScanner) iter.next();
			cScanner.release(reserver);
		}
	}

	/**
	 * Unregisters a counter scanner from this agent.
	 * @param obj Parameter, a CounterScanner object
	 * @throws PmsException If the counter scanner was not registered
	 */
	public void remove(CounterScanner obj) throws PmsException {
		synchronized (lock) {
			boolean wasRemoved = counterScanners.remove(obj);
			if (!wasRemoved) {
				throw new PmsException("agent for: " + getName() + ", failed to remove: " + obj);
			}
		}
	}

	/**
	 * Reserves the counter for the given scanner with the scanner's granularity period.
	 * @param scanner The scanner reserving the counter.
	 * @throws GroupInOtherScannerException If the counter or its group can not be reserved with
	 * the granularity period of the scanner.
	 * @throws CounterInOtherScannerException If the counter is already reserved by the scanner
	 */
	public void reserve(RBScanner scanner) throws GroupInOtherScannerException, CounterInOtherScannerException {
		MessageLog.trace(3, getClass(), "reserve(), name:" + counter.getName());
		synchronized (lock) {

			int gp = scanner.getGPInMinutes();
			// put gp if this counter belongs to group also to group
			if (counter.isInGroup()) {
				CounterGroup cntG = counter.getGroup();
				cntG.reserve(this, gp);
			}

			// This must run before the scanner is added to myReserverList, because an empty list
			// marks the first reservation.
			checkAndUpdateGP(gp);
			scanner.addCounterClass(this);
			isReserved = true;

			// A scanner that already reserves this counter is refused here. At this point the
			// scanner has already been passed to addCounterClass and isReserved is set.
			if (!myReserverList.add(scanner)) {
				String message = "failed to reserve " + getName()
						+ ", counter is already reserved by scanner: " + scanner.getName();
				MessageLog.trace(3, getClass(), message);
				throw new CounterInOtherScannerException(message);
			}

			reserveObjects(scanner);
		}

	}

	/**
	 * Stores the granularity period on the first reservation and checks that later
	 * reservations use the same one.
	 * @param gp Granularity period required by the scanner that reserves the counter.
	 * @throws GroupInOtherScannerException If the granularity period is negative or differs
	 * from the one already reserved
	 */
	private void checkAndUpdateGP(int gp) throws GroupInOtherScannerException {
		// Zero is accepted, and only negative periods are refused.
		if (gp < 0) {
			String message = "negative GP not supported; failed to reserve " + getName()
					+ " by scanner with GP=" + gp;
			MessageLog.trace(3, getClass(), message);
			throw new GroupInOtherScannerException(message);
		}
		// check if it is first reserve, if not check GP
		if (myReserverList.isEmpty()) {
			reservedGP = gp;
		} else {
			if (reservedGP != gp) {
				String message = "counter " + getName()
						+ " already reserved by other scanner with GP=" + reservedGP
						+ ", reserver list size: " + myReserverList.size();
				MessageLog.trace(3, getClass(), message);
				throw new GroupInOtherScannerException(message);
			}
		}

	}

	/**
	 * Reserves all counter scanners of this agent for the scanner <code>reserver</code>.
	 * @param reserver The scanner that reserves the counter.
	 */
	private void reserveObjects(RBScanner reserver) {
		MessageLog.trace(3, getClass(), "reserveObjects(), name: " + counter.getName());

		for (Iterator iter = counterScanners.iterator(); iter.hasNext();) {
			CounterScanner cScanner = (CounterScanner) iter.next();
			cScanner.reserve(reserver);
		}
	}

	/**
	 * Returns the reserved granularity period.
	 * @return the reserved granularity period, or -1 if not reserved.
	 */
	public int getGPInMinutes() {
		return reservedGP;
	}

	/**
	 * @return All CounterScanner objects of this agent.
	 */
	public Set _forTestOnly_getObjecstList() {
		// Returns the live set, not a copy, so callers see later adds and removes.
		return counterScanners;
	}

	/**
	 * @return the number of scanners reserving this counter.
	 */
	public int _forTestOnly_getReserverList() {
		return myReserverList.size();
	}

	/**
	 * Indicates whether the agent is active.
	 * @return <code>true</code> if the agent is active.
	 */
	public boolean _forTestOnly_isActive() {
		return isActive;
	}

	/**
	 * Indicates whether the agent is reserved.
	 * @return <code>true</code> if the agent is reserved, otherwise <code>false</code>.
	 */
	public boolean _forTestOnly_isReserved() {
		return isReserved;
	}

}
