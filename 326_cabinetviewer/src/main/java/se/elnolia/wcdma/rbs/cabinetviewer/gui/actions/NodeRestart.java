/*
 * Restarts the node by calling the manualRestart action on the MO from getMo, with the rank,
 * reason and info from a ManualRestart panel. addOptions builds the dialog content: a chooser of
 * configuration versions, whose first entry stands for the executing CV, plus the restart panel.
 * verifyInput hands its check to that panel. In GUI mode, performTheAction first marks the chosen
 * CV as startable through setStartable on the ConfigurationVersion MO, and it only restarts if
 * that step commits. Both steps run in their own transaction; a failure shows an error and rolls
 * the transaction back.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * This action is used restart the all board of the node.
 */
public class NodeRestart extends Restart {

    /**
     * Doubles as the first chooser label and as the marker that setStartableCv compares against to
     * use the CV that is running now.
     */
    private static final String EXECUTING_CV = "Executing CV";

    /**
     * Stays null until addOptions runs, and performTheAction reads it in GUI mode.
     */
    protected JComboBox cvComboBox = null;

    /**
     * One panel is reused for every invocation; addOptions clears it each time it is added.
     */
    final ManualRestart manualRestart;

    /**
     * Constructor.
     * 
     * @param vpo
     *            the resource to restart.
     * 
     */
    public NodeRestart(final Operable vpo) {
        super(vpo);
        // The restart panel's dialogs use the main window of the operable's session as their
        // parent.
        manualRestart = new ManualRestart(
                operable.getCvSession().getCvSessionController().getMainWindofFrame());
    }

    /**
     * Default Constructor.
     */
    public NodeRestart() {
        manualRestart = new ManualRestart(null);
    }

    /**
     * Restart all available boards.
     */
    protected void performTheAction() {
        // Without a GUI the CV step is skipped and the restart uses whatever the restart panel
        // holds.
        if (isStartWithoutGui()) {
            manualRestart();
        } else {
            // If the CV cannot be made startable, the error has already been shown, so the restart
            // is not attempted.
            if (!setStartableCv((String) cvComboBox.getSelectedItem())) {
                return;
            }
            manualRestart();
        }
    }

    private void manualRestart() {
        Transaction txn = null;

        try {
            Trace.observation(this, "Restart: " + operable.getViewableObjectName());
            txn = getCmService().createTransaction();

            // Rank and reason go out as list positions from ManualRestart; choosing "Cold" and
            // "Unplanned O&M issue" sends 2 and 3.
            final NameValue manualRestart0 = getCmService().getNameValueFactory().create("restartRank", manualRestart.getRank());
            final NameValue manualRestart1 = getCmService().getNameValueFactory().create("restartReason", manualRestart.getReason());
            final NameValue manualRestart2 = getCmService().getNameValueFactory().create("restartInfo", manualRestart.getInfo());
            final NameValue[] arguments = new NameValue[] { manualRestart0, manualRestart1, manualRestart2 };

            // The commit only follows a successful action call; any exception leads to a rollback
            // in the catch blocks below.
            getMo().action("manualRestart", arguments, txn);
            txn.commit();
        } catch (final CmException cme) {
            // CmException is reported as a connection problem, and any other exception as an
            // operation failure.
            showConnectionError(cme);
            try {
                txn.rollback();
            } catch (final Exception e) {
                Trace.error(this, "Rollback failed. " + e);
            }
        } catch (final Exception e) {
            showOperationError(e);
            try {
                txn.rollback();
            } catch (final Exception ex) {
                Trace.error(this, "Rollback failed. " + ex);
            }
        }
    }

