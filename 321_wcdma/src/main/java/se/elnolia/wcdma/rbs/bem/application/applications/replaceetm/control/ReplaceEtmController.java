/*
 * Runs a dialog that changes or deletes the ETM board of one selected exchange terminal. init must
 * run first: it takes the view, gets the shared ReplaceEtmModel instance, registers as its
 * observer and takes the ETM table. beforeVisible then loads the existing board data into the
 * table and prepares one of two forms: a type chooser for a replaceable board, or checkbox rows
 * for a board that is not. The OK button starts performReplaceEtm on a new thread, while update
 * and the ProgressReporter methods move a shared progress counter shown in the progress monitor.
 * endTheApplication closes the progress monitor, detaches and resets the model, and stops the
 * application.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.model.ReplaceEtmModel;
import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view.ReplaceEtmViewer;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.support.gui.EmasProgressMonitor;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * The ReplaceEtmController class contains action for initiating the Replace ETM application.
 */
public class ReplaceEtmController extends AbstractApplicationController implements ProgressReporter, Observer
{
    /**
     * The title string for the Replace ETM OK dialog.
     */
    private static final String TITLE_STRING_REPL_ETM = new String("Manage Transmission Link");

    /**
     * The title string for the Replace ETM Progress Bar dialog.
     */
    private static final String TITLE_STRING_REPL_ETM_PROGRESS = new String(
        "Manage Transmission Link Progress");

    /**
     * Message used when getting the existing ETM types fails.
     */
    private static final String VALUE_STRING_GET_EXIST_ETM_EXC = new String(
        "Get existing ETM types exception                              ");

    /**
     * Prefix used when logging the stack trace.
     */
    private static final String VALUE_STRING_PRINT_STACK = new String("Stack: ");

    /**
     * Title of the warning popup window.
     */
    private static final String VALUE_STRING_WARNING = new String("Warning");

    /**
     * Title of the confirmation popup window.
     */
    private static final String VALUE_STRING_CONFIRM = new String("Confirm");

    /**
     * Title of the error popup window.
     */
    private static final String VALUE_STRING_ERROR = new String("Error");

    /**
     * The interface of the Replace ETM view.
     */
    private ReplaceEtmViewer myView = null;

    /**
     * Total expected progress reports.
     */
    private int totalExpectedProgressReports = 0;

    /**
     * Total number of progress reports received.
     */
    private int progressReportsReceived = 0;

    /**
     * The EMAS progress monitor.
     */
    private EmasProgressMonitor progressBar;

    /**
     * Shared model instance from ReplaceEtmModel.instance; it is set to null once
     * endTheApplication resets it, which is why that method tests it first.
     */
    private ReplaceEtmModel replaceEtmModel;

    /**
     * The ETM Table.
     */

    private JTable etmTable;

    /**
     * The etm board combo box.
     */
    private JComboBox etmBoardComboBox;

    /**
     * Exchange terminal LDN.
     */
    private String exchangeTerminalLdn;

    /**
     * Slot of the first board, read in beforeVisible and named in the hardware-change message.
     */
    private String slot1;

    /**
     * Current type of the first board; it appears in the remove and replace instructions.
     */
    private String existingType1;

    /**
     * Either 1 or 2, depending on whether the board map has a "slot2" entry; it chooses singular
     * or plural wording and whether a second table row is added.
     */
    private int numberOfBoards;

    /**
     * Starts true and is cleared in beforeVisible when the first board is not replaceable;
     * getNotifyToChangeHardwareMsg then says the boards could not be locked instead of giving
     * remove or replace instructions.
     */
    private boolean lockable = true;

    /**
     * Initializes the model and the ETM table.
     */

    protected void init()
    {
        // Set before the try, so the view reference is kept even if getting the model fails.
        myView = (ReplaceEtmViewer)this.getView();
        try
        {

            // The controller is passed as both arguments; the model instance is shared until
            // ReplaceEtmModel.reset is called in endTheApplication.
            replaceEtmModel = ReplaceEtmModel.instance(this, this);
            // Registering here is what routes the model's progress notifications into update.
            replaceEtmModel.addObserver(this);
            etmTable = myView.getEtmTable();

        } catch (BemException be)
        {
            // A failure to get the model is shown, logged and ends the application.
            reportError(be);
            BemLog.exceptionRaised(VALUE_STRING_GET_EXIST_ETM_EXC, be);
            BemLog.log(7, VALUE_STRING_PRINT_STACK + be.toString());

            endTheApplication();
        }
    }

