/*
 * Declares an uninstallation phase carrying only a name and display text, both passed unchanged to
 * the AbstractUninstallationPhase constructor when an instance is created.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AsAuxUnitDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AsAuxUnitDeletionPhase";

    public static String installDisplayName = "Uninstalling antenna system auxillary unit";

    /**
     * Constructor
     */
    public AsAuxUnitDeletionPhase() {
        super(name, installDisplayName);
    }
}
