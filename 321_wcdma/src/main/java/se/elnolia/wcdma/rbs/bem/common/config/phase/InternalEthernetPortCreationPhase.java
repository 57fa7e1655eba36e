/*
 * Gives the base phase its static name and display text for installing internal Ethernet port MOs;
 * resource items match that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Internal Ethernet Port MOs.
 */
public class InternalEthernetPortCreationPhase extends AbstractInstallationPhase {
    public static String name = "InternalEthernetPortCreationPhase";
    public static String installDisplayName = "Installing Internal Ethernet Port MOs";

    public InternalEthernetPortCreationPhase() {
        super(name, installDisplayName);
    }
}
