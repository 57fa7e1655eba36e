/*
 * Sector antenna settings phase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SectorAntennaSettingsPhase extends AbstractInstallationPhase {

    public static String name = "SectorAntennaSettingsPhase";
    public static String installDisplayName = "Creating sector antenna";

    public SectorAntennaSettingsPhase() {
        super(name, installDisplayName);
    }
}
