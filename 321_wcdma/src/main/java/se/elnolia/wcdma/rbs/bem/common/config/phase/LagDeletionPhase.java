/*
 * Gives the base phase its static name and display text for uninstalling Lag MOs, matched by name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Uninstalling Lag MOs.
 */
public class LagDeletionPhase extends AbstractInstallationPhase {
    public static String name = "LagDeletionPhase";
    public static String installDisplayName = "Uninstalling Lag MOs";

    public LagDeletionPhase() {
        super(name, installDisplayName);
    }
}
