package se.elnolia.wcdma.rbs.cabinetviewer;

/**
 * This is a simple listener interface to get node connection status.
 * 
 */
public interface ConnectionStatusListener {
    /**
     * The NEAL connection has been restored and Cabinet Viewer is allowed to continue with the
     * session.
     */
    public void reconnected();

    /**
     * The NEAL connection has been lost and the Cabinet viewer shall halt all operations.
     */
    public void connectionLost();
}
