/*
 * Installs a change of the node's IP address by waiting and then asking the NAL factory to
 * reconnect its MIB session to the new address. It keeps trying until the reconnect succeeds or
 * the attempts run out. install routes the single phase "ReconnectPhase" to reconnect.
 * setNewNodeIpAddress must be called first, because logging, progress and the reconnect call all
 * read the address from that field. When the Rbs supplies a reconnect dialog, progress goes to it
 * and failures are retried; without one, the first failure ends the item with a BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ReconnectDialogProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalProgress;

/**
 * ResourceItem installing a change to the IP of the node, instructing the NAL to reconect to the
 * MIB on the new IP.
 */
public class ReconnectRI extends AbstractResourceItem {

    public static final String name = "ReconnectRI";

    /**
     * Phase names handed to the base class; install acts only on this one and ignores any other
     * phase string.
     */
    private static final String[] phases = new String[]{"ReconnectPhase"};

    private String newNodeIpAddress;

    /**
     * Attempts allowed when a reconnect dialog exists: with 10, nine failures are retried and the
     * tenth throws.
     */
    private final static int MAX_ATTEMPTS_WITH_GUI = 10;

    private static final int RETRY_INTERVAL_MS = 60 * 1000; // millis

    /**
     * ReconnectRI constructor.
     *
     * @param rbs Rbs
     */
    public ReconnectRI(Rbs rbs) {
        super(name, rbs, phases);

    }

    /**
     * Method for installing the resource.
     *
     * @param phase Installation phase to perform.
     * @exception BemException Exception thrown
     */
    public void install(String phase) throws BemException {
        // A null phase throws NullPointerException here; any phase other than ReconnectPhase does
        // nothing.
        if (phase.equals("ReconnectPhase")) {
            reconnect();
        }
    }

    /**
     * Reconnect to the new node with the correct IP address.
     *
     * @exception BemException Exception thrown
     */
    private void reconnect() throws BemException {
        // Records the target address in the shared revision properties before any step that can
        // fail.
        ExceptionProperties.getRevisionProperties().setProperty("Rbs Reconnect IP Address", this.newNodeIpAddress);
        Nal.getLog().nalTrace(3, this.getClass(), "About to  CHANGE THE IP ADDRESS of the node and DISCONNECT!\n"
                + "             New address:\n" + "               " + newNodeIpAddress);
        
        rbs.reportProgress("Reconnecting to new node IP address = " + this.newNodeIpAddress);

        try {
            // One retry interval (60 000 ms) is waited before the first attempt, and again before
            // each retry after a failure.
            Nal.getFactory().sleep(RETRY_INTERVAL_MS);
        } catch (InterruptedException ie) {
            throw new BemException("Sleep interrupted when waiting for reconnection.");
        }

        final ReconnectDialogProvider ui = rbs.getReconnectDialogProvider();
        NalProgress progressView = null;
        // Without a dialog, progressView stays null, so reconnectMib gets no progress callback and
        // the catch block below never retries.
        if (ui != null) {
            progressView = new NalProgress() {
                public void reportProgress(int value, String message) {
                    ui.reportReconnectProgress(message);
                }
            };
            ui.launchReconnectProgressDialog();
        }
        // Number of the attempt now running, starting at 1; it appears in both the retry message
        // and the final exception text.
        int count = 1;
        final int maxAttempts = MAX_ATTEMPTS_WITH_GUI;
        while (true) {
            try {
                Nal.getFactory().reconnectMib(this.newNodeIpAddress, progressView);
                final String doneMessage = "Done reconnecting to new node IP address = " + this.newNodeIpAddress + " !";
                Nal.getLog().nalTrace(3, this.getClass(), doneMessage);

                rbs.reportProgress(doneMessage);

                if (ui != null) {
                    ui.closeReconnectProgressDialog(doneMessage);
                }
                return; 
            } catch (NalCmException e) {
                final String msg = "Failed reconnecting to the newNodeIpAddress: " + this.newNodeIpAddress;
                Nal.getLog().nalTrace(4, this.getClass(), msg + " Time to retry?");
                // Retries only while a dialog exists and count is below maxAttempts; at count 10
                // of 10 control falls through to the throw.
                if ((ui != null) && (count < maxAttempts)) {
                    ui.reportReconnectProgress(e.toString() + ", attempt #" + count + " of " + maxAttempts);
                    count++;
                    try {
                        Nal.getFactory().sleep(RETRY_INTERVAL_MS);
                    } catch (InterruptedException ie) {
                        throw new BemException("Sleep interrupted when waiting for reconnection.");
                    }
                    continue;                    
                }
                // Keeps the NAL failure as the cause and adds Problem and Additional Info
                // properties for reporting.
                BemException bemException = new BemException(msg + " after attempt #" + count, e);
                bemException.setProperty("Problem", "Failed reconnecting to the node on new OAM IP Address");
                bemException.setProperty("Additional Info", "Nodes new ipAddress=" + this.newNodeIpAddress);
                throw bemException;
            }
        }
    }

    /**
     * Sets the new IP address of this node.
     *
     * @param newNodeIpAddress String
     */
    public void setNewNodeIpAddress(String newNodeIpAddress) {
        this.newNodeIpAddress = newNodeIpAddress;
    }

    /**
     * @{inheritDoc}
     */
    public String getLdn() {
        return null;
    }

    /**
     * @{inheritDoc}
     */
    public String getDisplayName() {
        return name;
    }

}
