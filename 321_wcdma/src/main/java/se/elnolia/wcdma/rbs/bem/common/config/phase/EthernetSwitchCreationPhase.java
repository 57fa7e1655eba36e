/*
 * Defines the installation phase "EthernetSwitchCreationPhase", which shows "Installing Ethernet
 * Switch MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ethernet Switch MOs.
 */
public class EthernetSwitchCreationPhase extends AbstractInstallationPhase {
    public static String name = "EthernetSwitchCreationPhase";
    public static String installDisplayName = "Installing Ethernet Switch MOs";

    public EthernetSwitchCreationPhase() {
        super(name, installDisplayName);
    }
}
