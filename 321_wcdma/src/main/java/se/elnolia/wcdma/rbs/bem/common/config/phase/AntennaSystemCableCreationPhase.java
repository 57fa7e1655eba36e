/*
 * Defines the installation phase "AntennaSystemCableCreationPhase", which shows "Installing
 * Antenna System Cable MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Antenna System Cable MOs.
 */
public class AntennaSystemCableCreationPhase extends AbstractInstallationPhase {
    public static String name = "AntennaSystemCableCreationPhase";
    public static String installDisplayName = "Installing Antenna System Cable MOs";

    public AntennaSystemCableCreationPhase() {
        super(name, installDisplayName);
    }
}
