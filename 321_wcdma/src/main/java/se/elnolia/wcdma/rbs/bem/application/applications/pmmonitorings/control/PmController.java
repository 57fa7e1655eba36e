/*
 * Drives the performance monitoring viewer: it lists the scanners of the node named by the
 * application's host name, shows each with its state in a table, and lets the user suspend
 * selected scanners, refresh the list or close. init stores the host name, and afterVisible then
 * takes the buttons and table from the PmViewer, registers a listener on each control and loads
 * the first scanner list. The pmScanners array is shared by all listeners and indexed by table
 * row, so it is replaced together with the table contents. The suspend button starts disabled and
 * is enabled only when the table gains focus while scanners are loaded; endTheApplication detaches
 * every listener before stopping the application.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.view.PmViewer;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTable;
import se.elnolia.wcdma.rbs.bem.common.proxy.pmpi.ScannerProxy;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * <dd> This class controls the behavior of the Pm Viewer Application. </dd>
 * 
 */
public class PmController extends AbstractApplicationController {

    /**
     * <dd> Link to the view. </dd>
     */
    private PmViewer myView = null;

    /**
     * Scanners currently listed, in the order they were passed to the view; null after a failed
     * load, which keeps the suspend button from being enabled.
     */
    private ScannerProxy[] pmScanners = null;

    private BemTable bemTable = null;

    private JButton suspendButton = null;

    private JButton refreshButton = null;

    private JButton helpButton = null;

    private JButton closeButton = null;

    private JTable myJTable = null;

    /**
     * Slots in the listeners array, so removeAllActiveListeners can detach exactly the objects
     * that setupListeners attached.
     */
    private final byte tableListenerIndex = 0;

    private final byte closeButtonListenerIndex = 1;

    private final byte suspendButtonListenerIndex = 2;

    private final byte refreshButtonListenerIndex = 3;

    private final byte helpButtonListenerIndex = 4;

    Object[] listeners = new Object[6];

    /**
     * Table column that holds the scanner state text, updated after a successful suspend.
     */
    final int STATE_COLUMN = 1;

    private String hostname = null;

    /**
     * Reads the host name of the application.
     */
    protected void init() {
        hostname = getHostname();
    }

    protected boolean canStop() {
        return true;
    }

    /**
     * Uses the host name stored by init to fetch the scanners. A failed fetch is logged and shown
     * in a dialog, but the window stays open with no scanners added and suspend disabled.
     */
    protected void afterVisible() {
        myView = (PmViewer) getView();
        closeButton = myView.getCloseButton();
        suspendButton = myView.getSuspendButton();
        suspendButton.setEnabled(false);
        refreshButton = myView.getRefreshButton();
        helpButton = myView.getHelpButton();
        bemTable = myView.getScannerTable();
        myJTable = bemTable.getTable();
        setupListeners();
        try {
            String host = hostname;
            pmScanners = ScannerProxy.listScanners(host);
            setScannersInGui(pmScanners);
        } catch (Exception e) {
            BemLog.logError(" Error in PmController: afterVisible() ", e);
            String errorMsg = e.toString();
            pmScanners = null;
            this.displayErrorMsg(errorMsg);
        }

    }

    private String getHostname() {
        return getApplication().getHostname();
    }

    /**
     * Unlike displayErrorMsg, this also shuts the application down after the dialog is dismissed.
     */
    protected void displayError(String msg) {
        JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
        endTheApplication();
    }

    private void setStatusMessage(String msg) {
        getApplication().setStatus(msg);
    }

    /**
     * Listeners are detached first so no button or focus event reaches this controller while the
     * application stops; setupListeners must have run, since every control field is dereferenced.
     */
    private void endTheApplication() {
        removeAllActiveListeners();
        getApplication().stopApplication();
    }

    /**
     * Ends the application before the superclass handles the close.
     */
    protected void viewClosing() {
        this.endTheApplication();
        super.viewClosing();
    }

