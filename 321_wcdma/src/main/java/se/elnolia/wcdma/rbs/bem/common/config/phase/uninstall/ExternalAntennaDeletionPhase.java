/*
 * An uninstallation phase that passes its static name and display text to
 * AbstractUninstallationPhase; it runs after HwUnitDbControlledDeletionPhase and before
 * SectorDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class ExternalAntennaDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "ExternalAntennaDeletionPhase";

    public static String installDisplayName = "Deleting external antenna";

    /**
     * Constructor
     */
    public ExternalAntennaDeletionPhase() {
        super(name, installDisplayName);
    }
}
