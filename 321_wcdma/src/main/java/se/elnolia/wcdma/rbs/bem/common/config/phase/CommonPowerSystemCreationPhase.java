/*
 * Defines the installation phase "CommonPowerSystemCreationPhase", which shows "Installing Common
 * Power System MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Common Power System MOs.
 */
public class CommonPowerSystemCreationPhase extends AbstractInstallationPhase {
    public static String name = "CommonPowerSystemCreationPhase";
    public static String installDisplayName = "Installing Common Power System MOs";

    public CommonPowerSystemCreationPhase() {
        super(name, installDisplayName);
    }
}
