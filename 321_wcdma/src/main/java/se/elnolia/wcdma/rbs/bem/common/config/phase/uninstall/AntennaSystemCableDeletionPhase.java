/*
 * An uninstallation phase that adds no behaviour and just forwards its static name and display
 * text to AbstractUninstallationPhase; it runs before AntennaBranchDeletionPhase in the default
 * order.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AntennaSystemCableDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AntennaSystemCableDeletionPhase";

    public static String installDisplayName = "Uninstalling antenna system cable";

    /**
     * Constructor
     */
    public AntennaSystemCableDeletionPhase() {
        super(name, installDisplayName);
    }
}
