/*
 * Sector initiation phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SectorInitiationPhase extends AbstractInstallationPhase {

    public static String name = "SectorInitiationPhase";
    public static String installDisplayName = "Initiating sectors";

    public SectorInitiationPhase() {
        super(name, installDisplayName);
    }
}
