/*
 * Lets the user save the text of a report to a file on the client through a dialog that is built
 * and shown as soon as the object is constructed. The path field starts with a default under the
 * user's home directory, and the Browse button can replace it with a path picked in a file
 * chooser. Save reads the field, prepares folder and file, and writes the text from
 * ReportController.getReport(); Cancel closes the dialog and calls
 * ReportController.enableSaveButton(). Errors from saving go to
 * MigrateRbsController.reportException.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.wizard.util.BemFileFilter;

/**
 * The window the user sees is the separate dialog field, not this JDialog itself; this instance
 * only acts as the action listener for the Save and Cancel buttons.
 */
public class StoreReportController extends JDialog implements ActionListener {
    private ReportController reportController; // Controller that holds the report
    private MigrateRbsController parentController;
    /**
     * Set to null by closeDialog, which is what the null check in the Cancel branch tests.
     */
    private JDialog dialog = null;
    private JButton browseButton = new JButton();
    private JButton saveButton;
    private JButton cancelButton;
    private BemStringField filePathStringField;

    private static final String SAVE_REPORT = "Save report on client";
    private static final String USER_HOME_DIRECTORY = System.getProperties().getProperty("user.home");
    /**
     * Worked out once when the class loads: backslash separators are used when os.name contains
     * "Windows" and forward slashes otherwise, so a home of /home/a gives a path starting /home/a/
     * and ending in configreport.txt.
     */
    private static final String CONFIG_REPORT_FILE_NAME =
        System.getProperties().getProperty("os.name").indexOf("Windows") > -1 ? (USER_HOME_DIRECTORY
            + "\\Ericsson\\DUWmigration\\configreport.txt") : (USER_HOME_DIRECTORY + "/Ericsson/DUWmigration/configreport.txt");
    private static final String FILE_PATH_LABEL = "File path: ";
    private static final String BROWSE_BUTTON_LABEL = "Browse...";
    /**
     * Replaced by the field's value on every storeReport call.
     */
    private String configReportFileName = CONFIG_REPORT_FILE_NAME;

    public StoreReportController(final ReportController reportController, final MigrateRbsController parentController) {
        this.reportController = reportController;
        this.parentController = parentController;
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        JPanel fieldPanel = new JPanel();
        JTextPane infoTextPane = new JTextPane();
        infoTextPane.setEditable(false);
        infoTextPane.setText(SAVE_REPORT);
        infoTextPane.setOpaque(false);
        panel.add(infoTextPane, new GridBagConstraints(0, 0, 0, 5, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 15, 5, 5), 0, 0));
        filePathStringField = new BemStringField(FILE_PATH_LABEL, new Boolean(false), new Integer(30));
        filePathStringField.setValue(CONFIG_REPORT_FILE_NAME);
        fieldPanel.add(filePathStringField, new GridBagConstraints(0, 10, 0, 0, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        browseButton.setText(BROWSE_BUTTON_LABEL);
        // The chooser always opens at the default path, not at whatever the field currently holds.
        browseButton.addActionListener(new BrowseButtonListener(CONFIG_REPORT_FILE_NAME, this));
        fieldPanel.add(browseButton, new GridBagConstraints(1, 10, 0, 0, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        panel.add(fieldPanel, new GridBagConstraints(0, 5, 0, 0, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        saveButton = new JButton("Save");
        cancelButton = new JButton("Cancel");
        saveButton.addActionListener(this);
        cancelButton.addActionListener(this);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(saveButton);
        buttonPanel.add(cancelButton);
        // The owner is the frame holding the parent's view. This constructor makes a non-modal
        // dialog, so the constructor returns as soon as the dialog is shown.
        dialog = new JDialog(JOptionPane.getFrameForComponent(this.parentController.getView()), "Migrate RBS to DUW - Save Report");
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        dialog.setLocationRelativeTo(this.parentController.getView());
        dialog.setSize(900, 900);
        dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // pack recomputes the size from the components' preferred sizes, so the final size follows
        // the content rather than the 900 by 900 set above.
        dialog.pack();
        dialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
            // Once these listeners are removed, further clicks on either button do nothing.
            cancelButton.removeActionListener(this);
            saveButton.removeActionListener(this);
            if (dialog != null) {
                closeDialog();
                // Only Cancel calls enableSaveButton; a successful save closes the dialog without
                // calling it.
                reportController.enableSaveButton();
            }
        } else if (e.getSource() == saveButton) {
            // If storeReport throws, closeDialog is skipped, so the dialog stays open while the
            // exception goes to the parent controller with an empty message.
            try {
                storeReport();
                closeDialog();
            } catch (Exception ex) {
                parentController.reportException(ex, "");
            }
        }
    }

    private void closeDialog() {
        dialog.setVisible(false);
        dialog.dispose();
        dialog = null;
    }

    /**
     * storeReport. method for writing the report to the file path given in the field.
     * 
     * @throws BemException
     */
    public void storeReport() throws BemException {
        try {
            // take the file path from the field
            configReportFileName = filePathStringField.getValue();
            File configReportFile = new File(configReportFileName);
            // create the parent folder if it does not exist yet
            File configReportDir = configReportFile.getParentFile();
            // getParentFile is null for a bare file name, which is then resolved against the
            // working directory. A failed mkdirs is only logged; the FileWriter below then throws,
            // and that exception ends up wrapped in a BemException.
            if (configReportDir != null && !configReportDir.exists() && false == configReportDir.mkdirs()) {
                BemLog.log(6, "failed to create folder.");
            }
            // create report file
            if (configReportFile.exists()) {
                if (false == configReportFile.delete()) {
                    BemLog.log(6, "failed to delete file.");

                }

                if (false == configReportFile.createNewFile()) {
                    BemLog.log(6, "failed to create new file.");

                }
            } else {
                if (false == configReportFile.createNewFile()) {
                    BemLog.log(6, "failed to create new file.");

                }
            }
            // Write to report file
            PrintWriter outTemp = new PrintWriter(new FileWriter(configReportFile));
            outTemp.print(reportController.getReport());
            outTemp.close();
        } catch (Exception e) {
            // Every failure in this method, I/O errors included, leaves as a BemException, which
            // actionPerformed catches.
            throw new BemException("storeConfigReport()", e);
        }
    }

    /**
     * An inner class, so it writes straight to the outer filePathStringField and uses the outer
     * parentController.
     */
    class BrowseButtonListener implements ActionListener {
        private String filePath = null;
        StoreReportController storeReportController;

        public BrowseButtonListener(String filePath, StoreReportController parent) {
            this.filePath = filePath;
            storeReportController = parent;
        }

        public void actionPerformed(ActionEvent event) {

            JFileChooser jfc = new JFileChooser(filePath);

            jfc.setSelectedFile(new File(filePath));
            jfc.setBackground(Color.white);

            jfc.setFileFilter(new BemFileFilter("txt", "Text Documents"));
            jfc.setDialogTitle("Save report");

            // The field is changed only when the user approves a choice; cancelling the chooser
            // leaves the current path as it was.
            if (jfc.showOpenDialog(parentController.getMigrateRbsView()) == JFileChooser.APPROVE_OPTION) {
                filePathStringField.setValue(jfc.getSelectedFile().getAbsolutePath());
            }
        }
    }
}
