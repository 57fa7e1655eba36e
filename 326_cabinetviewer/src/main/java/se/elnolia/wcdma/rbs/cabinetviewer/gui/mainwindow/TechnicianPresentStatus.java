/*
 * Polls the technicianPresent attribute of one MO on a background thread every 20 seconds and
 * passes each change to the registered listeners. The constructor looks up the MO from the
 * Operable's target LDN and starts the thread straight away; if no MO is found, nothing is polled.
 * The volatile flag collectTechnicianPresentStatusStarted keeps the loop running, and stop()
 * clears it, interrupts the sleep and waits for the thread to end. Listeners are called on the
 * polling thread, and error dialogs are handed to the Swing event thread.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;

/**
 * Polls the 'technicianPresent' attribute of NodeBFunction and notifies the listeners whenever
 * the TP value changes.
 */
public class TechnicianPresentStatus implements Runnable {

	private static final int WAIT_FOR_NEXT_TIME = 20000;

	private static final String TECHNICIAN_PRESENT_ATTR = "technicianPresent";

	protected Mo nodeBFunctionMo = null;

	protected String nodeBFunctionLdn = null;

	private volatile boolean collectTechnicianPresentStatusStarted = false;

	/**
	 * This is the baseline each poll is compared with; it starts false, so a first poll of true is
	 * broadcast but a first poll of false is not.
	 */
	private volatile boolean savedTpValue = false;

	final List<TechnicianPresentStatusListener> technicianPresentAttributeListeners;

	Operable operable = null;

	CmService cmService = null;

	private Thread thread;

	public TechnicianPresentStatus(Operable operable) {
		this.operable = operable;
		technicianPresentAttributeListeners = new ArrayList<TechnicianPresentStatusListener>();
		init();
	}

	private void init() {
		cmService = operable.getCvSession().getNealManager().getCmService();
		this.nodeBFunctionLdn = operable.getTargetMoLdnForTechnicianPresent();
		if (nodeBFunctionLdn != null) {
			nodeBFunctionMo = cmService.getMo(nodeBFunctionLdn);
		}
		startThread();
	}

	protected void startThread() {
		// Without the NodeBFunction MO there is nothing to poll, also when a reconnect calls this.
		if (nodeBFunctionMo == null) {
			return;
		}
		Trace.observation(this, "About to start polling thread for tp");
		// The flag is only set inside run, so it shows whether a polling thread is already
		// running.
		if (!collectTechnicianPresentStatusStarted) {
			thread = new Thread(this);
			thread.start();
		}
		else {
			Trace.observation(this, "Thread already started, no new will be started");
		}
	}

	@Override
	public void run() {
		collectTechnicianPresentStatusStarted = true;
		try {
			checkTpAttribute();
		}
		catch (Exception e) {
			String msg = "Failed to check technician present attribute";
			// A false flag means stop() has already ended polling, so an error arriving after that
			// is dropped without a dialog.
			if (collectTechnicianPresentStatusStarted) {
				Trace.error(this, msg, e);
				showErrorFromThread("Unable to check if technician is present", e);
				collectTechnicianPresentStatusStarted = false;
			}
		}
	}

	private void checkTpAttribute() throws Exception {
		while (collectTechnicianPresentStatusStarted) {
			try {
				// Sleeping first means the first value is read about 20 seconds after start; an
				// interrupt from stop() breaks the loop here.
				Thread.sleep(WAIT_FOR_NEXT_TIME);
			}
			catch (Exception e) {
				Trace.observation(this, "Was interrupted during sleep", e);
				break;
			}

			try {
				boolean currentTpValue = nodeBFunctionMo.getAttribute(TECHNICIAN_PRESENT_ATTR, null)
						.getBooleanValue();

				if (currentTpValue != savedTpValue) {
					savedTpValue = currentTpValue;
					Trace.observation(this, "The TP value is different from the previous ("
							+ currentTpValue + ")");
					broadcastTechnicianPresentValue(currentTpValue);
				}
			}
			catch (Exception e) {
				// A failure attributed to a node restart is only logged, and polling continues in
				// the next cycle; any other failure leaves the loop and is handled in run.
				if (NealManager.isCausedByNodeRestarting(e)) {
					Trace.warning(this, "Failed to check technician present attribute, but "
							+ "probably due to connection problems/restart");
				}
				else {
					throw e;
				}
			}
		}
		// Clearing the flag allows startThread to launch a new thread once this loop has ended.
		collectTechnicianPresentStatusStarted = false;
	}

	public void addTechnicianPresentValueListener(TechnicianPresentStatusListener listener) {
		// Duplicates are ignored, so each listener is notified once per change.
		if (!technicianPresentAttributeListeners.contains(listener)) {
			technicianPresentAttributeListeners.add(listener);
		}
	}

	public void broadcastTechnicianPresentValue(boolean newValue) {
		Iterator<TechnicianPresentStatusListener> it = technicianPresentAttributeListeners
				.iterator();
		while (it.hasNext()) {
			TechnicianPresentStatusListener l = it.next();
			// When called from checkTpAttribute, this runs on the polling thread, not on the Swing
			// event thread.
			l.technicianPresentValueChanged(newValue);
		}
	}

	public void stop() {
		Trace.observation(this, "About to stop TP polling thread");
		collectTechnicianPresentStatusStarted = false;
		if (thread == null) {
			return;
		}
		thread.interrupt();
		try {
			// This waits until run returns; the cleared flag and the interrupt together end the
			// loop at its next check or sleep.
			thread.join();
		}
		catch (InterruptedException e) {
			Trace.error(this, "Failed to wait for thread termination", e);
		}
		 Trace.observation(this, "TP Polling thread stopped");
	}

	protected void updateSavedTpValue(boolean newValue) {
		// After the baseline is replaced, a later poll returning this same value is not broadcast.
		this.savedTpValue = newValue;
	}

	protected void showErrorFromThread(final String msg, final Exception e) {
		try {
			if (!SwingUtilities.isEventDispatchThread()) {
				// invokeAndWait blocks the polling thread until showError has run on the event
				// thread, and any exception from this hand-off is swallowed.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						showError(msg, e);
					}
				});
			}
			else {
				showError(msg, e);
			}
		}
		catch (Exception dummy) {
			// Ignore
		}
	}

	protected void showError(String msg, Exception e) {
		Trace.error(this, msg, e);
		operable.getCvSession().getCvSessionController().showErrorDialog(msg, e);
	}
}
