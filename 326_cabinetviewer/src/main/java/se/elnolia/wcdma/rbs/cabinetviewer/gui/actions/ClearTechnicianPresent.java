package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This class will allow user to explicitly clear the technician present
 * indication.
 * 
 */
public class ClearTechnicianPresent extends CabinetViewerAction {

	/**
	 * Serves as the action name and as the confirmation dialog title.
	 */
	private static String ACTION_DISPLAY_NAME_TP = "Clear Technician Present";

	protected Mo mo = null;
	protected String ldn = null;
	private Mo nodeBFunctionMo = null;
	private String nodeBFunctionLdn = null; // <-- nodeBFunction str
	private String msg = null;

	public ClearTechnicianPresent(Operable operable) {
		// The properties key lets the base class look up a MOM action name. The clear itself
		// always calls "clearTechnicianPresent" by that literal name.
		super(operable, ACTION_DISPLAY_NAME_TP, "KEY_TECHNICIAN_PRESENT");
		init();
	}

	/**
	 * Constructor used outside CV-runtime. setOperable() needs to be called
	 * after this.
	 */
	public ClearTechnicianPresent() {
		// Leaves operable, cmService and the target Mo null until setOperable is called.
		super(ACTION_DISPLAY_NAME_TP, "KEY_TECHNICIAN_PRESENT");
	}

	/* @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#setOperable(se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable) */
	@Override
	public void setOperable(Operable operable) {
		super.setOperable(operable);
		// Must follow super.setOperable, which sets the operable and cmService that init reads.
		init();
	}

	/**
	 * Constructor initialization
	 */
	private void init() {
		nodeBFunctionLdn = operable.getTargetMoLdnForTechnicianPresent();// <-- nodeBFunction str
		if (nodeBFunctionLdn != null) {
			// Without a target LDN, nodeBFunctionMo stays null.
			nodeBFunctionMo = cmService.getMo(nodeBFunctionLdn);// <-- nodeBFunction Mo
		}
	}

	/**
	 * Called when "Clear Technician Presence" option is selected on the popup.
	 */
	public void actionPerformed(ActionEvent e) {
		// Handles the click directly, so the base dialog and performTheAction are not used for
		// this action.
		if (confirmClearTechnicianPresent()) {
			performClearTechnicianPresentAction();
		}
	}

	/**
	 *
	 * To create the additional text in the confirmation dialog (e.g. are you
	 * sure etc).
	 */
	protected String getText() {
		return null;
	}

	/**
	 * Method to add Options to the GUI.
	 *
	 */
	protected void addOptions(JPanel panel, GridBagConstraints constraints) { }

	/**
	 * To get ldn.
	 *
	 * @return ldn
	 */
	protected String getLdn() {
		return nodeBFunctionLdn;
	}

	/**
	 * To get mo.
	 *
	 * @return Mo
	 */
	protected Mo getMo() {
		return nodeBFunctionMo;
	}

	private boolean confirmClearTechnicianPresent() {
		StringBuffer text = new StringBuffer();
		// msg is built before the GUI check, so getMsg returns the text even when no dialog is
		// shown.
		msg = text.append("Please verify that field technician is not on RBS site.").append("\n").append(
				"Are you sure you want to clear technician present?").toString();
		if(isStartWithoutGui()){
			// Without a GUI nobody can answer, so the clear proceeds with no question asked.
			return true;
		}
		if (javax.swing.JOptionPane.showConfirmDialog(null, msg, ACTION_DISPLAY_NAME_TP,
				javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE) == javax.swing.JOptionPane.YES_OPTION) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * This action takes effect on the Nodebfunction Mo.
	 */
	private void performClearTechnicianPresentAction() {
		Transaction tr = null;
		try {
			tr = getCmService().createTransaction();
			// The clear action takes no parameters.
			NameValue[] idSet = new NameValue[0];
			nodeBFunctionMo.action("clearTechnicianPresent", idSet, tr);
			tr.commit();
			Trace.observation(this, "ClearTechnicianPresent: " + operable.getViewableObjectName());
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
		}

	}

	/** Returns the last confirmation message. */
	public String getMsg() {
		return msg;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#performTheAction() */
	@Override
	protected void performTheAction() {
		// NOP
	}

}
