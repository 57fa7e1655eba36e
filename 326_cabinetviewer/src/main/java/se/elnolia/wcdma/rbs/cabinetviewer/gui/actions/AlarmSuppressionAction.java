/*
 * Sets the alarmSuppressed attribute of one target managed object through a CM transaction when a
 * popup item fires. The constructor asks the operable for the target LDN and looks up its Mo once.
 * actionPerformed turns the action command into true or false, and suppressAlarm writes that value
 * and commits. On failure it shows a connection or operation error, then attempts a rollback,
 * tracing any rollback failure.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class AlarmSuppressionAction extends CabinetViewerAction {
	private static final String ACTION_DISPLAY_NAME_ALARM_SUPPRESSION = "Alarm Suppression";
	private final String ATTRIBUTE_ALARMSUPPRESSED = "alarmSuppressed";
	private Mo mo;
	private String ldn;
	private String msg;

	public AlarmSuppressionAction(Operable operable) {
		super(operable, ACTION_DISPLAY_NAME_ALARM_SUPPRESSION, "");
		init();
	}

	private void init() {
		// When the operable gives no LDN, mo stays null.
		ldn = operable.getTargetMoLdnForAlarmSuppression();

		if (ldn != null) {
			mo = cmService.getMo(ldn);
		}
	}

	/**
	 * Sets the state of the attribute "alarmSuppressed" on the target Mo.
	 * 
	 * @param alarmSuppressedState
	 *            True will result in mo.setAttribute(alarmSuppressed, true), and
	 *            false will result in mo.setAttribute(alarmSuppressed, false).
	 */
	private void suppressAlarm(boolean alarmSuppressedState) {
		Transaction tr = null;
		try {
			CmService service = getCmService();
			Mo useMo = mo;
			NameValue nameValue = service.getNameValueFactory().create(ATTRIBUTE_ALARMSUPPRESSED, alarmSuppressedState);
			tr = service.createTransaction();
			useMo.setAttribute(nameValue, tr);
			tr.commit();
		} catch (Exception e) {
			if (NealManager.isCausedByNodeRestarting(e)) {
				showConnectionError(e);
			} else {
				showOperationError(e);
			}
			// tr is still null if createTransaction failed; the exception from rollback is then
			// caught and traced below.
			try {
				tr.rollback();
			} catch (Exception rollbackException) {
				Trace.error(this, "Rollback failed. " + rollbackException);
			}
		}
	}

	/**
	 * Called when "Alarm Suppression" option  is selected on the popup.
	 */
	public void actionPerformed(ActionEvent e) {
		String actionCommand = e.getActionCommand();
		boolean state = true;
		// Substring match: for example "ON" gives true, while "OFF" or a null command gives false
		// and clears suppression.
		if (null != actionCommand && actionCommand.contains("ON")) {
			state = true;
		} else {
			state = false;
		}
		suppressAlarm(state);
	}

	@Override
	protected String getText() {
		// actionPerformed writes the attribute directly, so the base dialog hooks here return
		// nothing or do nothing.
		return null;
	}

	@Override
	protected void performTheAction() {
	}

	@Override
	protected void addOptions(JPanel panel, GridBagConstraints constraints) {
	}

	protected String getLdn() {
		return ldn;
	}

	protected Mo getMo() {
		return mo;
	}

}