    /**
     * Returns true only when the setStartable transaction commits; every caught failure yields
     * false.
     */
    private boolean setStartableCv(final String setStartableCv) {
        Transaction txn = null;
        boolean success = false;
        try {
            final Mo cvMo = cmService.getMo("ManagedElement=1,SwManagement=1,ConfigurationVersion=1");
            NameValue[] arguments = null;

            // For the marker entry the real name is read from the MO's executingCv attribute. For
            // example, if that attribute holds "CV_A", the action gets newCV=CV_A.
            if (setStartableCv.equalsIgnoreCase(EXECUTING_CV)) {

                // Null transaction unless GUI tests are running
                if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("false")) {
                    txn = cmService.createNullTransaction();
                }
                final NameValue element1 = cvMo.getAttribute("executingCv", null);
                arguments = new NameValue[1];
                arguments[0] = cmService.getNameValueFactory().create("newCV",
                        element1.getStringValue());
            } else {
                // Any other entry is a stored CV name taken from the chooser and passed on as it
                // is.
                arguments = new NameValue[1];
                arguments[0] = cmService.getNameValueFactory().create("newCV", setStartableCv);
            }

            txn = cmService.createTransaction();
            cvMo.action("setStartable", arguments, txn);
            txn.commit();
            success = true;
        } catch (final CmException cme) {
            showConnectionError(cme);
            try {
                txn.rollback();
            } catch (final Exception ex) {
                Trace.error(this, "Rollback failed. " + ex);
            }
            success = false;
        } catch (final Exception e) {
            showOperationError(e);
            try {
                txn.rollback();
            } catch (final Exception ex) {
                Trace.error(this, "Rollback failed. " + ex);
            }
            success = false;
        }
        return success;
    }

    /** {@inheritDoc} */
    protected String getText() {
        return "Please choose the configuration version you wish to use for restarting!";
    }

    /** {@inheritDoc} */
    protected boolean verifyInput() {
        return manualRestart.verifyInput();
    }

    /** {@inheritDoc} */
    protected void addOptions(final JPanel panel, final GridBagConstraints c) {
        // The chooser is rebuilt from the node on every call, so it shows the CVs stored at the
        // moment the dialog opens.
        cvComboBox = new JComboBox(getStoredConfigurationVersions());
        cvComboBox.setName("cvComboBox");
        c.anchor = GridBagConstraints.NORTH;
        c.gridx = 1;
        c.gridy = 1;
        panel.add(cvComboBox, c);

        // Clears the previous input before the shared panel is placed under the chooser.
        manualRestart.clear();
        c.gridy = 2;
        panel.add(manualRestart.getPanel(), c);
    }

    /**
     * Gets all stored configuration versions from node.
     * 
     * @return a string array with the names of all stored CVs, first element is not an actual stored CV but is used for
     *         restarting with current CV(executingCV).
     */
    private String[] getStoredConfigurationVersions() {
        // This one-entry fallback is returned when the attribute cannot be read or has an
        // unexpected type.
        String[] versionNames = new String[] { "" };

        try {
            final Mo cvMo = getCmService().getMo("ManagedElement=1,SwManagement=1,ConfigurationVersion=1");
            final NameValue storedConfigurationVersionsNameValue = cvMo.getAttribute(
                    "storedConfigurationVersions", null);
            final Object value = storedConfigurationVersionsNameValue.getValue();

            // Stored CVs may be modelled either as structs or as strings
            if (value instanceof Struct[]) {
                versionNames = extractNames((Struct[]) value);
            } else if (value instanceof String[]) {
                versionNames = extractNames((String[]) value);
            } else {
                Trace.error(this, "Unable to extract the names of CVs stored on the node");
            }
        } catch (final Exception e) {
            Trace.error(this, "Unable to extract the names of CVs stored on the node", e);
        }
        return versionNames;
    }

    /**
     * Takes each struct's "Name" member and puts it after the executing-CV marker, so two stored
     * CVs give three entries.
     */
    private String[] extractNames(final Struct[] versions) {
        final String[] names = new String[versions.length + 1];
        names[0] = EXECUTING_CV;
        for (int i = 0; i < versions.length; i++) {
            names[i + 1] = (String) versions[i].getMember("Name").getValue();
        }
        return names;
    }

    private String[] extractNames(final String[] versions) {
        final String[] names = new String[versions.length + 1];
        names[0] = EXECUTING_CV;

        for (int i = 0; i < versions.length; i++) {
            final String startTag = "Name#";
            final String endTag = "~";
            final int startStringPos = versions[i].indexOf(startTag);
            // The search for "~" starts at the "Name#" tag, so a "~" earlier in the string is
            // ignored.
            final int endStringPos = versions[i].indexOf(endTag, startStringPos);
            final String nameKeyValue = versions[i].substring(startStringPos, endStringPos);
            // Keeps only the text after '#'. For "Op#x~Name#CV_B~Date#y", the substring is
            // "Name#CV_B" and the result is "CV_B".
            names[i + 1] = nameKeyValue.substring(nameKeyValue.indexOf("#") + 1);
        }
        return names;
    }
}
