/*
 * Sector creation phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SectorCreationPhase extends AbstractInstallationPhase {

    public static String name = "SectorCreationPhase";
    public static String installDisplayName = "Creating sectors";

    public SectorCreationPhase() {
        super(name, installDisplayName);
    }
}
