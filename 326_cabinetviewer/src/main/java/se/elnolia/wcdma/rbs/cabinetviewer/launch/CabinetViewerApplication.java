package se.elnolia.wcdma.rbs.cabinetviewer.launch;

import java.util.Properties;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.launcher.ProgressListenerInterface;
import se.elnolia.security.launcher.ProgressUpdaterInterface;
import se.elnolia.security.launcher.ReusableLaunchable;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSessionController;

/**
 * Launchable entry point of the Cabinet Viewer. The launcher starts, reconnects, reuses and exits it through its run(), reconnect(), reuse()
 * and exit() methods; run() creates the session controller of a new session.
 */
public class CabinetViewerApplication implements Launchable, ReusableLaunchable, ProgressUpdaterInterface {

    private LauncherData launcherData;

    private static int sessionNumber = 0;

    private CvSessionController controller;

    private ProgressListenerInterface progressListenerInterface = null;

    private static final String CABV_NAME = "Cabinet Viewer";

    /**
     * Checks whether the current session can be kept for the given host.
     *
     * @return false if the host name is null or empty, or if the node differs in security state or version
     */
    @Override
    public boolean reconnect(String ipAddress, Properties newProperties) {
        boolean result = true;
        if ((ipAddress != null) && (ipAddress.length() != 0)) { // is the hostname valid?

            // Needs launcherData from run(), and exit() clears it. Short-circuit: the version is
            // checked only when the security state matches.
            if (!launcherData.launcher.hasNESameSecurityState(ipAddress, this) // same security state?
                    || !launcherData.launcher.hasNESameVersion(ipAddress, this)) { // same version?
                result = false;
            }
        } else {
            Trace.observation(this, "Invalid (null or empty) host name at reconnect");
            result = false;
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void run(String ipAddress, Properties props, LauncherInterface

    launcher, Launchable launchable) {

        // Read from the JVM system properties, not from props. It defaults to 0 (READ), and a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        int accessLevelValue = 0;
        String accessLevelProperty = System.getProperty(AccessLevel.ACCESS_LEVEL);
        if (accessLevelProperty != null) {
            accessLevelValue = Integer.valueOf(accessLevelProperty);
        }

        launcherData = new LauncherData(ipAddress, launcher, props, this);
        // Static, so numbering runs across all instances in the JVM, starting at 1.
        ++sessionNumber;
        Trace.observation(this, "Launching cabinet viewer towards: " + launcherData.ipAddress);
        Trace.readConfiguration();
        // The listener is passed as it is now. One set by setProgressListener after this point
        // does not reach the controller.
        controller = new CvSessionController(sessionNumber, launcherData, accessLevelValue, progressListenerInterface);

    }

    /** {@inheritDoc} */
    @Override
    public void exit() {
        Trace.observation(this, "Exiting cabinet viewer");
        // Requires a prior run(). launcherData is cleared below, so a second exit() fails at the
        // launcher notification.
        controller.exit();
        launcherData.launcher.onExit(this);
        launcherData = null;
        progressListenerInterface = null;
    }

    /** {@inheritDoc} */
    @Override
    public void setProgressListener(ProgressListenerInterface listenerInterface) {
        progressListenerInterface = listenerInterface;
    }

    @Override
    public String toString() {
        return CABV_NAME;
    }

    /** {@inheritDoc} */
    @Override
    public void reuse(String ipAddress, Properties props, LauncherInterface newLauncher, Launchable newListener) {
        // Only logs. The controller and launcher data from run() are kept unchanged.
        Trace.observation(this, "Reuse Cabinet Viewer on " + ipAddress);
    }

}