    /**
     * method update.
     * 
     * @param obj
     *            the observed object
     * @param arg
     *            the progress name and number of steps
     */
    public void update(Observable obj, Object arg)
    {
        // arg must be a NalNameValue holding an Integer, or the casts throw; obj is never read,
        // which lets cleanUpProgress pass null.
        NalNameValue reply = (NalNameValue)arg;
        Integer steps = (Integer)reply.getValue();

        // Steps add up: updates of 3 and then 2 leave the counter at 5, and that total is what the
        // bar shows.
        progressReportsReceived += steps.intValue();
        // The reply name becomes the progress note; the step count is already in the counter.
        reportProgress(TITLE_STRING_REPL_ETM_PROGRESS, reply.getName());
        BemLog.log(7, "Progress: " + progressReportsReceived + " (" + totalExpectedProgressReports
            + ")");
    }

    /**
     * set Total Expected Progress Reports.
     * 
     * @param totalExpectedProgressReports
     */

    public void setTotalExpectedProgressReports(int totalExpectedProgressReports)
    {
        // Upper bound used by setUpProgressMonitor and by cleanUpProgress when it pads the count,
        // so it must be set before the monitor is created.
        this.totalExpectedProgressReports = totalExpectedProgressReports;
    }

    /**
     * Always true, so a stop request is never refused.
     */
    protected boolean canStop()
    {
        return true;
    }

    protected void beforeVisible()
    {

        // The "DNs" parameter is read as one LDN string; a null value is still passed on to the
        // model.
        exchangeTerminalLdn = (String)getParameter("DNs");
        if (exchangeTerminalLdn != null)
        {
            BemLog.log(4, "Selected ExchangeTerminal: " + exchangeTerminalLdn);
        }
        try
        {
            // The map supplies "slot1", "type1" and "replacable1", plus "slot2" and "type2" when a
            // second board exists.
            HashMap board = replaceEtmModel.getExistingEtmNv(exchangeTerminalLdn);
            slot1 = (String)board.get("slot1");
            existingType1 = (String)board.get("type1");
            numberOfBoards = 1;

            // Only the presence of a "slot2" key decides that there is a second board.
            if (board.get("slot2") != null)
                numberOfBoards = 2;

            // Row 0 holds the slot in column 0 and the type in column 1; column 2 holds the user's
            // choice, which the OK thread reads.
            etmTable.setValueAt(slot1, 0, 0);
            etmTable.setValueAt(existingType1, 0, 1);

            // If "replacable1" is missing, the NullPointerException goes to the generic catch
            // below and ends the application.
            boolean replacable = ((String)board.get("replacable1")).equals("yes");

            if (!replacable)
            {
                lockable = false;
                myView.setTableHeader();

                // Column 2 becomes an unchecked Boolean; when the user checks it, the OK thread
                // reads "true" and asks for removal with a null type.
                etmTable.setValueAt(new Boolean(false), 0, 2);
                // One flag per column, passed with the second row to addRowToEtmTable.
                boolean disabled[] =
                    { false, false, false };
                Object[] row2 = new Object[myView.getNumColumnsInEtmTable()];

                // With two boards, the second row is added and the info text asks for the primary
                // and redundant links to be removed together.
                if (numberOfBoards > 1)
                {
                    row2[0] = board.get("slot2");
                    row2[1] = board.get("type2");
                    row2[2] = new Boolean(false);

                    myView.addRowToEtmTable(row2, disabled);
                    setInfoTextInArea(false, true);
                }
                else
                {
                    setInfoTextInArea(false, false);
                }
                // Set only after all rows exist, so it applies to the finished table.
                myView.setEtmTableCellEditor();
            }
            else if (replacable)
            {

                // The combo box is filled with the available display types for column 2.
                etmBoardComboBox = myView.getEtmComboBox();

                Vector toDisplay = replaceEtmModel.getAvailableEtmDisplayTypes();
                // "Cbu" is left out of the choices and "NONE" is added, which stands for removing
                // the board.
                toDisplay.remove("Cbu");
                toDisplay.add("NONE");

                for (Enumeration en1 = toDisplay.elements(); en1.hasMoreElements();)
                {
                    String displayType = (en1.nextElement().toString());

                    etmBoardComboBox.addItem(displayType);

                }
                // Defaults to "NONE", so pressing OK without choosing passes "NONE" and the
                // hardware message asks for removal.
                etmTable.setValueAt("NONE", 0, 2);

                // Column 2 is drawn as a combo box listing the same choices.
                etmTable.getColumnModel().getColumn(2).setCellRenderer(
                    myView.getComboBoxRenderer(toDisplay));

                setInfoTextInArea(true, false);
            }
        } // end try

        catch (BemException be)
        {
            // Model errors are shown through reportError; any other exception shows a generic
            // message and is logged. Both paths end the application.
            reportError(be);
            endTheApplication();

        } catch (Exception e)
        {
            String message = VALUE_STRING_GET_EXIST_ETM_EXC;
            displayError(message);
            BemLog.exceptionRaised(message, e);
            BemLog.log(7, VALUE_STRING_PRINT_STACK + e.toString());

            endTheApplication();

        }

    } // end beforeVisible

