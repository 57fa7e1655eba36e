/*
 * An uninstallation phase whose constructor only passes its static name and display text upward;
 * UninstallPhaseOrder places it right after AntennaSystemCableDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AntennaBranchDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AntennaBranchDeletionPhase";

    public static String installDisplayName = "Uninstalling antenna branch";

    /**
     * Constructor
     */
    public AntennaBranchDeletionPhase() {
        super(name, installDisplayName);
    }
}
