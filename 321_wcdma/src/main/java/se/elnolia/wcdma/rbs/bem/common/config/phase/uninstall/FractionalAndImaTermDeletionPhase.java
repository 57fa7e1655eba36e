/*
 * An uninstallation phase whose constructor forwards its static name and display text;
 * UninstallPhaseOrder places it between AtmPortDeletionPhase and PhysPathTermDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class FractionalAndImaTermDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "FractionalAndImaTermDeletionPhase";

    public static String installDisplayName = "Uninstalling IMA groups an Ds0 bundles";

    /**
     * Constructor
     */
    public FractionalAndImaTermDeletionPhase() {
        super(name, installDisplayName);
    }
}
