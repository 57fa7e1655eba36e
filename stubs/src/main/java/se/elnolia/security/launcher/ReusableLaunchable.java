/*
 * Stand-in for the EM launcher's interface of an application that can be kept for another
 * start towards a node.
 */
package se.elnolia.security.launcher;

import java.util.Properties;

public interface ReusableLaunchable {

    boolean reconnect(String ipAddress, Properties newProperties);

    void reuse(String ipAddress, Properties props, LauncherInterface newLauncher, Launchable newListener);
}
