/*
 * Stand-in for the EM launcher's interface of an application that it starts for a node address.
 */
package se.elnolia.security.launcher;

import java.util.Properties;

public interface Launchable {

    void run(String ipAddress, Properties props, LauncherInterface launcher, Launchable launchable);

    void exit();
}
