/*
 * Stand-in for the EM launcher as its applications see it.
 */
package se.elnolia.security.launcher;

import java.io.IOException;
import java.net.URL;
import java.util.Properties;

import se.elnolia.security.launcher.download.DownloadListener;

public interface LauncherInterface {

    /** Makes the resource that the configuration file names, for the node address. */
    Object runResource(String configFile, String ipAddress, Properties props, Launchable launchable)
            throws LauncherException;

    /** Starts the application that the configuration file names, for the node address. */
    void runApplication(String configFile, String ipAddress, Properties props, Launchable launchable)
            throws LauncherException;

    /** Fetches the file at the URL into the launcher's cache and returns its local path. */
    String getFile(URL url, DownloadListener listener) throws LauncherException, IOException;

    boolean hasNESameSecurityState(String ipAddress, Launchable launchable);

    boolean hasNESameVersion(String ipAddress, Launchable launchable);

    /** Told by an application that it has exited. */
    void onExit(Launchable launchable);
}
