/*
 * Defines the installation phase "ElectricalTiltSettingsPhase", which shows "Setting Electrical
 * Tilt" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting Electrical Tilt.
 */
public class ElectricalTiltSettingsPhase extends AbstractInstallationPhase {
    public static String name = "ElectricalTiltSettingsPhase";
    public static String installDisplayName = "Setting Electrical Tilt";

    public ElectricalTiltSettingsPhase() {
        super(name, installDisplayName);
    }
}
