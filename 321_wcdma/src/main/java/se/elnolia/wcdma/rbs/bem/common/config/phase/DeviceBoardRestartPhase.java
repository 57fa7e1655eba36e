/*
 * Defines the installation phase "DeviceBoardRestartPhase", which shows "Restarting device boards"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Restarting device boards.
 */
public class DeviceBoardRestartPhase extends AbstractInstallationPhase {
    public static String name = "DeviceBoardRestartPhase";
    public static String installDisplayName = "Restarting device boards";

    public DeviceBoardRestartPhase() {
        super(name, installDisplayName);
    }
}
