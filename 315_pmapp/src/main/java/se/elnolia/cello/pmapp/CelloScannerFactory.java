/*
 * Builds CelloScanner objects that all share one PmAppPortal, keeps a registry of those scanners,
 * and forwards control and overload events to every registered scanner. A scanner is not
 * registered by create or createExt; it joins the list only when a 101 event with it as source
 * reaches actionPerformed, and leaves on a 103 event. Additions, removals and broadcasts all
 * synchronize on myScanners. The only way to obtain the factory is getInstance, because the
 * constructor is private.
 */
package se.elnolia.cello.pmapp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.BasicScannerFactoryExt;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;

/**
 *  The scanner factory is a singleton to not have the PmAppPortalImpl created more
 *  than once.  The scanner factory creates scanners and maintain a list of
 *  created scanners.  The created scanners are maintained so that action from job and/or
 *  admin can be broadcasted.
 * 
 */
public class CelloScannerFactory implements BasicScannerFactory, BasicScannerFactoryExt, ActionListener {

	/**
	 * A list of all the scanners managed (active and not active).
	 */
	private List myScanners = new ArrayList();

	/**
	 * A reference to the admin portal.
	 */
	private PmAppPortal myPmAppPortal;
	
	/**
	 * The singleton instance.
	 */
	private static CelloScannerFactory instance;

	public BasicScanner create(ObservationClass[] obsclasses,
			ObservationObject[] objects, GranularityPeriod period,
			PerformanceMonitoringState state, DataConsumer consumer,
			String jobname, Coordinator coordinator)
			throws GranularityPeriodNotSupportedException, NumberOfCountersExceededException, GranularityAndAttributeActivationException, OverloadException, ParameterNotAcceptedException {
		// The new scanner is returned unregistered, so it gets no broadcasts until a 101 event
		// names it as source.
		return new CelloScanner(obsclasses, objects, period, state,
				consumer, jobname, coordinator, myPmAppPortal);
	}

	// The KPI extension is requested by its key in the map.
	public BasicScanner createExt(ObservationClass[] obsclasses, ObservationObject[] objects, GranularityPeriod period,
			PerformanceMonitoringState state, DataConsumer consumer, String jobname, Coordinator coordinator, Map map)
			throws OverloadException, GranularityAndAttributeActivationException {
		// Only the presence of the key matters and its value is ignored; a null map throws
		// NullPointerException here.
		boolean kpiExtension = map.containsKey(BasicScannerFactoryExt.KPI_EXTENSION);
	
		return new CelloScanner(obsclasses, objects, period, state,
				consumer, jobname, coordinator, myPmAppPortal, kpiExtension);
	}

	/**
	 * Making this synchronized ensures that threads calling it at the same time still create only
	 * one factory and call PmAppPortalImpl.create() once.
	 */
	public synchronized static CelloScannerFactory getInstance() {
		if (instance == null) {
			instance = new CelloScannerFactory(PmAppPortalImpl.create());
		}
		return instance;
	}

	/**
	 * Scanner life cycle events, overload events and events from the job manager
	 * are received by this method.
	 */
	public void actionPerformed(ActionEvent event) {
		MessageLog.trace(5, getClass(), "actionPerformed(): event.getID() = " + event.getID());
		try {
			// Scanner state control events.
			if (event.getID() == 107) {
				
				send2AllScanners(event);
				
			} else if (event.getID() == 108) {
				
				send2AllScanners(event);
				
	        // Overload mitigation events.
			} else if (event.getID() == 111 || event.getID() == 112) {
				// Load control is triggered before the event is forwarded, so it runs even when no
				// scanners are registered.
				PmsPortalImpl.getPortal().getLoadControl().triggerPmLoadControl();
				send2AllScanners(event);
				
			} else if (event.getID() == 113 || event.getID() == 114) {

				PmsPortalImpl.getPortal().getLoadControl().triggerPmLoadControl();
				send2AllScanners(event);
				
	        // Scanner life cycle events
			} else if (event.getID() == 101) {
				
				// A source that is not a CelloScanner throws ClassCastException, which the catch
				// below logs, and the list stays unchanged.
				scannerCreated((CelloScanner) event.getSource());
				
			} else if (event.getID() == 103) {
				
				scannerDeleted((CelloScanner) event.getSource());
				
			} else if (event.getID() == 102) {
				
				// A rollback only logs, so a scanner that was already added by a 101 event stays
				// in the list.
				MessageLog.info(getClass(), "SCANNER_CREATED_ROLLBACK_EVENT_ID");
				
			} else {
				MessageLog.traceError(getClass(), "Unknown event.getID(): " + event.getID());
			}
			
		} catch (RuntimeException e) {
			// Runtime failures are logged, not rethrown to the event sender; if one scanner throws
			// during a broadcast, the scanners after it do not get the event.
			MessageLog.traceError(getClass(), "actionPerformed() generated runtime exception for event.getID()="
					+ event.getID(), e);
		}
	}

	public Iterator getScanners() {
		// The iterator runs over the live list, not a copy.
		return myScanners.iterator();
	}
	
	/**
	 * Builds a new list holding only the scanners whose state is ACTIVE; for example, three
	 * registered scanners with one active give an iterator of one.
	 */
	public Iterator getActiveScanners() {
		List activeScanners = new ArrayList();
		for (int i = 0; i < myScanners.size(); i++) {
			PerformanceMonitoringState state = ((CelloScanner) myScanners.get(i)).getScannerState();
	        if (state.equals(PerformanceMonitoringState.ACTIVE)) { 
	        	activeScanners.add(myScanners.get(i));
	        }
		}		
		return activeScanners.iterator();
	}
	
	public int getScannerCount() {
		return myScanners.size();
	}

	private void scannerCreated(CelloScanner scanner) {
		synchronized (myScanners) {
			myScanners.add(scanner);
		}
	}

	private void scannerDeleted(CelloScanner scanner) {
		synchronized (myScanners) {
			myScanners.remove(scanner);
		}
	}
	
	private void send2AllScanners(ActionEvent event) {
		// The count is read before the lock is taken, so it can differ from the number of scanners
		// actually reached.
		MessageLog.trace(5, getClass(), "Sending event to " + myScanners.size() + " scanners.");
		// The lock is held for the whole delivery, so created and deleted events from other
		// threads wait until every scanner has handled this event.
		synchronized (myScanners) {
			Iterator iter = getScanners();
			while (iter.hasNext()) {
				ActionListener l = (ActionListener) iter.next();
				l.actionPerformed(event);
			}
		}
	}	

	private CelloScannerFactory(PmAppPortal pmAppPortal) {
		this.myPmAppPortal = pmAppPortal;
	}
}
