package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Abstract CV action used to execute an action.
 *
 */
public abstract class CabinetViewerAction extends AbstractAction implements ActionPropertyKeyTypes {

	/**
	 * All of these stay null until init runs, either from the three-argument constructor or from
	 * setOperable.
	 */
	protected Operable operable = null;
	protected String viewableObjectName = null;
	protected String actionName = null;
	protected String actionPropertyName = null;
	protected String actionNameInMom = null;
	protected CmService cmService = null;

	protected JDialog dialog = null;
	private JButton okButton = null;
	private JButton cancelButton = null;
	private ActionListener okListener = null;
	private ActionListener cancelListener = null;

	/**
	 * Constructs the action.
	 *
	 * @param actionName
	 *            the name of the action, not always identical as the action's
	 *            name in MOM.
	 * @param actionPropertyName
	 *            the name of the Properties key for this action.
	 */
	public CabinetViewerAction(Operable operable, String actionName, String actionPropertyName) {
		super(actionName);
		this.actionName = actionName;
		this.actionPropertyName = actionPropertyName;
		init(operable);
	}

	/**
	 * Constructs the action that can be called outside CV-runtime.
	 * It should be followed by a setOperable() call.
	 *
	 * @param actionName
	 *            the name of the action, not always identical as the action's
	 *            name in MOM.
	 * @param actionPropertyName
	 *            the name of the Properties key for this action.
	 */
	public CabinetViewerAction(String actionName, String actionPropertyName) {
		// No operable is known yet, so cmService, operable and actionNameInMom stay null until
		// setOperable is called.
		super(actionName);
		this.actionName = actionName;
		this.actionPropertyName = actionPropertyName;
	}

	/**
	 * Set the operable for this action.
	 *
	 * @param operable
	 *            the object, for which this action is called.
	 */
	public void setOperable(Operable operable) {
		init(operable);
	}

	/**
	 * Used to get action name
	 * 
	 * @return actionName
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * Used to get action name in MOM
	 * 
	 * @return actionNameInMom
	 */
	protected String getActionNameInMom() {
		return actionNameInMom;
	}

	/**
	 * Cancels and removes object listeners.
	 */
	public void cleanUp() {
		if (okButton != null) {
			// Listeners exist only once addButtons has run, which is why each button is checked
			// for null first.
			okButton.removeActionListener(okListener);
		}
		if (cancelButton != null) {
			cancelButton.removeActionListener(cancelListener);
		}
	}

	/**
	 * Constructor initialization
	 *
	 * @param operable
	 *            the object, for which this action is called.
	 */
	private void init(Operable operable) {
		this.operable = operable;
		// operable must not be null; every field set here is read from it.
		this.viewableObjectName = operable.getViewableObjectName();
		this.cmService = operable.getCvSession().getNealManager().getCmService();
		Object mobj = operable.getMoPropertyValue(actionPropertyName);

		// Only a List value is used, and only its first element. If the list is empty, get(0)
		// throws instead of leaving the name null.
		if (mobj != null && mobj instanceof List) {
			actionNameInMom = ((List) mobj).get(0).toString();
		}
	}

	/**
	 * Used to get the operable object
	 *
	 * @return the object, for which this action is called.
	 */
	protected Operable getOperable() {
		return operable;
	}

	/**
	 * Used to get viewableObjectName of class String
	 *
	 * @return the label used to present the object.
	 */
	protected String getViewableObjectName() {
		return viewableObjectName;
	}

	/**
	 * Used to get cmservice object of class CmService
	 *
	 * @return the cmservice
	 */
	protected CmService getCmService() {
		return cmService;
	}

	/**
	 * Executes the action.
	 */
	protected abstract void performTheAction();

	/**
	 * To create the additional text in the confirmation dialog (e.g. are you
	 * sure etc), in the classes extending this class.
	 */
	protected abstract String getText();

	/**
	 * Method to add Options to the GUI (to be overridden in the classes
	 * extending this class).
	 */
	protected abstract void addOptions(JPanel panel, GridBagConstraints constraints);

	/**
	 * Displays the GUI and steers the logic.
	 *
	 * @param dialogTitle
	 *            the title of the dialogue.
	 */
	protected void displayGui(String dialogTitle) {
		dialog = new JDialog();
		// setVisible blocks until the dialog is disposed, because the dialog is modal.
		dialog.setModal(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setTitle(dialogTitle);
		dialog.setResizable(false);
		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(assembleGui(), BorderLayout.CENTER);
		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}

	/**
	 * Assembles the GUI.
	 *
	 * @return the object.
	 */
	protected JPanel assembleGui() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// The order fixes the rows: text at row 0, then the options, and the buttons go in the
		// next free row because addButtons uses RELATIVE.
		addText(panel, constraints);
		addOptions(panel, constraints);
		addButtons(panel, constraints);
		return panel;
	}

	/**
	 * Adds the text.
	 *
	 * @param panel
	 *            the panel to be added the text to.
	 * @param constraints
	 *            the Grid on which the text shall be added.
	 */
	protected void addText(JPanel panel, GridBagConstraints constraints) {
		JLabel label = new JLabel(getText());
		label.setForeground(Color.black);
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		// The same constraints object is passed on and mutated, so later adders must set every
		// field they depend on.
		constraints.insets = new Insets(10, 10, 10, 10);
		panel.add(label, constraints);
	}

