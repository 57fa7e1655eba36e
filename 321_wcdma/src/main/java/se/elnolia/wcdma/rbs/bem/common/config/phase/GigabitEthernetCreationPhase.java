/*
 * Gives the base phase its static name and display text for installing Gigabit Ethernet MOs;
 * resource items match that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Gigabit Ethernet MOs.
 */
public class GigabitEthernetCreationPhase extends AbstractInstallationPhase {
    public static String name = "GigabitEthernetCreationPhase";
    public static String installDisplayName = "Installing Gigabit Ethernet MOs";

    public GigabitEthernetCreationPhase() {
        super(name, installDisplayName);
    }
}
