/*
 * An uninstallation phase that only hands its name and display text upward; the default order runs
 * it right after CabinetParametersDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class ExternalNodeDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "ExternalNodeDeletionPhase";

    public static String installDisplayName = "Deleting ExternalNodes";

    /**
     * Constructor
     */
    public ExternalNodeDeletionPhase() {
        super(name, installDisplayName);
    }
}
