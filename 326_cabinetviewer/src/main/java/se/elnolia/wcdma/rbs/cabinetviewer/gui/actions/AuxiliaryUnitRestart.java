package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This class steers the logic and GUI for doing a restart of an auxilary unit.
 */
public class AuxiliaryUnitRestart extends Restart {

	private static final String DEFAULT_ACTION_NAME_IN_MOM = "restartAuxUnit";
	public static final String ACTION_DISPLAY_NAME_RESTART = "RestartAuxUnit";

	/**
	 * Constructs the restart action.
	 *
	 * @param operable
	 *            the object, for which this action is called.
	 * @param actionName
	 *            the name of the action, not always identical as the action's
	 *            name in MOM.
	 * @param viewableObjectName
	 *            the label used to present the object.
	 */
	public AuxiliaryUnitRestart(Operable operable, String actionName, String viewableObjectName) {
		// The caller's label replaces the one the base init took from the operable.
		super(operable, actionName);

		this.viewableObjectName = viewableObjectName;
	}

	public AuxiliaryUnitRestart(Operable operable) {
		super(operable);

		this.viewableObjectName = operable.getViewableObjectName();
	}

	/**
	 * Leaves viewableObjectName unset, so a later setOperable call has to supply it.
	 */
	public AuxiliaryUnitRestart() {
		super();
	}

	/**
	 * Adds the option list.
	 *
	 * @param panel
	 *            the panel to be added the option list to.
	 * @param constraints
	 *            the Grid on which the option list shall be added.
	 */
	protected void addOptions(JPanel panel, GridBagConstraints constraints) {
	}

	/**
	 * To create the additional text in the confirmation dialog (e.g. are you sure etc).
	 */
	protected String getText() {
		StringBuffer text = new StringBuffer();
		// The operable must be a VoData here; any other Operable fails this cast.
		VoData voData = (VoData) operable;

		if (isMixedModeRadio(voData)) {
			// The mixed-mode warning goes in front of the question, so the dialog shows it first.
			text.append("<html>Mixed mode radio is used.<br><html>");
		}

		text.append("Are you sure you want to restart ");

		text.append(getViewableObjectName());

		text.append("?");

		return text.toString();
	}

	/**
	 * Checks whether any sector connected to this unit uses a mixed mode radio.
	 *
	 * @return true if a connected radio is mixed mode, false otherwise.
	 */
	private boolean isMixedModeRadio(VoData voData) {
		// check if any of radios connected to it is mixed mode , if it is, show warning message
		String[] sectorLdns = voData.getLdns("Sector*");
		// No connected sectors means there is nothing to warn about.
		if (sectorLdns == null || sectorLdns.length == 0) {
			return false;
		}

		for (int i = 0; i < sectorLdns.length; i++) {
			CachedMo cMo = this.operable.getCvSession().getCacheManager().getCachedMo(sectorLdns[i]);
			// Only Sector and SectorEquipmentFunction entries are inspected, and the first
			// mixed-mode one ends the search.
			if (cMo.getMoType().equals("Sector") || cMo.getMoType().equals("SectorEquipmentFunction")) {
				Boolean isMixedMode = (Boolean) cMo.getAttribute("mixedModeRadio");
				// A missing attribute counts as not mixed mode.
				if (isMixedMode != null && isMixedMode.booleanValue()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Does the actual action against the Mo.
	 */
	protected void performTheAction() {
		Transaction tr = null;
		String actionNameInMom = getActionNameInMom();

		if (actionNameInMom == null) {
			// Used when the operable's properties give no MOM action name.
			actionNameInMom = DEFAULT_ACTION_NAME_IN_MOM;
		}

		try {
			tr = getCmService().createTransaction();
			// The restart action takes no parameters, so an empty array is passed.
			NameValue[] idSet = new NameValue[0];
			getMo().action(actionNameInMom, idSet, tr);
			tr.commit();
			Trace.observation(this, "Restart: " + operable.getViewableObjectName());
		} catch (Exception e) {
			if (NealManager.isCausedByNodeRestarting(e)) {
				showConnectionError(e);
			} else {
				showOperationError(e);
			}
			try {
				tr.rollback();
			} catch (Exception rollbackException) {
				Trace.error(this, "Rollback failed. " + rollbackException);
			}
		} finally {
			// Runs on success and on failure alike, so the view always shows the node's current
			// state after an attempt.
			refresh();
		}
	}

	protected String getViewableObjectName() {
		return viewableObjectName;
	}

}
