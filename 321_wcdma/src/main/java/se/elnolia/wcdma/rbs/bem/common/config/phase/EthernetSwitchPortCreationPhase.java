/*
 * Defines the installation phase "EthernetSwitchPortCreationPhase", which shows "Installing
 * Ethernet Switch Port MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ethernet Switch Port MOs.
 */
public class EthernetSwitchPortCreationPhase extends AbstractInstallationPhase {
    public static String name = "EthernetSwitchPortCreationPhase";
    public static String installDisplayName = "Installing Ethernet Switch Port MOs";

    public EthernetSwitchPortCreationPhase() {
        super(name, installDisplayName);
    }
}
