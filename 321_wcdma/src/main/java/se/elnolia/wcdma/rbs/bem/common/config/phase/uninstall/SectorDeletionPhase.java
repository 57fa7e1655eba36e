/*
 * An uninstallation phase forwarding its name and display text; the default order runs it after
 * ExternalAntennaDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class SectorDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "SectorDeletionPhase";

    public static String installDisplayName = "Uninstalling sector";

    /**
     * Constructor
     */
    public SectorDeletionPhase() {
        super(name, installDisplayName);
    }
}
