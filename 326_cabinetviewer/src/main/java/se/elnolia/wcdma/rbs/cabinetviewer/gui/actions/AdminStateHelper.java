package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This class checks the administrativeState of a specific MO. The purpose of
 * this is that periodically query the node to see if the state has changed. If
 * state has changed (or max checks reached) we will make a forced refresh.
 * 
 */
public class AdminStateHelper extends Thread {

	final Mo mo;
	final int state;
	final Operable operable;

	/**
	 * At most 5 reads, 2000 ms apart (about 10 s). A refresh then follows whether or not the state
	 * changed.
	 */
	private static final int MAX_CHECKS = 5;
	private static final int SLEEP_TIME = 2000;

	/**
	 * Constructor
	 * 
	 * @param mo
	 *            , checkable MO
	 * @param state
	 *            , the checkable state
	 * @param operable
	 *            , for refresh purpose
	 */
	public AdminStateHelper(Mo mo, int state, Operable operable) {
		this.mo = mo;
		this.state = state;
		this.operable = operable;
	}

	@Override
	public void run() {
		waitForStateChange();

		// The refresh is posted to the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				operable.forcedRefresh();
			}
		});
	}

	/**
	 * This routine makes loops of state requests. If state has changed or we
	 * reach max number of state requests the routine exits and we will make a
	 * refresh.
	 * 
	 */
	private void waitForStateChange() {
		for (int i = 0; i < MAX_CHECKS; i++) {
			try {

				// state is the value being waited out, and the loop ends once the attribute
				// differs. Any exception from the read or the sleep is swallowed, and the next
				// check starts without sleeping.
				if (mo.getAttribute("administrativeState", null).getIntValue() != this.state) {
					Trace.observation(this, "Finished waiting for admin state: "
							+ mo.getLdn());
					break;
				}
				Trace.observation(this, "Waiting for admin state to change: "
						+ mo.getLdn());
				Thread.sleep(SLEEP_TIME);
			} catch (Exception e) {
			}
		}

	}
}
