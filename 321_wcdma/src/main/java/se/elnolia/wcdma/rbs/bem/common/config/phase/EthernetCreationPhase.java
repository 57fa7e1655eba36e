/*
 * Defines the installation phase "EthernetCreationPhase", which shows "Installing Ethernet MOs"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ethernet MOs.
 */
public class EthernetCreationPhase extends AbstractInstallationPhase {
    public static String name = "EthernetCreationPhase";
    public static String installDisplayName = "Installing Ethernet MOs";

    public EthernetCreationPhase() {
        super(name, installDisplayName);
    }
}
