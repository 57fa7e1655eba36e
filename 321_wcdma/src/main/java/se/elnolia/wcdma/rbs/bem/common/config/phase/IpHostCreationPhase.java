/*
 * Installation phase named IpHostCreationPhase; PhaseOrder runs it outside any main transaction,
 * just before the large-transaction block starts.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Creates the IpHost MO structure
 * 
 */
public class IpHostCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpHostCreationPhase";
    public static String installDisplayName = "Installing IP Host Link";

    public IpHostCreationPhase() {
        super(name, installDisplayName);
    }
}
