/*
 * Defines the installation phase "DeviceBoardWaitForRestartPhase", which shows "Waiting for device
 * boards to restart" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Waiting for device boards to restart.
 */
public class DeviceBoardWaitForRestartPhase extends AbstractInstallationPhase {
    public static String name = "DeviceBoardWaitForRestartPhase";
    public static String installDisplayName = "Waiting for device boards to restart";

    public DeviceBoardWaitForRestartPhase() {
        super(name, installDisplayName);
    }
}
