/*
 * A phase with no logic of its own; its constructor passes the static name and display text to
 * AbstractUninstallationPhase, and UninstallPhaseOrder runs it after IpAtmLinkDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class Aal5DeletionPhase extends AbstractUninstallationPhase {

    public static String name = "Aal5DeletionPhase";

    public static String installDisplayName = "Uninstalling Aal5 MOs";

    /**
     * Constructor
     */
    public Aal5DeletionPhase() {
        super(name, installDisplayName);
    }
}