	/**
	 * @param panel
	 *            the panel to which buttons shall be added.
	 * @param constraints
	 *            the gridbag constraints that shall be used to position the
	 *            buttons.
	 */
	protected void addButtons(JPanel panel, GridBagConstraints constraints) {
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));

		okButton = new JButton("OK");
		cancelButton = new JButton("Cancel");

		Dimension dim = new Dimension(80, 30);

		okButton.setPreferredSize(dim);
		cancelButton.setPreferredSize(dim);

		okListener = new OkListener();
		okButton.addActionListener(okListener);

		cancelListener = new CancelListener();
		cancelButton.addActionListener(cancelListener);

		buttons.add(okButton);
		buttons.add(cancelButton);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.gridx = 1;
		constraints.gridy = GridBagConstraints.RELATIVE;

		panel.add(buttons, constraints);
	}

	protected void showConnectionError(Exception e) {
		Trace.error(this, getActionName() + " failed due to connection problems. " + e);
		operable.getCvSession().getCvSessionController()
				.showErrorDialog(getActionName() + " failed due to connection problems. ", e);
	}

	protected void showOperationError(Exception e) {
		Trace.error(this, getActionName() + " failed. " + e);
		operable.getCvSession().getCvSessionController().showErrorDialog(getActionName() + " failed. ", e);
	}

	protected void showError(String message, Exception e) {
		Trace.error(this, message, e);
		operable.getCvSession().getCvSessionController().showErrorDialog(message, e);
	}

	/**
	 * @param actionName
	 *            Name of action to be performed
	 * @return A generic text which is used by all classes which allow
	 *         performing various actions. This like "Cannot perform restart
	 *         while field technician is present
	 */
	protected String getTechnicianPresentMessage(String actionName) {
		// For actionName "restart" and object "Fan 1" this reads "Cannot perform restart while
		// field technician is present." followed by "To restart Fan 1, technician present
		// indication must first be cleared."
		return new StringBuilder().append("Cannot perform ").append(actionName).append(" while field technician is present.\n")
				.append("To ").append(actionName).append(" ").append(getViewableObjectName()).append(", ")
				.append("technician present indication must first be cleared.\n")
				.append("Please verify that field technician is not on RBS site.\n").toString();
	}

	/**
	 * This will verify that if a MOC is present in comma separated list of ldns
	 * dont just do a string match of the moc but do a moc match
	 * also.
	 */
	private boolean containsExactMatch(String ldns, String moc) {
		// Compares the class name left of each '=' exactly. "Equipment=1,AuxPlugInUnit=2" matches
		// "AuxPlugInUnit" but not "PlugInUnit". Each token is expected to contain '='.
		StringTokenizer st = new StringTokenizer(ldns, ",");
		while (st.hasMoreTokens()) {
			String tmp = st.nextToken();
			tmp = tmp.substring(0, tmp.indexOf("="));
			if (tmp.equals(moc)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This will allow confirmation e.g. Reset, Restart etc if field technician
	 * is absent and supportSystemAvailable is true.
	 * 
	 * @param ldns
	 *            List of LDNs the confirmation windows operation be applied to
	 * @return TRUE if the Technican is present and FALSE for ALL other cases
	 */
	protected boolean isConfirmTechnicianPresent(String ldns) {
		// No plug-in units involved, no technician check needed
		if (!containsExactMatch(ldns, "PlugInUnit") && !containsExactMatch(ldns, "AuxPlugInUnit")) {
			return false;
		}
		/**
		 * supportSystemAvailable flag should be checked before proceeding with
		 * technician present flag
		 */
		for (Mo moFunction : getCmService().getRootMo().getChildren(null)) {
			if (moFunction.getType().equals("NodeBFunction")) {
				/**
				 * If support system is not available, technician cant be present
				 */
				if (!moFunction.getAttribute("supportSystemAvailable", null).getBooleanValue()) {
					return false;
				}
				/**
				 * Only for support system available, return current state of
				 * technician present
				 */
				return moFunction.getAttribute("technicianPresent", null).getBooleanValue();
			}
		}

		return false;
	}

	/**
	 * When called from a thread (not event dispatch thread) the error message
	 * should not be displayed right away because this can cause deadlock. This
	 * results in a combine show error dialog box and show confirmation dialog
	 * box via SwingUtilities
	 */
	protected void showErrorFromThread(final String msg, final Exception e) {
		try {
			if (!SwingUtilities.isEventDispatchThread()) {
				// invokeAndWait blocks this thread until the dialog call has run on the event
				// dispatch thread.
				SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						showError(msg, e);
					}
				});
			} else {
				showError(msg, e);
			}
		} catch (Exception err) {
			// ignored
		}
	}

	/**
	 * Determines if CV has been started in "without GUI"-mode.
	 */
	protected boolean isStartWithoutGui() {
		// Any value of the property, even an empty one, counts as "without GUI".
		if (System.getProperty("START_CABV_WITHOUT_GUI") != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Listener used to capture cancel events
	 */
	class CancelListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dialog.dispose();
		}
	}

	/**
	 * Listener used to capture ok events
	 */
	class OkListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (true) {
				// Disposing first closes the modal dialog before the action runs, so the action
				// never runs with its confirmation still open.
				dialog.dispose();
				performTheAction();
			}
		}
	}

}
