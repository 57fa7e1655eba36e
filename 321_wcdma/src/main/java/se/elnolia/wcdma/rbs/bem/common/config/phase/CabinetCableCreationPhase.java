/*
 * Defines the installation phase "CabinetCableCreationPhase", which shows "Installing Cabinet
 * Cable MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Cabinet Cable MOs.
 */
public class CabinetCableCreationPhase extends AbstractInstallationPhase {
    public static String name = "CabinetCableCreationPhase";
    public static String installDisplayName = "Installing Cabinet Cable MOs";

    public CabinetCableCreationPhase() {
        super(name, installDisplayName);
    }
}
