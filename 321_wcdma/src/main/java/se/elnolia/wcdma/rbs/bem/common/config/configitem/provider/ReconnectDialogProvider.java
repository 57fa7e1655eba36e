package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

/**
 * Shows the user the progress of a reconnection to the node.
 */
public interface ReconnectDialogProvider {

    /**
     * Opens the progress dialog.
     */
    void launchReconnectProgressDialog();

    /**
     * Shows the progress message.
     */
    void reportReconnectProgress(String message);

    /**
     * Closes the progress dialog with the message.
     */
    void closeReconnectProgressDialog(String message);

}