    /**
     * Sets information to the Information Panel.
     * 
     * @param onlyEtmBoard boolean
     * @param ipOverAtm boolean
     * 
     */
    private void setInfoTextInArea(boolean onlyEtmBoard, boolean ipOverAtm)
    {
        // Get the information text area.
        JTextArea infoTextArea = myView.getInfoTextArea();

        // The info text is built from fixed-width lines joined below.
        final String HEADER_INFO =
            "                   I N F O R M A T I O N                   \n";
        final String ETM_INFO1 =
            " Change/Delete ETM Board is used for a board with only     \n";
        final String ETM_INFO2 =
            " ETM functionality. The configuration of the selected ETM  \n";
        final String ETM_INFO3 =
            " board will be removed together with the transport network \n";
        final String ETM_INFO4 =
            " configuration related to that board.                      \n";

        final String ADD_INFO =
            "                   I N F O R M A T I O N                   \n";

        final String ADD_INFO1 =
            " All transport network configuration related to the selected\n";
        final String ADD_INFO2 =
            " Exchange Terminals will be removed.\t                    \n";
        final String ADD_INFO3 =
            " Exchange Terminal will be removed.\t                    \n";
        final String ADD_INFO4 =
            " If removing IP over ATM, it is required to remove both    \n";
        final String ADD_INFO5 =
            " primary and redunant link at the same time.               \n";
        final String END_INFO =
            "\n Run O&M Access Wizard to re-configure Mub         \n";

        // Replaceable board: header, ETM_INFO1 to ETM_INFO4, then END_INFO.
        String infoText = HEADER_INFO;

        if (onlyEtmBoard)
        {
            infoText += ETM_INFO1 + ETM_INFO2 + ETM_INFO3 + ETM_INFO4;
        }
        else
        {
            // Replaces the header instead of appending to it; ADD_INFO holds the same heading
            // text.
            infoText = ADD_INFO + ADD_INFO1;

            if (ipOverAtm)
            {
                // Two boards give ADD_INFO1, ADD_INFO2, ADD_INFO4, ADD_INFO5; one board gives
                // ADD_INFO1 and ADD_INFO3.
                infoText += ADD_INFO2 + ADD_INFO4 + ADD_INFO5;
            }
            else
            {
                infoText += ADD_INFO3;
            }
        }

        infoTextArea.setText(infoText + END_INFO);
        infoTextArea.doLayout();

    } // end setInfoTextInArea

    protected void afterVisible()
    {

        try
        {
            // Listeners are attached only after the view is shown; any failure here is shown as an
            // error dialog.
            myView.getOkButton().addActionListener(new OkButtonListener());

            myView.getCancelButton().addActionListener(new CancelButtonListener());

        } catch (Exception e)
        {
            displayError(e.toString());
        }

    } // end afterVisible

