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
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Abstract class to be used for all actions in the Cabinet Viewer.
 * 
 */
public abstract class CabinetViewerAction extends AbstractAction implements ActionPropertyKeyTypes {

   
    /**
     * operable, viewableObjectName, cmService and actionNameInMom stay null after the two-argument
     * constructor until setOperable is called. The getters and error helpers that go through
     * operable need it set first.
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
     * Constructor for subclasses.
     * 
     * @param operable
     *            Clicked Viewable Object.
     * @param actionName
     *            Name (short name) of the action. Example BLOCK_UNBLOCK_ACTION_NAME
     * @param actionPropertyName
     *            Complete name of property of the viewable object containing info about the action. Example BLOCK_UNBLOCK.
     */
    public CabinetViewerAction(Operable operable, String actionName, String actionPropertyName) {
        super(actionName);
        this.actionName = actionName;
        this.actionPropertyName = actionPropertyName;
        // actionPropertyName must be assigned before init, because init reads it to look up
        // actionNameInMom.
        init(operable);
    }

    /**
     * Constructor to create action independent of any viewable object.
     * 
     * @param actionName
     *            Name (short name) of the action. Example BLOCK_UNBLOCK_ACTION_NAME
     * @param actionPropertyName
     *            Complete name of property of the viewable object containing info about the action. Example BLOCK_UNBLOCK.
     */
    public CabinetViewerAction(String actionName, String actionPropertyName) {
        // Creates the action without an operable. setOperable must run before performing, showing
        // errors or reading the CmService.
        super(actionName);
        this.actionName = actionName;
        this.actionPropertyName = actionPropertyName;
    }

    /**
     * Method used to set operatable. Used when performing actions for several plugins
     * at the same time.
     * 
     * @param operable the operatable
     */
    public void setOperable(Operable operable) {
        // Rebinds the action to another operable, replacing its name and CmService.
        // actionNameInMom is replaced only when the new operable holds a List under
        // actionPropertyName; otherwise the previous value is kept.
        init(operable);
    }

    /**
     * Method to return action name
     * @return the name of the action
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Method to return action name in mom. Some times action name is corresponding to plugin type. Not the way you would name it.
     * @return the action name in the mom
     */
    protected String getActionNameInMom() {
        return actionNameInMom;
    }

    /**
     * Removes the listeners from the 'Ok' and 'Cancel' buttons.
     */
    public void cleanUp() {
        // Both buttons stay null until addButtons has run, so cleanUp before displayGui removes
        // nothing.
        if (okButton != null) {
            okButton.removeActionListener(okListener);
        }
        if (cancelButton != null) {
            cancelButton.removeActionListener(cancelListener);
        }
    }

    /**
     * operable must be non-null. The name, the CmService and the MOM action name are all taken
     * from it.
     */
    private void init(Operable operable) {
        this.operable = operable;
        viewableObjectName = operable.getViewableObjectName();
        cmService = operable.getCvSession().getNealManager().getCmService();
        Object tmp = operable.getMoPropertyValue(actionPropertyName);
        // Only the first element of a List-valued property is used. A null or non-List value
        // leaves actionNameInMom unchanged.
        if (tmp != null && tmp instanceof List) {
            actionNameInMom = ((List) tmp).get(0).toString();
        }
    }

    /**
     * @return The operable
     */
    protected Operable getOperable() {
        return operable;
    }

    /**
     * @return The name of the this operable
     */
    protected String getViewableObjectName() {
        return viewableObjectName;
    }

    /**
     * @return a reference to the CmService
     */
    protected CmService getCmService() {
        return cmService;
    }

    /**
     * Should be overridden by subclasses to implement the actual functionality of the action.
     */
    protected abstract void performTheAction();

    /**
     * Should be overridden by subclasses to return the text that informs the user what will happen if this action is executed.
     * 
     * @return text informing the user what will happen if this action is executed.
     */
    protected abstract String getText();

    /**
     * Add extra options (optional in the action).
     * 
     * @param panel
     *            JPanel that option panels are added to.
     * @param gbc
     *            GridBagConstraints used for setting the size of the components added to the panel.
     */

