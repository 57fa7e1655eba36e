/*
 * Installation phase whose name string is NetworkSyncSettingsPhase, with an s, so lookups by name
 * must use that string, not the class name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets various MOs for reference clock handling
 * 
 * 
 */
public class NetworkSyncSettingPhase extends AbstractInstallationPhase {
    public static String name = "NetworkSyncSettingsPhase";
    public static String installDisplayName = "Setting network synchronization";

    public NetworkSyncSettingPhase() {
        super(name, installDisplayName);
    }
}