    /**
     * Thread for the OK button, Replace ETM operation.
     * 
     */
    class OkButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent arg0)
        {

            // Disabled for the whole operation; they are enabled again only after a BemException,
            // since every other outcome ends the application.
            myView.setButtonsToEnabled(false);

            Runnable replaceEtmThread = new Runnable()
            {
                public void run()
                {

                    String boardType;
                    try
                    {
                        // A Boolean true from a checkbox becomes "true" and means removal with a
                        // null type; any other value, such as a chosen type, "NONE" or "false", is
                        // passed on as the type.
                        boardType = etmTable.getValueAt(0, 2).toString();
                        if (boardType.equals("true"))
                        {
                            replaceEtmModel.performReplaceEtm(exchangeTerminalLdn, null);
                        }
                        else
                        {
                            replaceEtmModel.performReplaceEtm(exchangeTerminalLdn, boardType);
                        }
                        // Success closes the dialog by ending the application.
                        endTheApplication();

                    } catch (BemException be)
                    {
                        // Progress is cleaned up only if a monitor was created, so the user can
                        // retry with counters set back to match.
                        if (progressBar != null)
                        {
                            cleanUpProgress();
                        }
                        reportError(be);
                        myView.setButtonsToEnabled(true);
                    } catch (Exception e)
                    {
                        String message = "Unexpected exception " + e.toString();
                        displayError(message);
                        e.printStackTrace();
                        endTheApplication();
                    }

                }
            };
            // The operation runs off the event thread, so the UI can still repaint and show
            // progress while it works.
            new Thread(replaceEtmThread).start();
        }
    }

    /**
     * Displays a warning message.
     * 
     */
    protected void displayWarningMessage(String warningText)
    {
        // With a null parent, the dialog has no owner window.
        JOptionPane.showMessageDialog(null, warningText, VALUE_STRING_WARNING,
            JOptionPane.WARNING_MESSAGE);
    }

    protected boolean displayConfirmDialog(String confirmText)
    {
        boolean confirmPositive = true;
        int yesNo =
            JOptionPane.showConfirmDialog(null, confirmText, VALUE_STRING_CONFIRM,
                JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes gives true; closing the dialog counts as no.
        if (yesNo != JOptionPane.YES_OPTION)
        {
            confirmPositive = false;
        }
        return confirmPositive;
    }

    protected void displayError(String errorText)
    {
        JOptionPane.showMessageDialog(null, errorText, VALUE_STRING_ERROR,
            JOptionPane.ERROR_MESSAGE);
    }

    class CancelButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent arg0)
        {
            endTheApplication();
        }
    }

    /**
     * Completion needs no action here; success is reported through notifyConfigurationSuccessful.
     */
    public void reportComplete(StringBuffer message)
    {

        // Currently nothing here

    }

    /**
     * Model errors are shown through the application's popup helper.
     */
    public void reportError(BemException error)
    {
        getEasyPopUp().displayError(error);
    }

    public void reportProgress(String header, String message)
    {
        // The step count of 1 passed on is not used by the three-argument form.
        this.reportProgress(header, message, 1);

    }

    /**
     * Shows the running total from update rather than steps; does nothing when no monitor exists.
     */
    public void reportProgress(String header, String wnd, int steps)
    {
        if (progressBar != null)
        {
            // Choosing what message to display
            progressBar.setNote(wnd);
            progressBar.setProgress(progressReportsReceived);
        }
    }

    public String getReportedProgress()
    {
        // Valid only while a monitor exists, because cleanUpProgress sets progressBar to null.
        return progressBar.getNote();
    }

    public void cleanUpProgress()
    {
        // Close the Progress Bar
        if (this.progressReportsReceived != (totalExpectedProgressReports))
        {
            BemLog.log(7, "Prog: " + this.progressReportsReceived + " Total: "
                + (totalExpectedProgressReports));
            NalFactory nalfact = Nal.getFactory();
            for (int i = this.progressReportsReceived; i < totalExpectedProgressReports; i++)
            {
                Object obj = nalfact.getNameValue("", new Integer(1));
                update(null, obj);
            }
            progressBar.close();
        }

        // The reference is dropped in both cases, so later progress calls do nothing until a new
        // monitor is set up.
        progressBar = null;
    }

    private void endTheApplication()
    {
        cleanUpProgress();
        // Counters start at zero for any later run.
        totalExpectedProgressReports = 0;
        progressReportsReceived = 0;

        // The guard makes repeated calls harmless, as Cancel, viewClosing and the OK thread can
        // all end the application; resetting lets the next instance call build a fresh model.
        if (replaceEtmModel != null)
        {
            // Remove link from previous model
            replaceEtmModel.deleteObserver(this);
            ReplaceEtmModel.reset();
            replaceEtmModel = null;

        }

        // Stop the application
        AbstractApplication app = null;
        // If getting the application fails, the error is ignored and the stop is skipped.
        try
        {
            app = getApplication();

        } catch (Exception e)
        {

        }

        if (app != null)
        {
            app.stopApplication();
        }
    }

    public void setUpProgressMonitor()
    {
        // The monitor's range runs from 0 to totalExpectedProgressReports, so that total must be
        // set beforehand.
        progressReportsReceived = 0;
        progressBar =
            new EmasProgressMonitor(
                (se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view.ReplaceEtmView)myView,
                TITLE_STRING_REPL_ETM_PROGRESS, "", "                                                                ",
                progressReportsReceived, totalExpectedProgressReports);

        // Zero delays make the progress popup appear at once.
        progressBar.setMillisToDecideToPopup(0);
        progressBar.setMillisToPopup(0);

    }

    public void notifyConfigurationSuccessful()
    {
        StringBuffer message = new StringBuffer();
        message
            .append("\n Change/Deletion of transport network was successfully completed!");

        // The view is cast to the concrete ReplaceEtmView so it can own the dialog.
        JOptionPane.showMessageDialog(
            (se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view.ReplaceEtmView)myView,
            message.toString(), TITLE_STRING_REPL_ETM, JOptionPane.INFORMATION_MESSAGE);

    }

    protected void viewClosing()
    {
        endTheApplication();
    }

    /**
     * Methods for notifying the user to change hardware.
     * 
     */
    public int notifyToChangeHardware(boolean alreadyLocked, String replacementType)
    {
        String message = getNotifyToChangeHardwareMsg(alreadyLocked, replacementType);

        // Returns the JOptionPane result: OK_OPTION, CANCEL_OPTION, or CLOSED_OPTION when the
        // dialog is closed.
        return JOptionPane.showConfirmDialog(
            (se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view.ReplaceEtmView)myView,
            message, TITLE_STRING_REPL_ETM, JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.INFORMATION_MESSAGE);
    }

    public boolean notifyShouldRollback()
    {
        StringBuffer message = new StringBuffer();
        message
            .append("\n The node is in an un-defined state. It is needed to " + "perform a rollback.");
        message
            .append("\n The rollback requires that the node is restarted.");
        message.append("\n\n Do you want to perform the rollback?");

        // The rollback goes ahead only if the user answers Yes.
        return this.displayConfirmDialog(message.toString());
    }

    /**
     * Gets the message for notifying the user to change hw.
     * 
     * @param alreadyLocked
     *            Flag that tells if the boards were already locked
     * @param replacementType
     *            The new board type, "NONE" for removal, or null
     * @return Formated string containing text to display for user
     */
    private String getNotifyToChangeHardwareMsg(boolean alreadyLocked, String replacementType)
    {
        StringBuffer message = new StringBuffer();

        // When the board could not be locked, only a short notice is built and the remove or
        // replace text is skipped.
        if (lockable == false)
        {
            message.append("\n The board" + (numberOfBoards <= 1 ? " " : "s "));
            message.append(" could not be locked!");
            message.append("\n\n Press OK to continue!\n\n");
        }
        else
        {
            // For example, two boards that were not yet locked and a new type give "The ETM boards
            // are now locked!" followed by a replace instruction; only slot1 and existingType1 are
            // named.
            message.append("\n The ETM board" + (numberOfBoards <= 1 ? " is" : "s are"));

            if (alreadyLocked)
            {
                message.append(" already locked!");
            }
            else
            {
                message.append(" now locked!");
            }

            // A null type adds no instruction; "NONE" asks for removal, and any other value asks
            // for replacement in the same slot.
            if (replacementType != null)
            {
                if (replacementType.equals("NONE"))
                {
                    message.append("\n\n Please remove board " + slot1 + " : " + existingType1
                        + " from subrack.");
                }
                else
                {
                    message.append("\n\n Please replace board " + slot1 + " : " + existingType1
                        + " with new board " + slot1 + " : " + replacementType + " in subrack.");
                }

            }
            message.append("\n\n Press OK when ready!\n\n");
        }

        return message.toString();
    }
}
