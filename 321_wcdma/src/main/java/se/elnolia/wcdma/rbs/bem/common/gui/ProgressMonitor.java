/*
 * Shows progress in a modeless dialog that appears as soon as the public constructor returns, and
 * lets the worker poll isCanceled once the user presses Cancel. Both bars share one range, kept in
 * step by setMinimum and setMaximum. When the protected constructor left the dialog and bars
 * unset, the reporting and sizing methods do nothing or return 0.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * A progress dialog of two bars, the total progress and the progress of the current phase, each
 * with its phase text, and a Cancel button that cancels the controller's work.
 */
public class ProgressMonitor {

    /**
     * Null, like the bars and labels, when the monitor was built for work without a GUI.
     */
    private JDialog dialog;

    private JProgressBar totalBar;

    private JProgressBar currentBar;

    private JLabel totalText;

    private JLabel currentText;

    /**
     * Set by the Cancel listener and never reset by this class.
     */
    private boolean canceled = false;

    /**
     * A monitor with no dialog, for work that runs without a GUI.
     */
    protected ProgressMonitor() {
    }

    /**
     * @param controller
     *            the controller whose work Cancel cancels (setCancelled(true))
     */
    public ProgressMonitor(Component parent, AbstractApplicationController controller, String title, int min, int max) {
        Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        dialog = new JDialog(owner, title);
        totalBar = new JProgressBar(min, max);
        currentBar = new JProgressBar(min, max);
        // A space rather than empty text gives each label a line's height when pack sizes the
        // dialog.
        totalText = new JLabel(" ");
        currentText = new JLabel(" ");
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new CancelButtonListener(controller));
        // Five rows of equal height, 4 pixels apart: total text, total bar, current text, current
        // bar, Cancel.
        JPanel panel = new JPanel(new GridLayout(5, 1, 4, 4));
        panel.add(totalText);
        panel.add(totalBar);
        panel.add(currentText);
        panel.add(currentBar);
        panel.add(cancel);
        dialog.setContentPane(panel);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        // A JDialog made with an owner and a title is modeless, so the caller goes on with its
        // work while the dialog shows.
        dialog.setVisible(true);
    }

    /**
     * Cancels the controller's work.
     */
    class CancelButtonListener implements ActionListener {

        /**
         * May be null; Cancel then only sets this monitor's flag.
         */
        private final AbstractApplicationController controller;

        CancelButtonListener(AbstractApplicationController controller) {
            this.controller = controller;
        }

        public void actionPerformed(ActionEvent e) {
            // The flag is set even when there is no controller, so isCanceled still reports the
            // press.
            canceled = true;
            if (controller != null) {
                controller.setCancelled(true);
            }
        }
    }

    /**
     * Sets the current phase's bar and text.
     */
    public void setProgress(int progress, String phase) {
        if (currentBar != null) {
            // The bar keeps its value within its range: with a range of 0 to 100, a progress of
            // 150 shows as 100 and -5 as 0.
            currentBar.setValue(progress);
            currentText.setText(phase);
        }
    }

    /**
     * Sets the total bar and text.
     */
    public void reportTotalProgress(int total, String phase) {
        if (totalBar != null) {
            totalBar.setValue(total);
            totalText.setText(phase);
        }
    }

    /**
     * Reports the current phase's progress.
     */
    public void reportProgress(int progress, String phase) {
        // Same as setProgress; only reportTotalProgress changes the total bar.
        setProgress(progress, phase);
    }

    public void close() {
        if (dialog != null) {
            dialog.dispose();
        }
    }

    public int getMinimum() {
        // Read from the total bar; setMinimum keeps the current bar at the same value.
        return totalBar == null ? 0 : totalBar.getMinimum();
    }

    public void setMinimum(int minimum) {
        if (totalBar != null) {
            totalBar.setMinimum(minimum);
            currentBar.setMinimum(minimum);
        }
    }

    public int getMaximum() {
        return totalBar == null ? 0 : totalBar.getMaximum();
    }

    public void setMaximum(int maximum) {
        if (totalBar != null) {
            totalBar.setMaximum(maximum);
            currentBar.setMaximum(maximum);
        }
    }

    /**
     * @return true once Cancel was pressed
     */
    public boolean isCanceled() {
        return canceled;
    }

    public int getWidth() {
        return dialog == null ? 0 : dialog.getWidth();
    }

    public void setWidth(int width) {
        if (dialog != null) {
            // Only the width changes; the height stays as pack or setHeight left it.
            dialog.setSize(width, dialog.getHeight());
        }
    }

    public int getHeight() {
        return dialog == null ? 0 : dialog.getHeight();
    }

    public void setHeight(int height) {
        if (dialog != null) {
            dialog.setSize(dialog.getWidth(), height);
        }
    }
}
