/*
 * Defines the installation phase "EthernetSwitchingAdmCreationPhase", which shows "Installing
 * Ethernet Switching Adm MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ethernet Switching Adm MOs.
 */
public class EthernetSwitchingAdmCreationPhase extends AbstractInstallationPhase {
    public static String name = "EthernetSwitchingAdmCreationPhase";
    public static String installDisplayName = "Installing Ethernet Switching Adm MOs";

    public EthernetSwitchingAdmCreationPhase() {
        super(name, installDisplayName);
    }
}
