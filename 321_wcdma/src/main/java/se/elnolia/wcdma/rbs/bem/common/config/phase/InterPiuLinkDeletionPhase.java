/*
 * Gives the base phase its static name and display text for uninstalling inter PIU link MOs,
 * matched by resource items.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Uninstalling Inter PIU Link MOs.
 */
public class InterPiuLinkDeletionPhase extends AbstractInstallationPhase {
    public static String name = "InterPiuLinkDeletionPhase";
    public static String installDisplayName = "Uninstalling Inter PIU Link MOs";

    public InterPiuLinkDeletionPhase() {
        super(name, installDisplayName);
    }
}