    protected abstract void addOptions(JPanel panel, GridBagConstraints gbc);

    /**
     * Called from the subclasses to display the GUI of the action.
     * 
     * @param title
     *            a name that will be shown at the top of the dialog.
     */
    protected void displayGui(String title) {
        // Every call builds a new dialog and overwrites the field, so the OK and Cancel listeners
        // dispose the most recent one.
        dialog = new JDialog();
        // Modal, so setVisible(true) below blocks the caller until the dialog is disposed by OK,
        // Cancel or the close box.
        dialog.setModal(true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setTitle(title);
        dialog.setResizable(false);
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(assembleGui(), BorderLayout.CENTER);
        // pack must come before centering so the final size is known when the location is
        // computed.
        dialog.pack();
        dialog.setLocationRelativeTo(null); // In the middle of the screen.
        dialog.setVisible(true);
    }

    /*
     * Adds text, optional extra options, 'Ok' and 'Cancel' buttons
     */
    protected JPanel assembleGui() {
        // One GridBagConstraints is shared by all three steps, so a field set in one step carries
        // into the next unless it is overwritten. The order keeps the text first, the options next
        // and the buttons last.
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        addText(panel, gbc);
        addOptions(panel, gbc);
        addButtons(panel, gbc);

        return panel;
    }

    /*
     * Adds the text to the panel.
     */
    protected void addText(JPanel panel, GridBagConstraints gbc) {
        JLabel text = new JLabel(getText());
        text.setForeground(Color.black);
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(10, 10, 10, 10);
        panel.add(text, gbc);
    }

    /**
     * Returns true if any cached AuxPlugInUnit among the LDNs of voData has isSharedWithExternalMe
     * set to true. A null or empty LDN array, an uncached MO, another MO type or a null attribute
     * all count as not shared.
     */
    protected boolean isSharedWithExternalMe(VoData voData) {

        String[] fieldReplaceableUnits = voData.getLdns("AuxPlugInUnit*");

        if (fieldReplaceableUnits == null || fieldReplaceableUnits.length == 0) {
            return false;
        }

        for (int i = 0; i < fieldReplaceableUnits.length; i++) {
            CachedMo moInGui = operable.getCvSession().getCacheManager().getCachedMo(fieldReplaceableUnits[i]);
            if (moInGui != null && moInGui.getMoType() != null && moInGui.getMoType().equals("AuxPlugInUnit")) {
                Boolean shared = (Boolean) (moInGui.getAttribute("isSharedWithExternalMe") == null ? null : moInGui
                        .getAttribute("isSharedWithExternalMe"));
                if (shared != null && shared.booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * Adds the 'Ok' and 'Cancel' buttons to the panel.
     */
    protected void addButtons(JPanel panel, GridBagConstraints gbc) {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // The listeners are kept in fields so cleanUp can remove exactly these instances later.
        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");
        Dimension buttonSize = new Dimension(80, 30);
        okButton.setPreferredSize(buttonSize);
        cancelButton.setPreferredSize(buttonSize);
        okListener = new OkListener();
        okButton.addActionListener(okListener);
        cancelListener = new CancelListener();
        cancelButton.addActionListener(cancelListener);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(10, 10, 10, 10);
        gbc.gridx = 1;
        // RELATIVE places the buttons on the row after the last component added, so they land
        // below any number of option rows.
        gbc.gridy = GridBagConstraints.RELATIVE;
        panel.add(buttonPanel, gbc);
    }

    protected void showConnectionError(Exception e) {
        Trace.error(this, getActionName() + " failed due to connection problems. " + e);
        operable.getCvSession().getCvSessionController().showErrorDialog(getActionName()+" failed due to connection problems. ", e);
    }

    protected void showOperationError(Exception e) {
        Trace.error(this, getActionName() + " failed. " + e);
        operable.getCvSession().getCvSessionController().showErrorDialog( getActionName() + " failed. ", e);
    }

    protected void showError(String errorMessage, Exception e) {
        Trace.error(this, errorMessage, e);
        operable.getCvSession().getCvSessionController().showErrorDialog(errorMessage, e);
    }

    /**
     * Message for popups triggered from actions. Method can be used for uses both in the action (method assembleGui) and outside the
     * action (method acceptOperation in controller and method askUserIfPerformingOperationInTechnicianPresentMode in gui controller).
     * 
     * @return the message telling that the operation cannot be performed while a technician is present
     */
    protected String getTechnicianPresentMessage(String typeOfOperation) {
        // Example: for "lock" and object name "X" the second line reads "To lock X, technician
        // present indication must first be cleared."
        return new StringBuilder().append("Cannot perform ").append(typeOfOperation).append(
                " while field technician is present.\n").append("To ").append(typeOfOperation).append(" ")
                .append(getViewableObjectName()).append(", ").append(
                        "technician present indication must first be cleared.\n").append(
                        "Please verify that field technician is not on RBS site.\n").toString();
    }

    /*
     * Returns true if the query string containes (matchString) and the matchString is a whoel word. Example: if
     * userbyRole=true,matchString="User" the return false since Uesr doesn't match User.
     */
    private boolean containsExactMatch(String queryString, String matchString) {
        // Compares only the text before the first '=' of each comma-separated token.
        // "AuxPlugInUnit=1" matches "AuxPlugInUnit" but not "PlugInUnit". Every token is expected
        // to contain '='.
        StringTokenizer st = new StringTokenizer(queryString, ",");
        while (st.hasMoreTokens()) {
            String currentWord = st.nextToken();
            if (currentWord.substring(0,currentWord.indexOf("=")).equals(matchString)) return true;
        }
        return false;
    }

    /**
     * 
     * @param queryString The string triggering this action. Perform lock depends on this string.
     * @return true if popup asking if to perform lock while technician present mode should be displayed. False if no further checks
     *         should be done since this mo is of a type that is unaffected by technician present.
     */
    protected boolean isConfirmTechnicianPresent(String queryString) {
        // Only PlugInUnit and AuxPlugInUnit keys lead to a check. Any other query answers false.
        if (containsExactMatch(queryString, "PlugInUnit") || containsExactMatch(queryString, "AuxPlugInUnit")) {
            // The first direct child of the root MO with type NodeBFunction decides, and later
            // ones are not looked at. With no such child the result is false.
            for (Mo lnbfMo : getCmService().getRootMo().getChildren(null)) {
                if (lnbfMo.getType().equals("NodeBFunction")) {
                    // When the support system is unavailable, no confirmation is asked, whatever
                    // technicianPresent says.
                    if (!lnbfMo.getAttribute("supportSystemAvailable", null).getBooleanValue()) { return false; }
                    return lnbfMo.getAttribute("technicianPresent", null).getBooleanValue();
                }
            }
        }
        return false;
    }

  
    /**
     * Trigger error popup displayed on SwingUtilities thread.
     * 
     * @param msg
     * @param e
     */
    protected void showErrorFromThread(final String msg, final Exception e) {
        try {
            // SwingUtilities.invokeAndWait throws an Error when called on the event dispatch
            // thread, so that case calls showError directly. Off that thread, the caller blocks
            // until the popup call has run.
            if (!SwingUtilities.isEventDispatchThread()) {
                SwingUtilities.invokeAndWait(new Runnable() {

                    public void run() {
                        showError(msg, e);
                    }
                });
            } else {
                showError(msg, e);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * CABV is started (launched from command line) without showing the GUI to the user. This is used in situations such as autopilot
     * when user isn't involved at all and/or does not want any actions GUI.
     * 
     * @return true if CABV is started (launched from command line) without showing the GUI for actions.
     */
    protected boolean isStartWithoutGui() {
        // Only the presence of the system property matters, not its value.
        if (System.getProperty("START_CABV_WITHOUT_GUI") != null) return true;
        return false;
    }

    class OkListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // The confirmation dialog is disposed before the action runs, so it is already gone
            // when performTheAction starts.
            dialog.dispose();
            performTheAction();
        }
    }

    class CancelListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            dialog.dispose();
        }
    }

   
   
}
