/*
 * An uninstallation phase passing its static name and display text upward; the default order runs
 * it after ExternalNodeDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class NonProcessingUnitDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "NonProcessingUnitDeletionPhase";

    public static String installDisplayName = "Uninstalling non processing unit";

    /**
     * Constructor
     */
    public NonProcessingUnitDeletionPhase() {
        super(name, installDisplayName);
    }
}
