/*
 * Installation phase named IpSyncRefCreationPhase; PhaseOrder runs it after
 * IpAccessHostEtCreationPhase, in the IP and Iub transaction of the large-transaction block.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Creates the IpSyncRef MO structure
 * 
 */
public class IpSyncRefCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpSyncRefCreationPhase";
    public static String installDisplayName = "Installing IP Sync Ref";

    public IpSyncRefCreationPhase() {
        super(name, installDisplayName);
    }
}
