/*
 * Installation phase named IpInterfaceCreationPhase; PhaseOrder runs it after
 * GigabitEthernetCreationPhase, in the main transaction that ends just before IpHostCreationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Creates the IP interface MO structure
 * 
 */

public class IpInterfaceCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpInterfaceCreationPhase";
    public static String installDisplayName = "Installing IP Interface";

    public IpInterfaceCreationPhase() {
        super(name, installDisplayName);
    }
}
