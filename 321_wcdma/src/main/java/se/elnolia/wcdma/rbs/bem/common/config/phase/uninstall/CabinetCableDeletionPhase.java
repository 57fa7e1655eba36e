/*
 * An uninstallation phase whose constructor passes its static name and display text to
 * AbstractUninstallationPhase; it follows InterPiuLinkDeletionPhase in the default uninstall
 * order.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class CabinetCableDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "CabinetCableDeletionPhase";

    public static String installDisplayName = "Uninstalling cables within cabinet";

    /**
     * Constructor
     */
    public CabinetCableDeletionPhase() {
        super(name, installDisplayName);
    }
}