    protected void displayErrorMsg(String msg) {
        JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    private void setScannersInGui(ScannerProxy[] theScanners) {
        if (theScanners == null) {
            return;
        }
        // Scanners are passed to the view in array order; the suspend listener relies on a row
        // index matching the array index.
        for (int i = 0; i < theScanners.length; i++) {
            String theScannerId = theScanners[i].getMeasurmentName();
            String theState = theScanners[i].getStateString();
            myView.addScannerToGui(theScannerId, theState);
        }
    }

    private void setupListeners() {

        CloseButtonListener closeButtonListener = new CloseButtonListener();
        listeners[closeButtonListenerIndex] = closeButtonListener;
        closeButton.addActionListener(closeButtonListener);

        RefreshButtonListener refreshButtonListener = new RefreshButtonListener();
        listeners[refreshButtonListenerIndex] = refreshButtonListener;
        refreshButton.addActionListener(refreshButtonListener);

        HelpButtonListener helpButtonListener = new HelpButtonListener();
        listeners[helpButtonListenerIndex] = helpButtonListener;
        helpButton.addActionListener(helpButtonListener);

        SuspendButtonListener suspendButtonListener = new SuspendButtonListener();
        listeners[suspendButtonListenerIndex] = suspendButtonListener;
        suspendButton.addActionListener(suspendButtonListener);

        PmFocusListener pmFocusListener = new PmFocusListener();
        listeners[tableListenerIndex] = pmFocusListener;
        myJTable.addFocusListener(pmFocusListener);

    }

    private void enableSuspendButton() {
        suspendButton.setEnabled(true);
    }

    private void disableSuspendButton() {
        suspendButton.setEnabled(false);
    }

    private void removeAllActiveListeners() {

        closeButton.removeActionListener((ActionListener) listeners[closeButtonListenerIndex]);
        suspendButton.removeActionListener((ActionListener) listeners[suspendButtonListenerIndex]);
        refreshButton.removeActionListener((ActionListener) listeners[refreshButtonListenerIndex]);
        helpButton.removeActionListener((ActionListener) listeners[helpButtonListenerIndex]);
        myJTable.removeFocusListener((FocusListener) listeners[tableListenerIndex]);
    }

    private class PmFocusListener implements FocusListener {

        public PmFocusListener() {
        }

        /**
         * Suspend becomes available once the table has focus, even with no row selected; a click
         * then changes nothing and shows no message.
         */
        public void focusGained(FocusEvent e) {
            setStatusMessage("");
            if ((pmScanners != null) && (pmScanners.length > 0)) {
                enableSuspendButton();
            }
        }

        public void focusLost(FocusEvent e) {
            setStatusMessage("");
        }
    }

    private class HelpButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            String helpNotAvailableMsg = "The help function is currently not available";
            setStatusMessage(helpNotAvailableMsg);
        }
    }

    private class SuspendButtonListener implements ActionListener {

        /**
         * Per selected row, an exception or a false result records a failure with its reason, and
         * a success writes the scanner's new state into the STATE_COLUMN cell. The two flags then
         * choose the outcome: with three rows selected and one failing, both are set and a "partly
         * failed" dialog lists that one scanner. A single failed row shows the dialog without its
         * reason, and no selection leaves both flags false, so nothing is reported.
         */
        public void actionPerformed(ActionEvent ae) {
            int selectedRows[] = myJTable.getSelectedRows();
            int numberOfSelectedRows = 0;
            if (selectedRows != null) {
                numberOfSelectedRows = selectedRows.length;
            }
            if (numberOfSelectedRows > 0) {
                String msg = "Suspending scanners";
                setStatusMessage(msg);
            }

            boolean succeedAction = false;
            boolean failAction = false;

            StringBuffer errorMessage = new StringBuffer();

            for (int i = 0; i < numberOfSelectedRows; i++) {

                int theSelectedRow = selectedRows[i];

                boolean actionResult = true;

                try {
                    actionResult = (pmScanners[theSelectedRow]).suspendScanner();
                } catch (Exception e) {
                    appendError(theSelectedRow, errorMessage, e.toString());
                    failAction = true;
                    // Skips the state update for this row; its failure is already recorded.
                    continue;
                }

                if (!actionResult) {
                    String reason = "Unknown";
                    appendError(theSelectedRow, errorMessage, reason);
                    failAction = true;
                } else {
                    succeedAction = true;
                    String theState = (pmScanners[theSelectedRow]).getStateString();
                    myJTable.setValueAt(theState, theSelectedRow, STATE_COLUMN);
                }
            }

            if (succeedAction && !failAction) {
                setStatusMessage("The suspend action was successful\n");
            } else if (!succeedAction && failAction) {
                String basicMsg = "The suspend action failed\n";
                setStatusMessage(basicMsg);
                if (numberOfSelectedRows > 1) {
                    basicMsg = appendHeader(errorMessage, basicMsg);
                }
                displayErrorMsg(basicMsg);
            } else if (succeedAction && failAction) {
                String basicMsg = "The suspend action partly failed\n";
                setStatusMessage(basicMsg);
                String completeMessage = appendHeader(errorMessage, basicMsg);
                displayErrorMsg(completeMessage);
            }
        }

        /**
         * Each failure adds a block with the scanner's measurement name and the reason, later
         * placed after the summary line by appendHeader.
         */
        private void appendError(int theSelectedRow, StringBuffer errorMessage, String reason) {
            String theScannerID = (pmScanners[theSelectedRow]).getMeasurmentName();
            errorMessage.append("\nMonitoring: " + theScannerID + "\n" + "Failreason:" + reason);
        }

        private String appendHeader(StringBuffer errorMessage, String basicMsg) {
            return (basicMsg + errorMessage.toString());
        }
    }

    private class RefreshButtonListener implements ActionListener {

        JButton theRefreshButton = null;

        public void actionPerformed(ActionEvent ae) {

            setStatusMessage("");
            try {
                // Suspend is disabled and rows are deleted before the new list is fetched, so a
                // failed fetch leaves the table empty and pmScanners null, keeping suspend off
                // until a later refresh succeeds.
                disableSuspendButton();
                bemTable.deleteAllRows();

                String host = hostname;
                pmScanners = ScannerProxy.listScanners(host);
                setScannersInGui(pmScanners);
                String okMsg = "Performance Monitorings fetched from the Radio Base Station";
                setStatusMessage(okMsg);

            } catch (Exception e) {
                BemLog.logError(" Error in PmController:RefreshButtonListener actionPerformed(ActionEvent ae) ", e);
                String errorMsg = e.toString();
                pmScanners = null;
                displayErrorMsg(errorMsg);
            }
        }
    }

    private class CloseButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            // Stops the application directly; viewClosing does the same when the window itself is
            // closed.
            endTheApplication();
        }
    }

}
