/*
 * Defines the installation phase "DeviceBoardCreationPhase", which shows "Installing Device Board
 * MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Device Board MOs.
 */
public class DeviceBoardCreationPhase extends AbstractInstallationPhase {
    public static String name = "DeviceBoardCreationPhase";
    public static String installDisplayName = "Installing Device Board MOs";

    public DeviceBoardCreationPhase() {
        super(name, installDisplayName);
    }
}
