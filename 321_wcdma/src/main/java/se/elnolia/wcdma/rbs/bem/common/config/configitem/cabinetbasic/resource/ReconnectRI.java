package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ReconnectDialogProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalProgress;

public class ReconnectRI extends AbstractResourceItem {

    /** The unique name prefix for this ConfigItem instance */
    public static final String name = "ReconnectRI"; //$NON-NLS-1$

    /**
     *   The reconnect-phases.
     */
    private static final String[] phases = {
        "ReconnectPhase"
    };

    /** The new Node IP Address after rebase*/
    private String newNodeIpAddress;

    private static final int MAX_ATTEMPTS_WITH_GUI = 10;

    /** The time to wait for the node before reconnecting, i.e. 60 secs.
     */
    private static final int RETRY_INTERVAL_MS      =    60000;

    public ReconnectRI(Rbs _rbs) {
        super(name, _rbs, phases);
    } // End of constructor

    /**
     * Do the reconnect if the phase name is the same as the first element in phases.
     * @param phase the phase to install
     * @throws BemException on installation failure
     */
    @Override
    public void install(String phase) throws BemException {

        // Only the phase named phases[0] reconnects. Any other phase name is silently ignored, and
        // a null phase throws NullPointerException.
        if (phase.equals(phases[0])) {
            reconnect();
        }

    } // End of install()

    /**
     * Do the actual reconnect. Change the Node IP Address and disconnect from it, reconnect to the new node.
     * If the reconnect fails and the GUI is present, retry up to MAX_ATTEMPTS_WITH_GUI times.
     * @throws BemException on reconnection failure.
     */
    private void reconnect() throws BemException {
        // Stored before any attempt so that exception reports raised below can include the target
        // address.
        ExceptionProperties.getRevisionProperties().setProperty("Rbs Reconnect IP Address", newNodeIpAddress); //$NON-NLS-1$

        Nal.getLog().nalTrace(3, getClass(),
            "About to  CHANGE THE IP ADDRESS of the node and DISCONNECT!\n" + //$NON-NLS-1$
            "             New address:\n" + //$NON-NLS-1$
            "               " + newNodeIpAddress); //$NON-NLS-1$

        /*
         * Now actually perform the reconnect and report progress to the user..
        */
        rbs.reportProgress("Reconnecting to new node IP address = " + newNodeIpAddress); //$NON-NLS-1$

        // A fixed 60 s pause happens before the first attempt; retries after a failure wait the
        // same interval. An interrupt becomes a BemException without the cause
        // attached.
        try {
            /*
             * making a pause to give time for the node to be rebased.
             */
            Nal.getFactory().sleep(RETRY_INTERVAL_MS);
        } catch (InterruptedException e) {
            throw new BemException("Sleep interrupted when waiting for reconnection."); //$NON-NLS-1$
        }

        /* See if the GUI is about, if so, get hold of a progress implementation. */
        final ReconnectDialogProvider ui = rbs.getReconnectDialogProvider();
        NalProgress nalProgress = null;
        // Without a dialog provider, the progress callback stays null and a single failed attempt
        // is fatal.
        if (ui != null) {
            nalProgress = new NalProgress() {
                public void reportProgress(int phase, String progressText) {
                    ui.reportReconnectProgress(progressText);
                }
            };
            ui.launchReconnectProgressDialog();
        }

        /*
         * try to connect
         */
        for (int retry = 1;; retry++) {
            try {
                Nal.getFactory().reconnectMib(newNodeIpAddress, nalProgress);

                final String msg = "Done reconnecting to new node IP address = " + newNodeIpAddress + " !"; //$NON-NLS-1$ //$NON-NLS-2$
                Nal.getLog().nalTrace(3, getClass(), msg);
                rbs.reportProgress(msg);
                if (ui != null) {
                    ui.closeReconnectProgressDialog(msg);
                }
                break;
            } catch (NalCmException e) {
                final String msg = "Failed reconnecting to the newNodeIpAddress: " + newNodeIpAddress; //$NON-NLS-1$
                Nal.getLog().nalTrace(4, getClass(), msg + " Time to retry?"); //$NON-NLS-1$
                // With the GUI, failures 1 to 9 are shown and retried and the 10th throws, so
                // there are at most 10 attempts.
                if (ui != null && retry < MAX_ATTEMPTS_WITH_GUI) {
                    ui.reportReconnectProgress(e.toString() + ", attempt #" + retry + " of " + MAX_ATTEMPTS_WITH_GUI);
                    try {
                        Nal.getFactory().sleep(RETRY_INTERVAL_MS);
                    } catch (InterruptedException ie) {
                        throw new BemException("Sleep interrupted when waiting for reconnection."); //$NON-NLS-1$
                    }
                } else {
                    final BemException newE = new BemException(msg + " after attempt #" + retry, e);
                    newE.setProperty("Problem", "Failed reconnecting to the node on new OAM IP Address");
                    newE.setProperty("Additional Info", "Nodes new ipAddress=" + newNodeIpAddress);
                    throw newE;
                }
            }
        } // End loop
    }

    /**
     * Save the new IP Address
     * @param _newNodeIpAddress the new node ip-address
     */
    public void setNewNodeIpAddress(String _newNodeIpAddress) {
        // Must be set before install runs the reconnect phase; the value is used as given, null
        // included.
        newNodeIpAddress = _newNodeIpAddress;
    } // End of setNewNodeIpAddress()

    /**
     * @return Always null.
     */
    public String getLdn() {
        return null;
    }

    /**
     * @return The instances name.
     */
    public String getDisplayName() {
        return name;
    }
} // End of ReconnectRI
