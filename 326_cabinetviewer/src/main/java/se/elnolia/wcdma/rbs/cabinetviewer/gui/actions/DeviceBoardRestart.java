package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Restart a DeviceBoard.
 */
public class DeviceBoardRestart extends Restart {

	// Component in page saved to variable
	protected ButtonGroup radioButtonGroup = null;

	// Manual restart data model & view
	final ManualRestart manualRestart;

	// Restart parameters values
	protected String errorCommand = "ERROR";

	protected String upgradeCommand = "UPGRADE";

	/**
	 * Constructor.
	 * 
	 * @param operable
	 *            The selected object.
	 */
	public DeviceBoardRestart(Operable operable) {
		super(operable);
		manualRestart = new ManualRestart(operable.getCvSession()
				.getCvSessionController().getMainWindofFrame());
	}

	/**
	 * Constructor.
	 * 
	 * @param operable
	 *            The selected object.
	 */
	public DeviceBoardRestart(Operable operable, String key) {
		super(operable, key);
		manualRestart = new ManualRestart(operable.getCvSession()
				.getCvSessionController().getMainWindofFrame());
	}

	/**
	 * Without an operable, the manual restart view has no parent frame.
	 */
	public DeviceBoardRestart() {

		manualRestart = new ManualRestart(null);
	}

	protected String getText() {
		StringBuffer sb = new StringBuffer();

		sb.append("Please state the reason for restarting ");
		sb.append(getViewableObjectName());
		sb.append("!");

		return sb.toString();
	}

	/**
	 * Both parameters place the manual restart panel in cell (1, 1) of the panel.
	 */
	protected void addOptions(JPanel panel, GridBagConstraints gridBagConstraints) {

		// These restarts only need one column and one row.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;

		// Reset the manual restart input before showing it
		manualRestart.clear();

		panel.add(manualRestart.getPanel(), gridBagConstraints);
	}

	/**
	 * Verify new values given by user.
	 * 
	 * @return True if verified, false otherwise
	 */
	protected boolean verifyInput() {
		// The dialog is accepted only when the manual restart input verifies.
		return manualRestart.verifyInput();
	}

	/**
	 * Restarts (will always do manual restart).
	 * 
	 */
	protected void performTheAction() {
		// Every restart from this class is sent as manualRestart.
		manualRestart();
	}

	/**
	 * Manual restart
	 * 
	 */
	private void manualRestart() {
		Transaction trans = null;
		try {
			Trace.observation(this, "Restart: " + getViewableObjectName());

			trans = getCmService().createTransaction();

			// Rank, reason and info come from the user's manual restart input.
			NameValue[] nameValues = new NameValue[] {
					getCmService().getNameValueFactory().create(
							"restartRank", manualRestart.getRank()),
					getCmService().getNameValueFactory().create(
							"restartReason", manualRestart.getReason()),
					getCmService().getNameValueFactory().create(
							"restartInfo", manualRestart.getInfo()) };

			// Send action to mo
			getMo().action("manualRestart", nameValues, trans);

			trans.commit();
		} catch (Exception e) {
			// Failures caused by the node restarting are shown as connection errors, all others as
			// operation errors.
			if (NealManager.isCausedByNodeRestarting(e)) {
				showConnectionError(e);
			} else {
				showOperationError(e);
			}
			// A failing rollback is only logged, so the error already shown stays the reported
			// one.
			try {
				trans.rollback();
			} catch (Exception e1) {
				Trace.error(this, "Rollback failed. " + e1);
			}
		} finally {
			// Refreshes whether or not the restart succeeded.
			refresh();
		}
	}
}
