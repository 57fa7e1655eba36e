package se.elnolia.wcdma.rbs.cabinetviewer;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_PERMISSION;

import se.elnolia.cello.emt.nodeservices.NodeServices;
import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.NodeConnectionEvent;
import se.elnolia.cello.neal.NodeConnectionListener;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.fm.FmService;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSessionController;

/**
 * The <code>NealManager</code> class encapsulates the node connection and all other data related to
 * the NEAL interface.
 * 
 */
public class NealManager implements NodeConnectionListener {
    private Node node = null;
    private final CvSessionController cvSessionController;
    private LauncherData launcherData;
    final List<ConnectionStatusListener> connectionListeners;

    /**
     * Instantiates a new <code>NealManager</code>.
     * 
     * @param launcherData
     *            Data holding the launch parameters
     * @param cvSessionController
     *            The current session controller
     */
    public NealManager(LauncherData launcherData, CvSessionController cvSessionController) {
        this.launcherData = launcherData;
        this.cvSessionController = cvSessionController;
        this.connectionListeners = new ArrayList<ConnectionStatusListener>();
    }

    /**
     * <p>
     * Initiates the actual connection to the RBS and registers itself as connection listener.
     * </p>
     * <p>
     * Will return as soon as the connection attempt is done.
     * </p>
     * <p>
     * When this method is finished the NEAL node shall be available via {@link #getNode()}.
     * </p>
     * <p>
     * If an exception is thrown then the exception can contain vital info regarding the RBS's status
     * such as "RBS state = 'Firmware Switch'".
     * </p>
     * <p>
     * Typical scenario to call this is when connecting to a node and when a node is restarted (and
     * a re-connection is to be attempted).
     * </p>
     * @throws Exception
     *             The fact that a exception is thrown means that the connection could not be
     *             established, mostly beacuse of RBS is currently halted due to upgrade or a
     *             problem with the launch properties (i.e. login info, etc)
     */
    public void connectToNode() throws Exception {
        // Cleared before the attempt so that, if runResource throws, getNode() returns null rather
        // than a node from an earlier connection.
        node = null;
        NodeServices ns = (NodeServices) launcherData.launcher.runResource(
                "/cello/emas/nodeservcfg.xml", launcherData.ipAddress, launcherData.properties,
                null);
        this.node = ns.getNode();
        // Only reached when the connection attempt succeeded. From here on, NEAL connection events
        // for this node are forwarded to the registered ConnectionStatusListeners.
        node.addConnectionListener(this);
    }

    /**
     * Returns this RBS's <code>CmService</code>.
     * 
     * @return the <code>CmService</code>
     */
    public CmService getCmService() {
        return node.getCmService();
    }

    /**
     * Returns this RBS's <code>FmService</code>.
     * 
     * @return the <code>FmService</code>
     */
    public FmService getFmService() {
        return node.getFmService();
    }

    /**
     * Returns the first RBS's <code>Node</code> object.
     * 
     * @return the Node
     */
    public Node getNode() {
        return node;
    }

    /**
     * Returns the IP address of the connected RBS.
     * 
     * @return The IP address for this NEAL handler
     */
    public String getIpAddress() {
        return launcherData.ipAddress;
    }

    /**
     * Does the exact opposite of a #connectToNode(). In other words disconnects from the connected
     * node.
     */
    public void disconnectFromNode() {
        // Without a node from a successful connectToNode() (or after exitCabinetViewer()) there is
        // no listener to remove. Status listeners are dropped too and must be added again after
        // reconnecting.
        if (node != null) {
            node.removeConnectionListener(this);
        }
        connectionListeners.clear();
    }

    /**
     * Initiates a restart of the cabinet viewer that will result in the need to re-launch Cabinet
     * Viewer after the RBS is restarted.
     */
    public void exitCabinetViewer() {
        if (cvSessionController != null) {
            Trace.observation(this, "Exiting the Cabinet Viewer session due to node restart!");
            cvSessionController.exit();
        }
        // After this, getIpAddress() and connectToNode() throw NullPointerException because
        // launcherData is null, and getNode() returns null.
        node = null;
        launcherData = null;
    }

    /**
     * Adds a connection listener.
     * 
     * @param connectionListener
     *            the Listener
     */
    public void addConnectionListener(final ConnectionStatusListener connectionListener) {
        // Duplicates, compared with equals(), are ignored, so each listener is notified only once
        // per event.
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener);
        }
    }

    /**
     * Called when the connection was lost.
     * 
     * @param event
     *            The NEAL event data
     */
    @Override
    public void connectionLost(final NodeConnectionEvent event) {
        // Listeners are called in registration order, and one that throws stops the rest. A
        // listener that adds listeners or calls disconnectFromNode() during the callback changes
        // the list while it is being iterated.
        for (ConnectionStatusListener listener : connectionListeners) {
            listener.connectionLost();
        }
    }

    /**
     * Called when the connection was restored after a lost connection.
     * 
     * @param event
     *            The NEAL event data
     */
    @Override
    public void connectionRestored(final NodeConnectionEvent event) {
        for (ConnectionStatusListener listener : connectionListeners) {
            listener.reconnected();
        }
    }

    /**
     * This method searches for different indications that the node has stopped answer any NEAL
     * requests due to a node restart often typically for the following reasons:
     * <ul>
     * <li>Configuration upgrade</li>
     * <li>Switch of clades</li>
     * <li>SoftReset, Reset, ColdReset</li>
     * <li>etc</li>
     * </ul>
     * The tree is searched even if the exception is a result of several layers of exceptions<br>
     * NOTE!! This should never have been made but since the NEAL exceptions do not contain any
     * information if and only if the server was restarted the work-around was born.
     * 
     * @param e
     *            the exception to be searched
     * @return if the causes got a indication that the node was restarted
     */
    public static boolean isCausedByNodeRestarting(final Throwable e) {
        Throwable cause = e;

        // The first cause in the chain that matches decides the result, and the outermost
        // exception is checked first. The order of the branches matters: NoRouteToHostException
        // and ConnectException are IOExceptions, and NO_IMPLEMENT and NO_PERMISSION are CORBA
        // SystemExceptions. If they were tested after the broader types, they would count as a
        // restart. A null input, or a chain with no matching cause, gives false.
        while (cause != null) {
            if (cause instanceof NoRouteToHostException) { // NOPMD - To much other code else return
                return false;
            } else if (cause instanceof ConnectException) { // NOPMD - To much other code else
                                                            // return
                return false;
            } else if (cause instanceof NO_IMPLEMENT) { // NOPMD - To much other code else return
                return false;
            } else if (cause instanceof NO_PERMISSION) { // NOPMD - To much other code else return
                return false;
            } else if (cause instanceof org.omg.CORBA.SystemException) { // NOPMD - To much other
                                                                        // code else return
                return true;
            } else if (cause instanceof org.omg.CORBA.UserException) { // NOPMD - To much other
                                                                      // code else return
                return true;
            } else if (cause instanceof java.io.IOException) { // NOPMD - To much other code else
                                                               // return
                return true;
            } else if (cause instanceof CmException) { // NOPMD - To much other code else return
                return true;
            }
            // Moves one level deeper into the chain. getCause() returns null at the end of the
            // chain, which ends the loop.
            cause = cause.getCause();
        }
        return false;
    }

}
