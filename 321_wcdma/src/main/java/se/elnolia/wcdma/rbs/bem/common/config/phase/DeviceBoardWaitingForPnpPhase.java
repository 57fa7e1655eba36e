/*
 * Defines the installation phase "DeviceBoardWaitingForPnpPhase", which shows "Waiting for plug
 * and play of device boards" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Waiting for plug and play of device boards.
 */
public class DeviceBoardWaitingForPnpPhase extends AbstractInstallationPhase {
    public static String name = "DeviceBoardWaitingForPnpPhase";
    public static String installDisplayName = "Waiting for plug and play of device boards";

    public DeviceBoardWaitingForPnpPhase() {
        super(name, installDisplayName);
    }
}
