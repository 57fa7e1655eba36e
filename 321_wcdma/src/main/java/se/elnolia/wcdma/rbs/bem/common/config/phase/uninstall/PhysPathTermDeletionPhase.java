/*
 * An uninstallation phase whose constructor forwards its name and display text; it runs between
 * FractionalAndImaTermDeletionPhase and CabinetParametersDeletionPhase by default.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class PhysPathTermDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "PhysPathTermDeletionPhase";

    public static String installDisplayName = "Uninstalling physical terminations";

    /**
     * Constructor
     */
    public PhysPathTermDeletionPhase() {
        super(name, installDisplayName);
    }
}
