/*
 * Builds and shows the report dialog in its constructor and listens to its two buttons itself.
 * Close hides and disposes the dialog. Save disables itself and hands over to
 * StoreReportController, which gets this object so it can call enableSaveButton. The dialog is
 * non-modal, as JDialog(Frame, String) makes it, so the constructor returns once it is shown.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * Shows the configuration report of the migration in a dialog; Save stores it on the client
 * (StoreReportController), Close closes the dialog.
 */
public class ReportController implements ActionListener {

    private final JTextArea reportArea = new JTextArea();

    private final JButton saveButton = new JButton("Save");

    private final JButton closeButton = new JButton("Close");

    private final MigrateRbsController parentController;

    private final String report;

    private JDialog dialog;

    public ReportController(Component parentComponent, Rbs rbs, MigrateRbsController parentController, String report) {
        this.parentController = parentController;
        this.report = report;
        reportArea.setEditable(false);
        // Monospaced at the area's default size keeps the report's columns aligned.
        reportArea.setFont(new Font("Monospaced", Font.PLAIN, reportArea.getFont().getSize()));
        reportArea.setText(report);
        // The caret is set to 0 so the scroll pane opens at the top of the text instead of its
        // end.
        reportArea.setCaretPosition(0);
        JScrollPane scrollPane = new JScrollPane(reportArea);
        scrollPane.setPreferredSize(new Dimension(800, 600));
        saveButton.addActionListener(this);
        closeButton.addActionListener(this);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(saveButton);
        buttonPanel.add(closeButton);
        // The owner is the frame holding parentComponent; JOptionPane falls back to its shared
        // root frame when there is none.
        dialog = new JDialog(JOptionPane.getFrameForComponent(parentComponent), "Migrate RBS to DUW - Configuration Report");
        dialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
        dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        // One listener serves both buttons, and the event source decides the branch.
        if (e.getSource() == closeButton) {
            dialog.setVisible(false);
            dialog.dispose();
        } else if (e.getSource() == saveButton) {
            // Save stays disabled while the store dialog is open; it enables it again.
            saveButton.setEnabled(false);
            new StoreReportController(this, parentController);
        }
    }

    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    public String getReport() {
        return report;
    }
}
