/*
 * An uninstallation phase that forwards its static name and display text to its superclass;
 * UninstallPhaseOrder runs it between Aal5DeletionPhase and FractionalAndImaTermDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AtmPortDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AtmPortDeletionPhase";

    public static String installDisplayName = "Uninstalling ATM ports";

    /**
     * Constructor
     */
    public AtmPortDeletionPhase() {
        super(name, installDisplayName);
    }
}
