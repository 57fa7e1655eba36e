package se.elnolia.wcdma.rbs.cabinetviewer.com.io;

import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Implementation of the login listener that will ask the user for its credentials
 */
public class LoginListenerImpl implements LoginListener {

    /** cancel flag */
    private boolean cancelled = false;

    /** connected flag */
    boolean connected = false;

    /** password collector instance */
    final PasswdCollector collector;

    /** user password holder */
    private volatile UserPassword userPassword = null;

    /**
     * Constructor.
     */
    public LoginListenerImpl() {
        collector = new PasswdCollector();
    }

    /**
     * Get the user/password provided
     * 
     * @return user/password
     */
    public UserPassword getUserPassword() {

        try {
            // Runs the dialog on the event thread and blocks until it closes, so this must not be
            // called from the event thread itself. The collector skips the dialog while it still
            // holds a user name.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    if (collector.collectPasswd()) {
                        userPassword = new UserPassword(collector.getUsername(), collector
                                .getPassword());
                    }
                }
            });
        } catch (Exception e) {

        }

        // On cancel or failure the previous value is kept, which is null until credentials have
        // been entered once.
        return userPassword;
    }

    /**
     * Check is the login has been cancelled
     * 
     * @return if it has been cancelled by the user
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Sets to indicate if the login has been connected or disconnected
     * 
     * @param connected
     *            if it is connected or not
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Open a modal for user interaction and set to cancelled is required
     * 
     * @param message
     *            message to be displayed
     */
    public void showModalMessage(final String message) {
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    JPanel panel = new JPanel();
                    panel.setLayout(new GridBagLayout());
                    panel.add(new JLabel(message));
                    // Only the cancel button sets the flag; closing the dialog does not. Nothing
                    // in this class resets it to false.
                    if (JOptionPane.showConfirmDialog(null, panel, "FTP login",
                            JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        cancelled = true;
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Update the progress
     * 
     * @param message
     *            progress message
     */
    public void updateProgress(String message) {
    }

    /**
     * Clear the password collector instance
     */
    public void clearPwdCollector() {
        if (collector != null) {
            collector.clear();
        }
    }
}
