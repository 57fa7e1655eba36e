package se.elnolia.wcdma.rbs.cabinetviewer.launch;

import java.util.Properties;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;

/**
 * This is a help class to share information between the launcher and a CabinetViewer instance.
 * 
 */
public class LauncherData {

    public final Properties properties;

    public final Launchable cabinetViewer;

    public final String ipAddress;

    public final LauncherInterface launcher;

    /**
     * Arguments are stored as given, without null checks or copying, so later changes to the
     * Properties are seen here.
     */
    public LauncherData(String ipAddress, LauncherInterface launcher, Properties properties, Launchable cabinetViewer) {
        this.ipAddress = ipAddress;
        this.launcher = launcher;
        this.properties = properties;
        this.cabinetViewer = cabinetViewer;
    }

}
