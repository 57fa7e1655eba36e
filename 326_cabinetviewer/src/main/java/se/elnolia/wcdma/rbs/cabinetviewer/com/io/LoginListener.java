package se.elnolia.wcdma.rbs.cabinetviewer.com.io;

/**
 * Simple interface to interact with the SSH connection login process
 */
public interface LoginListener {

    /**
     * Updates the status progress with the supplied message
     * 
     * @param message
     *            message to display
     */
    void updateProgress(String message);

    /**
     * Test to see if a cancel has been requested
     * 
     * @return true if a cancel is to be done
     */
    boolean isCancelled();

    /**
     * Show a modal dialog waiting for user interaction
     * 
     * @param message
     *            message to display
     */
    void showModalMessage(String message);

    /**
     * Asks user for the username/password for SSH login
     * 
     * @return the user/password
     */
    UserPassword getUserPassword();

    /**
     * Set if the connection is either connected or disconnected
     * 
     * @param connected
     *            value true if connected, false otherwise
     */
    void setConnected(boolean connected);
}
