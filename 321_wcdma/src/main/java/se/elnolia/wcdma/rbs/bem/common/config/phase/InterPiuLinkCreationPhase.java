/*
 * Gives the base phase its static name and display text for installing inter PIU link MOs, matched
 * by resource items.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Inter Piu Link MOs.
 */
public class InterPiuLinkCreationPhase extends AbstractInstallationPhase {
    public static String name = "InterPiuLinkCreationPhase";
    public static String installDisplayName = "Installing Inter Piu Link MOs";

    public InterPiuLinkCreationPhase() {
        super(name, installDisplayName);
    }
}
